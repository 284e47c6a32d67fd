// Stand-in for the media player's video renderer listener.
package video;

public interface VideoListener {
}
