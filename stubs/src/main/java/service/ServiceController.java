// Stand-in for a service controller: whether its service is active, changed under one shared lock.
package service;

public final class ServiceController {
    public static final Object lock = new Object();
    public boolean active;

    public void setActive(boolean active) {
        synchronized (lock) {
            this.active = active;
        }
    }
}
