/*
 * Single-method callback taking a text string and a list of decoration types.
 */
package widget;

import java.util.List;

public interface OnDecorationChangeListener {
    void onStateChangeListener(String text, List<DecorationType> types);
}
