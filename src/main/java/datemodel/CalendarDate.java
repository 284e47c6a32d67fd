package datemodel;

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
}
