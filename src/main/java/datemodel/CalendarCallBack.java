/*
 * Tells a listener which calendar day was tapped; DateDialog implements it.
 */
package datemodel;

public interface CalendarCallBack {
    void onDateClick(CalendarDate date);
}
