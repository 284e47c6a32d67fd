package listener;

/**
 * Called once per keypad press.
 */
public interface OnNumberPressListener {
    /**
     * key is the pressed key's label: a digit or "DEL".
     */
    void onNumberPress(String key);
}
