// Stand-in for an ExoPlayer DRM lambda group: the plain player has no DRM step to run.
package com.google.android.exoplayer2.drm;

public final class a_2 {
    public void e(Object value) {
    }
}
