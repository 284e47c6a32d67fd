// Stand-in for the crash reporting side of the analytics connector: the registered listener.
package connector;

import registration.ListenerRegistration;

public class ClxListenerHolder {
    public ListenerRegistration listener;
}
