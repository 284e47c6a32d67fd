package com.applovin.impl;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import remoteconfigfetch.FetchHandler;

/**
 * Stand-in for Remote Config's fetch step (kept under its shrunk name). No Firebase server can be
 * had: the values come as a JSON object of strings from the server that the system property
 * dayjournal.server names (the stand-in server in stubs/), at remote-config. Within the minimum
 * interval after a fetch nothing is fetched again.
 */
public final class hv implements Continuation<FetchHandler.Cache, Task<Object>> {
    public final FetchHandler handler;
    public final long minimumIntervalSeconds;
    public final Map<String, String> headers;

    public hv(FetchHandler handler, long minimumIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<Object> then(Task<FetchHandler.Cache> task) {
        FetchHandler.Cache cache = task.getResult();
        if (cache.fetchTimeMillis > 0
                && System.currentTimeMillis() - cache.fetchTimeMillis < minimumIntervalSeconds * 1000L) {
            return Tasks.forResult(null);
        }
        String server = System.getProperty("dayjournal.server");
        if (server == null) {
            return Tasks.forException(new IOException("no remote config server"));
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "remote-config").openConnection();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                Map<String, String> values = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType());
                cache.put(values);
                return Tasks.forResult((Object) values);
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
