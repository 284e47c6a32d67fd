// Stand-in for the media player's media load data: passed on to listeners as it is.
package source;

public final class LoadData {
}
