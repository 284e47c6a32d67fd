// Stand-in for the media player's analytics collector: it takes the media source events.
package analytics;

import source.SourceEventListener;

public interface Collector extends SourceEventListener {
}
