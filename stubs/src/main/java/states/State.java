// Stand-in for the state a freshly built worker starts in.
package states;

public enum State {
    INITIAL
}
