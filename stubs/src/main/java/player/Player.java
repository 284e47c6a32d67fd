// Stand-in for the media player interface: where playback currently is.
package player;

public interface Player {
    int currentWindowIndex();

    Object currentPeriodUid();
}
