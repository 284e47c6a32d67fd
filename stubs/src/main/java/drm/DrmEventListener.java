// Stand-in for the media player's DRM session event listener.
package drm;

import source.PeriodId;

public interface DrmEventListener {
    void onDrmKeysLoaded(int windowIndex, PeriodId periodId);

    void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state);

    void onDrmSessionError(int windowIndex, PeriodId periodId, Exception error);

    void onDrmSessionReleased(int windowIndex, PeriodId periodId);

    void onDrmKeysRemoved(int windowIndex, PeriodId periodId);

    void onDrmKeysRestored(int windowIndex, PeriodId periodId);
}
