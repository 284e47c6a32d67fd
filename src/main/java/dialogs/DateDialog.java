/*
 * The caller sets year, month, day, timeMillis and callback before showing the dialog. onCreate
 * copies year and month into the static CalendarView.today, which showMonth and the arrows read
 * and move. A tapped day overwrites year, month and day, and OK joins them with timeMillis's time
 * of day. Every click except the arrows dismisses the dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.mycustom.calendar.CalendarView;

import java.util.Calendar;
import java.util.Locale;

import callbacks.PwCallback;
import datemodel.CalendarCallBack;
import datemodel.CalendarDate;

/**
 * Picks the diary's date: a month of the calendar with back/forward, a tapped day becomes
 * year/month/day (month 1-based), and OK hands that day to the callback.
 */
public final class DateDialog extends Dialog implements CalendarCallBack, View.OnClickListener {
    public PwCallback callback;
    public long timeMillis;
    public int year;
    public int month;
    public int day;
    public CalendarView calendarView;
    public TextView ymText;

    public DateDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.dialog_date_select_layout);
        calendarView = findViewById(R$id.dialog_date_select_view);
        ymText = findViewById(R$id.dialog_date_select_ym);
        findViewById(R$id.dialog_date_select_last_image).setOnClickListener(this);
        findViewById(R$id.dialog_date_select_next_image).setOnClickListener(this);
        findViewById(R$id.dialog_date_select_ok).setOnClickListener(this);
        findViewById(R$id.dialog_date_select_close).setOnClickListener(this);
        calendarView.setCallBack(this);
        // showMonth draws whatever CalendarView.today holds, so the dialog's year and month must
        // be copied there first; day is not copied, so the chosen day stays apart from the shown
        // month.
        CalendarView.today.year = year;
        CalendarView.today.month = month;
        showMonth();
    }

    /**
     * Shows CalendarView.today's month, apart from the chosen day.
     */
    public final void showMonth() {
        calendarView.fillDays();
        calendarView.invalidate();
        ymText.setText(String.format(Locale.US, "%d/%02d", CalendarView.today.year, CalendarView.today.month));
    }

    @Override
    public final void onDateClick(CalendarDate date) {
        // Days of the neighbouring months come as month 0 or 13; toCalendar rolls them over.
        Calendar calendar = date.toCalendar();
        // Example: year 2023, month 13, day 5 becomes year 2024, month 1, day 5.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R$id.dialog_date_select_last_image || id == R$id.dialog_date_select_next_image) {
            // addMonths crosses year ends, so going back from month 1 of 2024 gives month 12 of
            // 2023.
            CalendarView.today.addMonths(id == R$id.dialog_date_select_last_image ? -1 : 1);
            showMonth();
            return;
        }
        if (id == R$id.dialog_date_select_ok && callback != null) {
            // The chosen day keeps the time of day of timeMillis.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMillis);
            // set replaces only year, month and day, and month - 1 gives Calendar's 0-based month;
            // timeMillis at 14:30 with day 9 of month 3 yields 14:30 on that day.
            calendar.set(year, month - 1, day);
            callback.onDateSelected(calendar.getTimeInMillis());
        }
        // Reached for close as well as OK, and for OK even when callback is null.
        dismiss();
    }
}
