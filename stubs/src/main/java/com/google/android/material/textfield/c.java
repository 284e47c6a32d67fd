// Stand-in for Material's clear-text end icon delegate: whether its icon is shown.
package com.google.android.material.textfield;

public final class c {
    public boolean iconShown;

    // animateIcon
    public void t(boolean show) {
        // No animation here, unlike Material, which animates.
        iconShown = show;
    }
}
