/*
 * Captures the generic type List<TagBean> so Gson builds TagBean objects rather than untyped maps.
 */
package com.draterel.dayjournal.customAdapter;

import com.draterel.dayjournal.mybean.TagBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class TagListTypeToken extends TypeToken<List<TagBean>>{
    public TagListTypeToken() {
    }
}
