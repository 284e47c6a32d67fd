/*
 * Response holding a top-level "Dd" string and a nested "Dda" object whose only field is the "Dee"
 * string; Gson fills both levels by their @SerializedName keys.
 */
package com.draterel.dayjournal.mybean.net;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class UserInfoResponse {
    @SerializedName("Dd")
    private String dd;
    @SerializedName("Dda")
    private DdaDTO dda;

    public String getDd() {
        return dd;
    }

    public DdaDTO getDda() {
        return dda;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }

    public void setDda(DdaDTO dda) {
        this.dda = dda;
    }


    /**
     * Kept from shrinking so Gson can still create and fill it by reflection.
     */
    @Keep
    public static class DdaDTO{
        @SerializedName("Dee")
        private String dee;

        public String getDee() {
            return dee;
        }

        public void setDee(String dee) {
            this.dee = dee;
        }
    }
}
