package strategy;

import androidx.annotation.NonNull;

import com.draterel.dayjournal.ui.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Configures the main screen's tabs; their icons are custom views that MainActivity sets.
 */
public final class NumberPressListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final MainActivity activity;
    public final int kind;

    public NumberPressListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
