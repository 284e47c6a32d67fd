// Stand-in for the media player's load event info: passed on to listeners as it is.
package media;

public final class LoadInfo {
}
