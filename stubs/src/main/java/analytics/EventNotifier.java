// Stand-in for an analytics event sent to the collector's listeners: its time and kind.
package analytics;

public final class EventNotifier {
    public final EventTime eventTime;
    public final int kind;

    public EventNotifier(EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }
}
