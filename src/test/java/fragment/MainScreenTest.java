/*
 * Robolectric tests of MainActivity's three tabs, at index 0 calendar, 1 home and 2 me, against
 * diaries saved into the database for the current month. A StandInServer runs for the whole class,
 * and its base URL goes to the app through the "dayjournal.server" system property, which is
 * cleared afterwards. The helpers save diaries, open the activity, switch pages and return the
 * fragment, bind single list rows without a layout pass, read the last started activity and tap
 * calendar cells. The static now and CalendarView.today are shared, and the calendar test shifts
 * them and restores now.
 */
package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.customAdapter.FragmentListAdapter;
import com.draterel.dayjournal.customAdapter.HomeDairyAdapter;
import com.draterel.dayjournal.customAdapter.TagAdapter;
import com.draterel.dayjournal.mybean.DiaryBean;
import com.draterel.dayjournal.mybean.TagBean;
import com.draterel.dayjournal.mybean.myevent.DiaryUpdateEv;
import com.draterel.dayjournal.mycustom.calendar.CalendarView;
import com.draterel.dayjournal.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.drop.FeatureFlags;
import datemodel.CalendarDate;
import diaryserver.StandInServer;
import grid.DayCell;
import layout.WeekRow;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Fixed once at class load. Diary dates and expected month and year labels are all built from
     * it.
     */
    static final Calendar now = Calendar.getInstance();
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick a free port. The property is set before any activity is
        // built.
        System.setProperty("dayjournal.server", (server = new StandInServer(0)).baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("dayjournal.server");
        server.stop();
    }

    /**
     * Builds a diary on the given day and hour of now's month. Its content has an img tag and a br
     * tag around "end", so the home list's preview must strip markup: "text A<img…><br>end" shows
     * as "text Aend". The diary gets one tag named "tag" plus its title.
     */
    static void save(String title, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), day, hour, 0);
        DiaryBean bean = new DiaryBean();
        bean.setTitle(title);
        bean.setContent("text " + title + "<img src=\"/p/" + title + ".jpg\"><br>end");
        bean.setDiaryTime(c.getTimeInMillis());
        bean.setCreateTime(c.getTimeInMillis());
        bean.setDiaryDate(new SimpleDateFormat("yyyyMMdd").format(c.getTime()));
        bean.setTagListJson("[{\"tagName\":\"tag" + title + "\"}]");
        bean.setImageListJson("[]");
        bean.save();
    }

    // Opens the main screen, with A on the 10th of this month and B, C on the 20th if asked.
    static MainActivity open(boolean diaries) {
        if (diaries) {
            save("A", 10, 9);
            save("B", 20, 8);
            save("C", 20, 21);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The page is switched without animation and the main looper is idled so the fragment exists.
     * The fragment is then read from the adapter's list at that index.
     */
    static Object page(MainActivity activity, int i) {
        activity.viewPager.setCurrentItem(i, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentListAdapter) activity.viewPager.getAdapter()).fragments.get(i);
    }

    static View row(HomeDairyAdapter adapter, int i) {
        // A throwaway FrameLayout parent lets a row be created and bound at position i without
        // laying out the RecyclerView.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(adapter.context), 0);
        adapter.onBindViewHolder(holder, i);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String started(MainActivity activity) {
        // Takes the next started activity off the queue and gives its class name relative to the
        // package, as in ".ui.TagActivity".
        return shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void homeTabListsDiariesNewestFirstAndOpensSearchAndEditor() {
        MainActivity activity = open(true);
        assertEquals(1, activity.tabLayout.getSelectedTabPosition());
        // The mediator re-creates the tabs when the adapter changes; their icons stay.
        activity.viewPager.getAdapter().notifyDataSetChanged();
        for (int i = 0; i < 3; i++) {
            activity.tabLayout.getTabAt(i).getCustomView().findViewById(R$id.custom_tab_image).getBackground().getClass();
        }
        HomeFragment home = (HomeFragment) page(activity, 1);
        // Newest first: C (20th, 21:00), B (20th, 08:00), A (10th). On the home list the day field
        // shows the day of the month.
        String[] titles = {"C", "B", "A"};
        for (int i = 0; i < 3; i++) {
            View row = row(home.adapter, i);
            assertEquals(titles[i], text(row, R$id.home_diary_item_title));
            assertEquals("text " + titles[i] + "end", text(row, R$id.home_diary_item_content));
            assertEquals(i == 2 ? "10" : "20", text(row, R$id.home_diary_item_day));
            assertEquals(new SimpleDateFormat("MMMM").format(now.getTime()), text(row, R$id.home_diary_item_month));
            RecyclerView tags = row.findViewById(R$id.home_dairy_item_tag_recycler);
            assertEquals("tag" + titles[i], ((TagBean) ((TagAdapter) tags.getAdapter()).tags.get(0)).getTagName());
        }

        home.searchTv.performClick();
        // peek leaves the intent queued, so started() below still reads the same search launch.
        // Without a typed keyword it carries no extras.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity().getExtras());
        assertEquals(".ui.DiarySearchActivity", started(activity));
        home.searchTv.setText("work");
        home.searchTv.performClick();
        // A typed keyword is passed under "search_keyword_key".
        assertEquals("work", shadowOf(activity).getNextStartedActivity().getStringExtra("search_keyword_key"));
        activity.writeDiaryButton.performClick();
        assertEquals(".ui.diary.WriteDiaryActivity", started(activity));
    }

    @Test
    public void emptyDatabaseShowsNoDataUntilADiaryIsSavedWhichTodayListsToo() {
        MainActivity activity = open(false);
        HomeFragment home = (HomeFragment) page(activity, 1);
        CalendarFragment calendar = (CalendarFragment) page(activity, 0);
        assertEquals(View.VISIBLE, home.noDataRoot.getVisibility());
        assertEquals(0, calendar.adapter.getItemCount());
        save("A", now.get(Calendar.DAY_OF_MONTH), 9);
        // The assertions follow the post directly with no looper idle, so both fragments must
        // refresh while the event is being posted. The calendar list shows today's diaries, which
        // is why a diary saved for today appears there.
        EventBus.getDefault().post(new DiaryUpdateEv());
        assertEquals(View.GONE, home.noDataRoot.getVisibility());
        assertEquals(1, calendar.adapter.getItemCount());
    }

    @Test
    public void calendarTabMovesMonthsAndListsATappedDay() {
        MainActivity activity = open(true);
        CalendarFragment calendar = (CalendarFragment) page(activity, 0);
        SimpleDateFormat ym = new SimpleDateFormat("yyyy-MM");
        assertEquals(ym.format(now.getTime()), calendar.ymTv.getText().toString());
        // All seven columns fit the default screen's width.
        assertTrue(7 * calendar.calendarView.cellSize <= calendar.calendarView.getWidth());
        // A wide, short layout keeps all six rows inside the view too.
        calendar.calendarView.layout(0, 0, 700, 480);
        // The cell size is the smaller of the two fits: 700/7 = 100 and 480/6 = 80, so 80.
        assertEquals(80, calendar.calendarView.cellSize);

        // Tapping the 20th lists B and C. In the calendar list the day field holds the time, and
        // C's 21:00 comes first.
        tapDay(calendar.calendarView, 20);
        assertEquals(2, calendar.adapter.getItemCount());
        assertEquals("21:00", text(row(calendar.adapter, 0), R$id.home_diary_item_day));

        // A tap a month back must not put this month's selected cell into the grid.
        View last = activity.findViewById(R$id.fg_the_calendar_last_image);
        View next = activity.findViewById(R$id.fg_the_calendar_next_image);
        last.performClick();
        // now is moved back one month only to build the expected label, then restored right away.
        now.add(Calendar.MONTH, -1);
        assertEquals(ym.format(now.getTime()), calendar.ymTv.getText().toString());
        now.add(Calendar.MONTH, 1);
        // After the tap, the number of cells belonging to the shown month must equal that month's
        // length, so the tap added no extra cell.
        assertEquals(FeatureFlags.getMonthDays(CalendarView.today.year, CalendarView.today.month), tapDay(calendar.calendarView, 15));
        next.performClick();
        assertEquals(ym.format(now.getTime()), calendar.ymTv.getText().toString());
        // January steps back into December of the year before.
        CalendarView.today.month = 1;
        last.performClick();
        // With month 1 shown, the previous month is December of the previous year. Next then
        // returns to January of now's year.
        assertEquals((now.get(Calendar.YEAR) - 1) + "-12", calendar.ymTv.getText().toString());
        next.performClick();
        assertEquals(now.get(Calendar.YEAR) + "-01", calendar.ymTv.getText().toString());
    }

    // Taps the shown month's day, then counts the grid's cells of the shown month.
    static int tapDay(CalendarView view, int day) {
        for (WeekRow row : view.rows) {
            for (DayCell cell : row.cells) {
                CalendarDate date = cell.date;
                // Centre of the cell, from its column and row times the cell size.
                float x = view.cellSize * (cell.column + 0.5f), y = view.cellSize * (cell.row + 0.5f);
                // Only the cell of the requested day in the shown month gets events: action 0
                // (ACTION_DOWN), then 1 (ACTION_UP). For every other cell the condition fails at
                // once and nothing is sent.
                for (int action = 0; date.day == day && date.month == CalendarView.today.month && action < 2; action++) {
                    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
                }
            }
        }
        // Counts every cell whose date lies in CalendarView.today's month, including cells the tap
        // may have changed.
        int n = 0;
        for (WeekRow row : view.rows) {
            for (DayCell cell : row.cells) {
                n += cell.date.month == CalendarView.today.month ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void meTabShowsCountAndOpensTagsAndPassword() {
        MainActivity activity = open(true);
        MeFragment me = (MeFragment) page(activity, 2);
        // The three diaries saved by open(true) give a count of "3".
        assertEquals("3", me.diaryNumTv.getText().toString());
        activity.findViewById(R$id.fg_the_me_tag_rl).performClick();
        assertEquals(".ui.TagActivity", started(activity));
        activity.findViewById(R$id.fg_the_me_pw_rl).performClick();
        assertEquals(".ui.pw.PwSetActivity", started(activity));
    }
}
