/*
 * Pairs a home diary adapter with one diary so a thumbnail click can open that diary in the
 * editor.
 */
package com.draterel.dayjournal.customAdapter;

import com.draterel.dayjournal.mybean.DiaryBean;

public final class DiaryBinding {
    public final HomeDairyAdapter adapter;
    public final DiaryBean bean;

    public DiaryBinding(HomeDairyAdapter adapter, DiaryBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }
}
