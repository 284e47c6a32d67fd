/*
 * Single-method callback that receives the text string after a change.
 */
package widget;

public interface OnTextChangeListener {
    void onTextChange(String text);
}
