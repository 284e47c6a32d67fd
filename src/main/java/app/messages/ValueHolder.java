/*
 * Keeps one WrapperBuilder in a final field that is fixed at construction.
 */
package app.messages;

public final class ValueHolder {
    public final WrapperBuilder value;

    public ValueHolder(WrapperBuilder wrapperBuilder) {
        this.value = wrapperBuilder;
    }
}
