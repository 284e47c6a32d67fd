/*
 * Gson reads the JSON key "Dd" into dd, the only field this response keeps.
 */
package com.draterel.dayjournal.mybean.net;

import com.google.gson.annotations.SerializedName;

public class CommonResponse {
    @SerializedName("Dd")
    private String dd;

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }
}
