package datemodel;

/**
 * How a calendar cell is drawn.
 */
public enum DayType {
    /**
     * The kinds a DayCell's type takes; a cell's kind can change after it is built.
     */
    CURRENT_MONTH_DAY, PAST_MONTH_DAY, NEXT_MONTH_DAY, TODAY, CLICK_DAY
}
