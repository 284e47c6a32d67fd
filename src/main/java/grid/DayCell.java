package grid;

import com.draterel.dayjournal.mycustom.calendar.CalendarView;

import datemodel.CalendarDate;
import datemodel.DayType;

/**
 * One cell of the calendar grid: its day, how it is drawn, and its column and row.
 */
public final class DayCell {
    public final CalendarView view;
    /**
     * The reference is final, but the date's fields are public and can still change.
     */
    public final CalendarDate date;
    /**
     * Not final, so a cell's drawing can change in place without a new cell.
     */
    public DayType type;
    public final int column;
    public final int row;

    public DayCell(CalendarView view, CalendarDate date, DayType type, int column, int row) {
        this.view = view;
        this.date = date;
        this.type = type;
        this.column = column;
        this.row = row;
    }
}
