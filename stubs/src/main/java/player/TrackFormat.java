// Stand-in for the media player's track format: passed on as it is.
package player;

public final class TrackFormat {
}
