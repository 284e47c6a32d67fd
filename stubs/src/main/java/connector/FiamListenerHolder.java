// Stand-in for the in-app messaging side of the analytics connector: the registered listener
// and the event names it is handed.
package connector;

import java.util.Set;

import registration.ListenerRegistration;

public class FiamListenerHolder {
    public ListenerRegistration listener;
    public Set events;
}
