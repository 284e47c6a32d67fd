// Stand-in for the media player's DRM session manager: the session references it still holds.
package drm;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager {
    public final List<SessionReference> references = new ArrayList<>();
}
