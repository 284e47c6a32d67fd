// Stand-in for the media player's video event dispatcher: the listener it reports to.
package video;

public final class VideoEventDispatcher {
    public final VideoListener listener;

    public VideoEventDispatcher(VideoListener listener) {
        this.listener = listener;
    }
}
