package com.tenjin.android;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the Tenjin attribution SDK: no attribution server, so connect only counts the
 * connections and the attribution is always empty.
 */
public final class TenjinSDK {
    public static TenjinSDK instance;
    public final String apiKey;
    public int connections;

    public TenjinSDK(String apiKey) {
        this.apiKey = apiKey;
    }

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK(apiKey);
        }
        return instance;
    }

    public void connect() {
        connections++;
    }

    public void getAttributionInfo(AttributionInfoCallback callback) {
        callback.onSuccess(new HashMap<>());
    }
}
