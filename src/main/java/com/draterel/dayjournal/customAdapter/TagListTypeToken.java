package com.draterel.dayjournal.customAdapter;

import com.draterel.dayjournal.mybean.TagBean;

import java.util.List;

import types.TypeHolder;

/**
 * Gives Gson the generic List<TagBean> type for parsing tag JSON.
 */
class TagListTypeToken extends TypeHolder<List<TagBean>>{
    public TagListTypeToken() {
    }
}
