// Stand-in for the media player's pre-acquired DRM session reference.
package drm;

public final class SessionReference {
    public final SessionManager manager;
    public final DrmEventDispatcher eventDispatcher;
    public Session session;
    public boolean released;

    public SessionReference(SessionManager manager, DrmEventDispatcher eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
