// Stand-in for IronSource's LevelPlay init step: plain, the SDK never starts.
package com.ironsource;

import android.content.Context;

import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class si {
    public static void d(Context context, LevelPlayInitRequest request, LevelPlayInitListener listener) {
    }
}
