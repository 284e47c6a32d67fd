// Stand-in for the analytics connector's listener type, which is also the handle the bridge
// returns for a registered origin: keeps the events handed to it.
package registration;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistration {
    public final int kind;
    public final Object owner;
    public final String origin;
    public final List<Bundle> received = new CopyOnWriteArrayList<>();

    public ListenerRegistration(int kind, Object owner, String origin) {
        this.kind = kind;
        this.owner = owner;
        this.origin = origin;
    }

    /** One measurement event: its name and parameters travel in {@code extras}. */
    public void onEvent(String name, Bundle extras) {
        Bundle event = new Bundle(extras == null ? Bundle.EMPTY : extras);
        event.putString("name", name);
        received.add(event);
    }
}
