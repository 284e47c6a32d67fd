package com.draterel.dayjournal.ui.diary;

import com.draterel.dayjournal.mybean.ImageBean;

import java.util.List;

/**
 *  Description: Type token for deserializing a list of ImageBean objects from JSON
 */
class ImageListTypeToken extends com.google.gson.reflect.TypeToken<List<ImageBean>> {
    /**
     * The concrete List<ImageBean> argument is kept so Gson can read it.
     */
    public ImageListTypeToken() {}
}
