// Stand-in for a Chartboost ad view: a plain view.
package com.chartboost.sdk.impl;

import android.content.Context;
import android.view.View;

public final class lc extends View {
    public lc(Context context) {
        super(context);
    }
}
