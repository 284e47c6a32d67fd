/*
 * Single-method callback that receives the password field's content string after a change.
 */
package widget;

public interface OnPasswordTextChangedListener {
    void textChanged(String content);
}
