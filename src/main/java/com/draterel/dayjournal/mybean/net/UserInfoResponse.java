package com.draterel.dayjournal.mybean.net;

import androidx.annotation.Keep;

import o6.c;

/**
 * dda stays null until set, so callers check it before calling getDee.
 */
public class UserInfoResponse {
    @c("Dd")
    private String dd;
    @c("Dda")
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


    @Keep
    public static class DdaDTO{
        @c("Dee")
        private String dee;

        public String getDee() {
            return dee;
        }

        public void setDee(String dee) {
            this.dee = dee;
        }
    }
}
