package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.mybean.DiaryBean;
import com.draterel.dayjournal.ui.TagActivity;
import com.draterel.dayjournal.ui.pw.PwSetActivity;

import org.litepal.LitePal;

/**
 * The me tab: the number of diaries, and rows that open the tag and password screens.
 * fg_the_me_native_root is left empty for the native ad.
 */
public class MeFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onViewCreated, which runs before onResume reads it.
     */
    public TextView diaryNumTv;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R$layout.fg_the_me, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The count is filled in onResume, not here, so it is fresh each time the tab shows.
        diaryNumTv = view.findViewById(R$id.fg_the_me_diary_num);
        view.findViewById(R$id.fg_the_me_tag_rl).setOnClickListener(this);
        view.findViewById(R$id.fg_the_me_pw_rl).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counted on each showing, so a diary written meanwhile is included.
        diaryNumTv.setText(String.valueOf(LitePal.count(DiaryBean.class)));
    }

    @Override
    public void onClick(View v) {
        // Only the two rows are registered, so anything but the tag row opens the password
        // settings.
        Class<?> screen = v.getId() == R$id.fg_the_me_tag_rl ? TagActivity.class : PwSetActivity.class;
        startActivity(new Intent(getContext(), screen));
    }
}
