/*
 * Plain record for one voice entry, with public fields read and written directly.
 */
package com.fenrotor.chuguansmart.Model.entity.Voice;

public class VoiceBean {
    public String moctype;
    public int mocdo;
    public String cansay;
    /**
     * The VOICE table has no temp column, and VoiceDao neither stores nor reads it, so records
     * from query keep temp null.
     */
    public String temp;
    public String oksay;
    @Override
    public String toString() {
        return "VoiceBean{" +
                "moctype='" + moctype + '\'' +
                ", mocdo=" + mocdo +
                ", cansay='" + cansay + '\'' +
                ", temp='" + temp + '\'' +
                ", oksay='" + oksay + '\'' +
                '}';
    }
}
