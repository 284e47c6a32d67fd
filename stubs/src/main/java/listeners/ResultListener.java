// Stand-in for the task result listener type that analytics.bridge.DefaultListener
// implements; no member of it is called.
package listeners;

public interface ResultListener {
}
