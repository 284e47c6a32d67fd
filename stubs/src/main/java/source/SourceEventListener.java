// Stand-in for the media player's media source event listener.
package source;

public interface SourceEventListener {
    void onLoadDataChanged(int windowIndex, PeriodId periodId, LoadData loadData);
}
