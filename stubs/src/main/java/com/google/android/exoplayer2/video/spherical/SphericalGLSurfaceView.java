// Stand-in for ExoPlayer's spherical GL surface view: its video listeners and the surface texture
// (i) and surface (j) it releases.
package com.google.android.exoplayer2.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import player.ComponentListener;

public final class SphericalGLSurfaceView {
    public final CopyOnWriteArrayList<ComponentListener> b = new CopyOnWriteArrayList<>();
    public SurfaceTexture i;
    public Surface j;
}
