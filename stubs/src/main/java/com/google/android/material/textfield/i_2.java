// Stand-in for Material's dropdown menu end icon delegate: its text view, checked icon and popup flag.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public final class i_2 {
    public final AutoCompleteTextView h;
    public boolean m;
    public boolean checked;

    public i_2(AutoCompleteTextView h) {
        this.h = h;
    }

    // setEndIconChecked
    public void t(boolean checked) {
        this.checked = checked;
    }
}
