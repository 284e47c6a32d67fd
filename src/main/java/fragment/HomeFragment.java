/*
 * Loads every saved diary from the LitePal database into one list shown by a RecyclerView. It
 * reloads that list whenever a DiaryUpdateEv arrives on EventBus while the view exists, from
 * onViewCreated until onDestroyView. Tapping the search text opens DiarySearchActivity and passes
 * the text along only when there is some.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.draterel.dayjournal.ui.DiarySearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import java.util.ArrayList;

/**
 * The home tab: every diary, newest first, a search box that opens the search screen, and the
 * no-data view when there are none. Reloads whenever a diary is saved.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
    public TextView searchTv;
    public RecyclerView recyclerView;
    public View noDataRoot;
    /**
     * Kept final and only cleared and refilled, so the same list object handed to the adapter in
     * onViewCreated is the one that later changes.
     */
    public final ArrayList<DiaryBean> diaries = new ArrayList<>();
    public HomeDairyAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R$layout.fg_the_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        searchTv = view.findViewById(R$id.fg_the_home_search_tv);
        recyclerView = view.findViewById(R$id.fg_the_home_recycler);
        noDataRoot = view.findViewById(R$id.fg_the_home_no_data_root);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeDairyAdapter(getContext(), diaries);
        recyclerView.setAdapter(adapter);
        searchTv.setOnClickListener(this);
        // Must run after noDataRoot and adapter are assigned, because loadDiaries uses both and
        // would otherwise hit null fields.
        loadDiaries();
        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Newest first, ordered by diaryTime descending; with no rows the no-data view is made
     * visible, and otherwise it is GONE so it takes no space.
     */
    public final void loadDiaries() {
        diaries.clear();
        diaries.addAll(LitePal.order("diaryTime desc").find(DiaryBean.class));
        noDataRoot.setVisibility(diaries.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /**
     * MAIN delivery keeps the reload and the view updates on the UI thread, whichever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiaryUpdate(DiaryUpdateEv event) {
        loadDiaries();
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), DiarySearchActivity.class);
        // An empty box adds no extra at all, so the search screen sees the key absent rather than
        // an empty string.
        if (!TextUtils.isEmpty(searchTv.getText())) {
            intent.putExtra("search_keyword_key", searchTv.getText().toString());
        }
        startActivity(intent);
    }
}
