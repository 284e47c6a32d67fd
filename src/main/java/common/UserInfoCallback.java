package common;

import android.text.TextUtils;

import com.draterel.dayjournal.mybean.net.UserInfoResponse;

import app.drop.FeatureFlags;
import callback.ResultCallback;
import callback.Supplier;

/**
 * Keeps the user info the server answered in dd_drop_k11, so later starts do not ask again.
 */
public final class UserInfoCallback implements ResultCallback {
    @Override
    public final void onResult(Supplier supplier) {
        UserInfoResponse response = (UserInfoResponse) supplier.get();
        // Nothing is written when the answer, its dda or dee is missing or empty, so an earlier
        // value stays.
        if (response == null || response.getDda() == null || TextUtils.isEmpty(response.getDda().getDee())) {
            return;
        }
        FeatureFlags.prefs().edit()
                .putString("dd_drop_k11", response.getDda().getDee()).apply();
    }
}
