package datemodel;

import java.util.Calendar;

/**
 * A calendar day; month is 1-based and may run one past either end of the year (0, 13), as the
 * calendar's neighbouring months do.
 */
public final class CalendarDate {
    public int year;
    public int month;
    public int day;

    public CalendarDate() {
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * This day as a Calendar; months 0 and 13 roll into the neighbouring years.
     */
    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field first, so the result is midnight of that day, not the current
        // time.
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /**
     * Moves year and month by the given number of months, across the year's ends.
     */
    public void addMonths(int months) {
        // Starts from day 1, so a day past the month's end can't roll the start into the next
        // month before adding.
        Calendar calendar = new CalendarDate(year, month, 1).toCalendar();
        calendar.add(Calendar.MONTH, months);
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based.
        month = calendar.get(Calendar.MONTH) + 1;
    }
}
