package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.customAdapter.HomeDairyAdapter;
import com.draterel.dayjournal.mybean.DiaryBean;
import com.draterel.dayjournal.mybean.myevent.DiaryUpdateEv;
import com.draterel.dayjournal.mycustom.calendar.CalendarView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import datemodel.CalendarCallBack;
import datemodel.CalendarDate;

/**
 * The calendar tab: a month grid with previous/next buttons and its year-month label; a tapped
 * day's diaries are listed below it with their times, and listed again whenever a diary is saved.
 */
public class CalendarFragment extends Fragment implements CalendarCallBack, View.OnClickListener {
    public CalendarView calendarView;
    public TextView ymTv;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place, never replaced.
     */
    public final ArrayList<DiaryBean> diaries = new ArrayList<>();
    public HomeDairyAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R$layout.fg_the_calender, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        calendarView = view.findViewById(R$id.fg_the_calendar_view);
        ymTv = view.findViewById(R$id.fg_the_calendar_ym);
        RecyclerView recyclerView = view.findViewById(R$id.fg_the_calendar_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeDairyAdapter(getContext(), diaries);
        // Rows here show each diary's time.
        adapter.showTime = true;
        recyclerView.setAdapter(adapter);
        view.findViewById(R$id.fg_the_calendar_last_image).setOnClickListener(this);
        view.findViewById(R$id.fg_the_calendar_next_image).setOnClickListener(this);
        calendarView.setCallBack(this);
        // Refilled now that the callback is set, so today's diaries are listed.
        showMonth();
        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so no event reaches a fragment without its views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiaryUpdate(DiaryUpdateEv event) {
        // Nothing to list again until a day is selected.
        if (calendarView.selectedCell != null) {
            onDateClick(calendarView.selectedCell.date);
        }
    }

    /**
     * Labels and refills the grid for CalendarView.today's month. The list is emptied; in the
     * current month fillDays selects today and so lists it again.
     */
    public final void showMonth() {
        CalendarDate today = CalendarView.today;
        // Pads the month to two digits: 3 shows as 03, 11 as 11.
        ymTv.setText(today.year + "-" + ((today.month > 9) ? today.month : ("0" + today.month)));
        diaries.clear();
        adapter.notifyDataSetChanged();
        calendarView.fillDays();
        calendarView.invalidate();
    }

    @Override
    public void onClick(View v) {
        // Only the two arrows are registered, so any id but the back arrow moves forward.
        CalendarView.today.addMonths(v.getId() == R$id.fg_the_calendar_last_image ? -1 : 1);
        showMonth();
    }

    @Override
    public void onDateClick(CalendarDate date) {
        // Neighbouring months' cells carry month 0 or 13; toCalendar rolls them into the right year.
        String diaryDate = new SimpleDateFormat("yyyyMMdd").format(date.toCalendar().getTime());
        diaries.clear();
        // Newest first by diaryTime; a day with no diaries leaves the list empty.
        diaries.addAll(LitePal.where("diaryDate = ?", diaryDate).order("diaryTime desc").find(DiaryBean.class));
        adapter.notifyDataSetChanged();
    }
}
