package com.draterel.dayjournal.customAdapter;

import com.draterel.dayjournal.mybean.ImageBean;

import java.util.List;

import types.TypeHolder;

/**
 * Gives Gson the generic List<ImageBean> type for parsing image JSON.
 */
class ImageListTypeToken extends TypeHolder<List<ImageBean>> {
    public ImageListTypeToken() {
    }
}
