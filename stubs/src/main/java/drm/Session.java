// Stand-in for the media player's DRM session: counts its references and reports each release.
package drm;

public final class Session {
    public int referenceCount;

    public Session(int referenceCount) {
        this.referenceCount = referenceCount;
    }

    public void release(DrmEventDispatcher eventDispatcher) {
        referenceCount--;
        if (eventDispatcher != null) {
            eventDispatcher.sessionReleased();
        }
    }
}
