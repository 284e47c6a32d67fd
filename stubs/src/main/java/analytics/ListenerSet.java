// Stand-in for the media player's listener set: hands each event to every listener until released.
package analytics;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

public final class ListenerSet {
    public final CopyOnWriteArrayList<BiConsumer<Integer, Object>> listeners = new CopyOnWriteArrayList<>();
    public boolean released;

    public void send(int eventId, Object event) {
        if (!released) {
            for (BiConsumer<Integer, Object> listener : listeners) {
                listener.accept(eventId, event);
            }
        }
    }

    public void release() {
        released = true;
        listeners.clear();
    }
}
