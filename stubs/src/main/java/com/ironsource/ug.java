// Stand-in for IronSource's ads init step: plain, the SDK never starts.
package com.ironsource;

import android.content.Context;

import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;

public final class ug {
    public static void b(InitRequest request, Context context, InitListener listener) {
    }
}
