// Stand-in for IronSource's banner layout: places the ad view it is given.
package com.ironsource;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class k5_2 extends FrameLayout {
    public k5_2(Context context) {
        super(context);
    }

    public static void L(k5_2 layout, View view, FrameLayout.LayoutParams params) {
        layout.addView(view, params);
    }
}
