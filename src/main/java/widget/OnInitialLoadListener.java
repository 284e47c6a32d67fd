/*
 * Single-method callback told, through a readiness flag, after the initial load.
 */
package widget;

public interface OnInitialLoadListener {
    void onAfterInitialLoad(boolean isReady);
}
