/*
 * Parameter object for recording an operation: dEue is required at construction, and eight more
 * optional string slots can be filled through setters.
 */
package com.draterel.dayjournal.mybean.net;

import androidx.annotation.NonNull;

public class DotRecordParams {
    /*
    *   records operation data
    *
    * */

    private String dEue;
    /**
     * The optional slots start as empty strings, so their getters return "" rather than null
     * unless a setter is given null.
     */
    private String dD1="";
    private String dD2="";
    private String dD3="";
    private String dD4="";
    private String dD5="";
    private String dD6="";
    private String dEih="";
    private String dEuc="";

    public DotRecordParams(@NonNull String dEue) {
        this.dEue = dEue;
    }

    public String getDD1() {
        return dD1;
    }

    public String getDD2() {
        return dD2;
    }

    public String getDD3() {
        return dD3;
    }

    public String getDD4() {
        return dD4;
    }

    public String getDD5() {
        return dD5;
    }

    public String getDD6() {
        return dD6;
    }

    public String getDEih() {
        return dEih;
    }

    public String getDEuc() {
        return dEuc;
    }

    public String getDEue() {
        return dEue;
    }

    public void setDD1(String dD1) {
        this.dD1 = dD1;
    }

    public void setDD2(String dD2) {
        this.dD2 = dD2;
    }

    public void setDD3(String dD3) {
        this.dD3 = dD3;
    }

    public void setDD4(String dD4) {
        this.dD4 = dD4;
    }

    public void setDD5(String dD5) {
        this.dD5 = dD5;
    }

    public void setDD6(String dD6) {
        this.dD6 = dD6;
    }

    public void setDEih(String dEih) {
        this.dEih = dEih;
    }

    public void setDEuc(String dEuc) {
        this.dEuc = dEuc;
    }

    public void setDEue(String dEue) {
        this.dEue = dEue;
    }
}
