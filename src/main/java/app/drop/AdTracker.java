package app.drop;

import com.draterel.dayjournal.mybean.net.CommonResponse;
import com.draterel.dayjournal.mybean.net.DotRecordParams;

import common.NetClient;

/**
 * Sends dot records, the app's event records, to the server.
 */
public final class AdTracker {
    /**
     * The record sent when the main screen opens.
     */
    public static final String mainOpenRecord = "main_open";

    public static void sendDotRecord(DotRecordParams params) {
        // Posts params to BASE_URL plus "record" and reads the answer as a CommonResponse.
        NetClient.post(NetClient.BASE_URL + "record", params, CommonResponse.class, null);
    }
}
