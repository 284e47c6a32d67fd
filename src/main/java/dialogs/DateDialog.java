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
    // The month on show, apart from the chosen day.
    public int shownYear;
    public int shownMonth;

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
        shownYear = year;
        shownMonth = month;
        showMonth();
    }

    public final void showMonth() {
        CalendarView.today.year = shownYear;
        CalendarView.today.month = shownMonth;
        calendarView.fillDays();
        calendarView.invalidate();
        ymText.setText(String.format(Locale.US, "%d/%02d", shownYear, shownMonth));
    }

    @Override
    public final void onDateClick(CalendarDate date) {
        // Days of the neighbouring months come as month 0 or 13; the calendar rolls them over.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(date.year, date.month - 1, date.day);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R$id.dialog_date_select_last_image || id == R$id.dialog_date_select_next_image) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(shownYear, shownMonth - 1, 1);
            calendar.add(Calendar.MONTH, id == R$id.dialog_date_select_last_image ? -1 : 1);
            shownYear = calendar.get(Calendar.YEAR);
            shownMonth = calendar.get(Calendar.MONTH) + 1;
            showMonth();
            return;
        }
        if (id == R$id.dialog_date_select_ok && callback != null) {
            // The chosen day keeps the time of day of timeMillis.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMillis);
            calendar.set(year, month - 1, day);
            callback.onDateSelected(calendar.getTimeInMillis());
        }
        dismiss();
    }
}
