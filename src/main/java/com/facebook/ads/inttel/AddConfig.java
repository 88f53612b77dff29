package com.facebook.ads.inttel;

/**
 * Gson maps JSON keys to these field names, so the names must match the server keys exactly. Only
 * time_interval and time_after_load have setters.
 */
public class AddConfig {
    private boolean is_active_detik;
    private String id_inters_detik;
    private int init, pe1, pe2;
    private int time_interval, time_after_load;

    /**
     * The parameter order is fixed. The two time values come last.
     */
    public AddConfig(boolean is_active_detik,
                     String id_inters_detik,
                     int init, int pe1,
                     int pe2, int time_interval,int time_after_load) {
        this.is_active_detik = is_active_detik;
        this.id_inters_detik = id_inters_detik;
        this.init = init;
        this.pe1 = pe1;
        this.pe2 = pe2;
        this.time_interval = time_interval;
        this.time_after_load = time_after_load;
    }

    public boolean isIs_active() {
        return is_active_detik;
    }

    public void setIs_active(boolean is_active) {
        this.is_active_detik = is_active;
    }


    public String getId_inters_detik() {
        return id_inters_detik;
    }

    public int getInit() {
        return init;
    }

    public int getPe1() {
        return pe1;
    }

    public int getPe2() {
        return pe2;
    }

    public int getTime_interval() {
        return time_interval;
    }

    public void setTime_interval(int time_interval) {
        this.time_interval = time_interval;
    }

    public int getTime_after_load() {
        return time_after_load;
    }

    public void setTime_after_load(int time_after_load) {
        this.time_after_load = time_after_load;
    }
}
