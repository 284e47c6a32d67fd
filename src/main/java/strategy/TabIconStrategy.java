package strategy;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.draterel.dayjournal.R$id;
import com.draterel.dayjournal.R$layout;
import com.draterel.dayjournal.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Configures the main screen's tabs: each tab gets a custom view with its icon from
 * MainActivity.pics. The mediator calls this for every tab it creates, also when it re-creates
 * them after the pager's adapter changes, so the icons are never lost.
 */
public final class TabIconStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final MainActivity activity;
    public final int kind;

    public TabIconStrategy(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Inflated without attaching; setCustomView then lets the tab view take up the custom view.
        tab.setCustomView(LayoutInflater.from(tab.view.getContext()).inflate(R$layout.custom_tab_view, tab.view, false));
        // Looked up in the view just set, so custom_tab_view must contain custom_tab_image or this
        // is null.
        ImageView item = tab.getCustomView().findViewById(R$id.custom_tab_image);
        // position indexes pics directly, so pics needs an entry for every page the pager has; a
        // shorter array throws ArrayIndexOutOfBoundsException.
        item.setBackgroundResource(activity.pics[position]);
    }
}
