// Stand-in for the media player's media source event listener; a listener takes the events it
// wants.
package source;

import java.io.IOException;

import media.LoadInfo;

public interface SourceEventListener {
    void onLoadDataChanged(int windowIndex, PeriodId periodId, LoadData loadData);

    default void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
    }

    default void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
    }

    default void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
    }

    default void onLoadError(int windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
    }
}
