package common;

import android.util.Log;

import com.draterel.dayjournal.mybean.net.NetRequestParams;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ResultCallback;

/**
 * Posts JSON to the app's server on a background thread and hands the parsed answer to a
 * ResultCallback. Field names follow their SerializedName annotation. The system property
 * dayjournal.server points the base address at another server, such as the stand-in in stubs/.
 */
public final class NetClient {
    public static final String BASE_URL = "https://api.diaryapp.example/";
    public static NetClient instance;

    public final Gson gson = new Gson();

    /**
     * There is one daemon thread, so requests run one at a time in order and do not keep the
     * process alive.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "net-client");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The header sent with each request. The code names none of its fields' meanings, so each
     * goes out empty.
     */
    public static NetRequestParams.DheDTO headerInfo() {
        return new NetRequestParams.DheDTO("", "", "", "", "", "", "", "", "", "", "");
    }

    /**
     * The callback runs on the client's thread, and only when the server answered; a failure is
     * logged.
     */
    public static void post(String url, Object params, Class<?> type, ResultCallback callback) {
        if (instance == null) {
            instance = new NetClient();
        }
        NetClient client = instance;
        String server = System.getProperty("dayjournal.server");
        // Only URLs under BASE_URL are redirected: BASE_URL + "user/info" becomes server +
        // "user/info", so server must end with "/" itself.
        String address = server != null && url.startsWith(BASE_URL) ? server + url.substring(BASE_URL.length()) : url;
        client.executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                // Each limit is 15 s; a timeout throws and is only logged.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                // Writing a body through getOutputStream turns the request into a POST.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(client.gson.toJson(params).getBytes(StandardCharsets.UTF_8));
                }
                Object answer;
                // An error status (400 and up) makes getInputStream throw, so the callback is
                // skipped.
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    answer = client.gson.fromJson(reader, type);
                }
                if (callback != null) {
                    callback.onResult(() -> answer);
                }
            } catch (IOException | RuntimeException e) {
                // RuntimeException also covers Gson's unchecked parse errors, so a bad body is
                // logged and the thread lives on.
                Log.w("NetClient", "post " + url + " failed", e);
            }
        });
    }
}
