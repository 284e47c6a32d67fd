package com.draterel.dayjournal.ui.diary;

import com.draterel.dayjournal.mybean.TagBean;

import java.util.List;

/**
 *  Description: Type token for deserializing a list of TagBean objects from JSON
 */
class TagListTypeToken extends com.google.gson.reflect.TypeToken<List<TagBean>> {
    /**
     * The concrete List<TagBean> argument is kept so Gson can read it.
     */
    public TagListTypeToken() {}
}
