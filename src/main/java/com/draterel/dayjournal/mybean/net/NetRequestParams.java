/*
 * Request body built from two strings, a freely typed dan value and a nested DheDTO of eleven
 * strings. The nested class maps each field to a capitalised JSON key with @SerializedName. The
 * outer fields carry no annotation, so their keys follow whatever Gson naming policy is in use, by
 * default the field names themselves.
 */
package com.draterel.dayjournal.mybean.net;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

public class NetRequestParams {
    private String dSa;
    private String dT;
    /**
     * Declared as Object, so Gson serializes it by its runtime type; reading it back yields
     * generic maps, lists or primitives rather than a specific class.
     */
    private Object dan;
    private DheDTO dhe;

    public String getDSa() {
        return dSa;
    }

    public String getDT() {
        return dT;
    }

    public Object getDan() {
        return dan;
    }

    public DheDTO getDhe() {
        return dhe;
    }

    public void setDSa(String dSa) {
        this.dSa = dSa;
    }

    public void setDT(String dT) {
        this.dT = dT;
    }

    public void setDan(Object dan) {
        this.dan = dan;
    }

    public void setDhe(DheDTO dhe) {
        this.dhe = dhe;
    }


    @Keep
    public static class DheDTO{
        /**
         * Java names stay lower case while the JSON key is the capitalised form, so daa is written
         * and read as "Daa".
         */
        @SerializedName("Daa")
        private String daa;
        @SerializedName("Dpp")
        private String dpp;
        @SerializedName("Dvv")
        private String dvv;
        @SerializedName("Dnn")
        private String dnn;
        @SerializedName("Dss")
        private String dss;
        @SerializedName("Dmm")
        private String dmm;
        @SerializedName("Doo")
        private String doo;
        @SerializedName("Dno")
        private String dno;
        @SerializedName("Dii")
        private String dii;
        @SerializedName("Dnp")
        private String dnp;
        @SerializedName("Dee")
        private String dee;

        /**
         * All eleven parameters are Strings taken by position, so arguments must follow the order
         * daa, dpp, dvv, dnn, dss, dmm, doo, dno, dii, dnp, dee; a swapped argument still compiles
         * and lands under the wrong JSON key.
         */
        public DheDTO(String daa, String dpp, String dvv, String dnn, String dss, String dmm, String doo, String dno, String dii, String dnp, String dee) {
            this.daa = daa;
            this.dpp = dpp;
            this.dvv = dvv;
            this.dnn = dnn;
            this.dss = dss;
            this.dmm = dmm;
            this.doo = doo;
            this.dno = dno;
            this.dii = dii;
            this.dnp = dnp;
            this.dee = dee;
        }

        public String getDaa() {
            return daa;
        }

        public String getDee() {
            return dee;
        }

        public String getDii() {
            return dii;
        }

        public String getDmm() {
            return dmm;
        }

        public String getDnn() {
            return dnn;
        }

        public String getDno() {
            return dno;
        }

        public String getDnp() {
            return dnp;
        }

        public String getDoo() {
            return doo;
        }

        public String getDpp() {
            return dpp;
        }

        public String getDss() {
            return dss;
        }

        public String getDvv() {
            return dvv;
        }

        public void setDaa(String daa) {
            this.daa = daa;
        }

        public void setDee(String dee) {
            this.dee = dee;
        }

        public void setDii(String dii) {
            this.dii = dii;
        }

        public void setDmm(String dmm) {
            this.dmm = dmm;
        }

        public void setDnn(String dnn) {
            this.dnn = dnn;
        }

        public void setDno(String dno) {
            this.dno = dno;
        }

        public void setDnp(String dnp) {
            this.dnp = dnp;
        }

        public void setDoo(String doo) {
            this.doo = doo;
        }

        public void setDpp(String dpp) {
            this.dpp = dpp;
        }

        public void setDss(String dss) {
            this.dss = dss;
        }

        public void setDvv(String dvv) {
            this.dvv = dvv;
        }
    }
}
