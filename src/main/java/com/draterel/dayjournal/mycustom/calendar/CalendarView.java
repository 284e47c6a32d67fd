/*
 * Draws one month as a 6 by 7 grid of day numbers and reports tapped dates. initView sets up the
 * paints and touch slop, stores the current date in the static today (shared by every instance and
 * reset by each one) and calls fillDays, which rebuilds rows from today's year and month.
 * onSizeChanged sets cellSize, which onDraw and onTouchEvent both use to map between cells and
 * pixels. A tap marks its cell CLICK_DAY, keeps a copy of the cell's former state in selectedCell
 * so the next tap can restore it, and passes the date to callback.
 */
package com.draterel.dayjournal.mycustom.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.draterel.dayjournal.R$color;

import grid.DayCell;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import layout.WeekRow;

import datemodel.CalendarCallBack;
import datemodel.CalendarDate;
import datemodel.DayType;

import app.drop.FeatureFlags;

public class CalendarView extends View {
   
    
    /**
     * May be null; every call site checks it first.
     */
    public CalendarCallBack callback;
    /**
     * Copy of the selected cell holding its type before selection; the grid holds a separate cell
     * marked CLICK_DAY at the same row and column.
     */
    public DayCell selectedCell;
    public Paint textPaint;
    public Paint fillPaint;
    public Paint strokePaint;
    /**
     * Side length of one square cell in pixels; it stays 0 until the first onSizeChanged.
     */
    public int cellSize;
    public float downX, downY;
    public int touchSlop;
    public final WeekRow[] rows = new WeekRow[6];
    public static CalendarDate today;
    public boolean sizeInitialized = false;

    public CalendarView(Context context) {
        super(context);
        initView(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CalendarView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setCallBack(CalendarCallBack callback) {
        this.callback = callback;
    }

    // Fills a 6x7 grid with the tail of the previous month, the current month and the head of the next month.
    public final void fillDays() {
        int now_day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        int last_month_daycount = FeatureFlags
            .getMonthDays(today.year, today.month - 1);
        int cur_month_daycount = FeatureFlags
            .getMonthDays(today.year, today.month);
        int count = 0;
        // A selection from the month shown before must not be put back into this month's grid.
        selectedCell = null;
        int i_months_of_day_count = cur_month_daycount;
        int count_line = 6;
        int year = today.year;
        Calendar calendar = Calendar.getInstance();
        // Builds the first of the month as yyyy-MM-dd text, so month 3 becomes year-03-01 and
        // month 11 becomes year-11-01.
        String time = year + "-" +
                ((today.month > 9) ? today.month : ("0" + today.month)) +
                "-" +
                "01";
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(time);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        calendar.setTime(date);
        // DAY_OF_WEEK counts from Sunday = 1, so day is the Sunday-based column of the 1st, which
        // is also how many leading cells belong to the previous month.
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day < 0) {
            day = 0;
        }
        int top_margin = day;

        // Calendar.MONTH counts from 0, hence the + 1 to compare with the 1-based today.month.
        boolean is_now_month =
                today.year == Calendar.getInstance().get(Calendar.YEAR) && today.month == Calendar.getInstance().
                        get(Calendar.MONTH) + 1;
        for (int i = 0; i < count_line; i++) {
            WeekRow line_layout = rows[i] = new WeekRow(this, i);
            for (int j = 0; j < 7; j++) {
                int index = i * 7 + j;
                // Worked case: a month starting on Wednesday gives top_margin 3. With a 30-day
                // previous month, cells 0 to 2 show 28, 29 and 30; with 31 days in this month,
                // cells 3 to 33 show 1 to 31 and cell 34 shows day 1 of the next month.
                if (index >= top_margin && index < top_margin + i_months_of_day_count) {
                    count++;
                    // count equals the day number here, so this finds today's cell. The copy kept
                    // in selectedCell has type TODAY while the grid shows CLICK_DAY, so the first
                    // tap elsewhere puts the TODAY cell back.
                    if (is_now_month && count == now_day) {
                        CalendarDate todayDate = new CalendarDate(today.year, today.month, count);
                        selectedCell = new DayCell(this, todayDate,
                            DayType.TODAY, j, i);
                        // During construction setCallBack has not run yet, so this only fires when
                        // fillDays is called after a callback is set.
                        if (callback != null) {
                            callback.onDateClick(todayDate);
                        }
                        line_layout.cells[j] = new DayCell(this, todayDate,
                            DayType.CLICK_DAY, j, i);
                    } else {
                        line_layout.cells[j] = new DayCell(this, new CalendarDate(today.year, today.month, count),
                            DayType.CURRENT_MONTH_DAY, j, i);
                    }
                } else if (index < top_margin) {
                    line_layout.cells[j] =
                        new DayCell(this, new CalendarDate(today.year, today.month - 1, last_month_daycount -
                            (top_margin - index - 1)), DayType.PAST_MONTH_DAY, j, i);
                } else if (index >= top_margin + i_months_of_day_count) {
                    line_layout.cells[j] =
                        new DayCell(this, new CalendarDate(today.year, today.month + 1,
                                    index - top_margin - i_months_of_day_count + 1),
                            DayType.NEXT_MONTH_DAY, j, i);
                }
            }
        }
    }

    public final void initView(Context context) {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ContextCompat.getColor(
                getContext(), R$color.c8cc9f6));
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(FeatureFlags.dpToPx(getContext(), 2));
        strokePaint.setColor(ContextCompat.getColor(
                getContext(), R$color.cfd7b6e));
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        // today must be set before fillDays, which reads its year and month.
        today = new CalendarDate();
        today.year = Calendar.getInstance().get(Calendar.YEAR);
        today.month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        today.day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        fillDays();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < 6; i++) {
            WeekRow line_layout = rows[i];
            if (line_layout == null) {
                continue;
            }
            for (int j = 0; j < line_layout.cells.length; j++) {
                DayCell calendartextview = line_layout.cells[j];
                if (calendartextview == null) {
                    continue;
                }
                CalendarView owner = calendartextview.view;
                // Each type sets the text colour; TODAY gets a stroked ring and CLICK_DAY a filled
                // disc, both centred in the cell with radius cellSize / 3 in whole pixels (26 for
                // cellSize 80). Circles are drawn before the number, so the number sits on top.
                switch (calendartextview.type) {
                    case CURRENT_MONTH_DAY:
                        owner.textPaint.setColor(ContextCompat.getColor(
                                owner.getContext(),
                                R$color.c242e3a));
                        break;
                    case PAST_MONTH_DAY:
                    case NEXT_MONTH_DAY:
                        owner.textPaint.setColor(ContextCompat.getColor(
                                owner.getContext(),
                                R$color.cbbbbbc));
                        break;
                    case TODAY:
                        owner.textPaint.setColor(ContextCompat.getColor(
                                owner.getContext(),
                                R$color.c242e3a));
                        canvas.drawCircle(
                                (float) (owner.cellSize * (calendartextview.column + 0.5)),
                                (float) (owner.cellSize * (calendartextview.row + 0.5)),
                                owner.cellSize / 3,
                                owner.strokePaint);
                        canvas.drawCircle(
                                (float) (owner.cellSize * (calendartextview.column + 0.5)),
                                (float) (owner.cellSize * (calendartextview.row + 0.5)),
                                owner.cellSize / 3,
                                owner.strokePaint);
                        break;
                    case CLICK_DAY:
                        owner.textPaint.setColor(ContextCompat.getColor(
                                owner.getContext(),
                                R$color.c242e3a));
                        canvas.drawCircle(
                                (float) (owner.cellSize * (calendartextview.column + 0.5)),
                                (float) (owner.cellSize * (calendartextview.row + 0.5)),
                                owner.cellSize / 3, owner.fillPaint);
                        break;
                }
                String day_text = calendartextview.date.day + "";
                // x centres the text on its column (column 2 with cellSize 80 centres at 200); y
                // puts the baseline at 0.7 of the row height, raised by half the width of the
                // first character.
                canvas.drawText(
                        day_text,
                        (float) (owner.cellSize * (calendartextview.column +
                                0.5) - owner.textPaint.measureText(day_text) / 2),
                        (float) (owner.cellSize * (calendartextview.row +
                                0.7) - owner.textPaint.measureText(day_text, 0, 1) /
                                2),
                        owner.textPaint);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the smaller of the two sizes, so the grid fits. For example, w=700 and h=480 give
        // cellSize 80, so six rows need 480 pixels.
        cellSize = Math.min(h / 6, w / 7);
        if (!sizeInitialized) {
            sizeInitialized = true;
        }
        // Text size is set only here, so before the first size change textPaint keeps its default
        // size.
        textPaint.setTextSize(FeatureFlags.dpToPx(getContext(), 16F));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upDx = event.getX() - downX;
                float upDy = event.getY() - downY;
                // Only a release within touchSlop of the press on both axes counts as a tap;
                // larger moves are ignored.
                if (Math.abs(upDx) < touchSlop && Math.abs(upDy) < touchSlop) {
                    // i is the column from x and jj the row from y; with cellSize 80, a press at
                    // (250, 130) gives column 3, row 1. Presses to the right of or below the grid
                    // break out.
                    int i = (int) (downX / cellSize);
                    int jj = (int) (downY / cellSize);
                    if (i >= 7 || jj >= 6) {
                        break;
                    }
                    // Put the previously selected cell back with its original state.
                    if (selectedCell != null) {
                        WeekRow line_layout = rows[selectedCell.row];
                        line_layout.cells[selectedCell.column] = selectedCell;
                    }
                    WeekRow line_layout = rows[jj];
                    if (line_layout == null) {
                        break;
                    }
                    DayCell calendartextviewS = line_layout.cells[i];
                    CalendarDate clickedDate = calendartextviewS.date;
                    // The copy keeps the cell's type before selection, then the grid cell itself
                    // is switched to CLICK_DAY; tapping the same cell again first restores it,
                    // then selects it anew.
                    selectedCell = new DayCell(this,
                            clickedDate,
                            calendartextviewS.type, calendartextviewS.column,
                            calendartextviewS.row);
                    calendartextviewS.type = DayType.CLICK_DAY;
                    if (callback != null) {
                        callback.onDateClick(clickedDate);
                    }
                    // Redraws so the new selection and the restored cell both show.
                    invalidate();
                }
                break;
        }
        // Returning true for every event keeps this view receiving the gesture, which is how
        // ACTION_UP arrives after ACTION_DOWN.
        return true;
    }
}
