package com.draterel.dayjournal.mybean.net;

import o6.c;

/**
 * A single-field response; dd stays null until it is set.
 */
public class CommonResponse {
    @c("Dd")
    private String dd;

    public String getDd() {
        return dd;
    }

    public void setDd(String dd) {
        this.dd = dd;
    }
}
