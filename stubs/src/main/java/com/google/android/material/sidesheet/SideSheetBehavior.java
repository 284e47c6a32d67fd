// Stand-in for Material's side sheet behavior (newer than the Material in this build): its drag
// helper and state.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public final class SideSheetBehavior<V extends View> {
    public ViewDragHelper i;
    // State; 2 is settling.
    public int h;

    // setStateInternal
    public void a(int state) {
        // Only stores the state; Material also notifies callbacks.
        h = state;
    }
}
