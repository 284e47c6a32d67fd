/*
 * Carries six strings supplied together through the constructor and exposed by getters and
 * setters; with no @SerializedName annotations, any Gson mapping uses its naming policy, by
 * default the field names as written.
 */
package com.draterel.dayjournal.mybean.net;

public class UserNetworkInfo {
    private String dDia;
    private String dDri;
    private String dDni;
    private String dDig;
    private String dGei;
    private String dDme;


    /**
     * The parameters are all Strings matched by position, so passing them out of order compiles
     * yet stores each value in the wrong field.
     */
    public UserNetworkInfo(String dDia, String dDri, String dDni, String dDig, String dGei, String dDme) {
        this.dDia = dDia;
        this.dDri = dDri;
        this.dDni = dDni;
        this.dDig = dDig;
        this.dGei = dGei;
        this.dDme = dDme;
    }

    public String getDDia() {
        return dDia;
    }

    public String getDDig() {
        return dDig;
    }

    public String getDDme() {
        return dDme;
    }

    public String getDDni() {
        return dDni;
    }

    public String getDDri() {
        return dDri;
    }


    public String getDGei() {
        return dGei;
    }

    public void setDDia(String dDia) {
        this.dDia = dDia;
    }

    public void setDDig(String dDig) {
        this.dDig = dDig;
    }

    public void setDDme(String dDme) {
        this.dDme = dDme;
    }

    public void setDDni(String dDni) {
        this.dDni = dDni;
    }

    public void setDDri(String dDri) {
        this.dDri = dDri;
    }

    public void setDGei(String dGei) {
        this.dGei = dGei;
    }
}
