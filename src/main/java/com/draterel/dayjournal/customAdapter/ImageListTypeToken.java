/*
 * Captures the generic type List<ImageBean> so Gson builds ImageBean objects rather than untyped
 * maps.
 */
package com.draterel.dayjournal.customAdapter;

import com.draterel.dayjournal.mybean.ImageBean;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ImageListTypeToken extends TypeToken<List<ImageBean>> {
    public ImageListTypeToken() {
    }
}
