package layout;

import com.draterel.dayjournal.mycustom.calendar.CalendarView;

import grid.DayCell;

/**
 * One week of the calendar grid: seven cells.
 */
public final class WeekRow {
    public final CalendarView view;
    public final int row;
    /**
     * Seven slots, one per day; null until filled.
     */
    public final DayCell[] cells = new DayCell[7];

    public WeekRow(CalendarView view, int row) {
        this.view = view;
        this.row = row;
    }
}
