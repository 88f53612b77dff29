package com.facebook.ads.intel;

/**
 * Gson fills this by matching JSON keys to the field names exactly, so renaming a field breaks
 * parsing. refresh_unaban is never set by the constructor and stays 0 unless it comes from JSON.
 */
public class AddConfig {
    private boolean is_active_admban ,
            top_banner_admban,
            is_active_splash;
    private String id_banner_admban,
            id_inters_admban,
            id_inters_back;
    private int refresh_unaban,
            lok_ban_adm,
            w1_ban_adm,
            w2_ban_adm,
            h1_ban_adm,
            h2_ban_adm,
            x_ban_adm,
            y_ban_adm;
    /**
     * Returns the refresh value as an int despite the "is" prefix.
     */
    public int isrefresh() {
        return refresh_unaban;
    }
    /**
     * The parameter order differs from the field declaration order: the ints come before the
     * Strings.
     */
    public AddConfig (boolean is_active_admban,
                      boolean top_banner_admban,
                        boolean is_active_splash,
                        int lok_ban_adm,
                        int w1_ban_adm,
                        int w2_ban_adm,
                        int h1_ban_adm,
                        int h2_ban_adm,
                        int x_ban_adm,
                        int y_ban_adm,
                        String id_banner_admban,
                        String id_inters_admban,
                        String id_inters_back){
        this.is_active_admban = is_active_admban;
        this.top_banner_admban = top_banner_admban;
        this.is_active_splash = is_active_splash;
        this.id_banner_admban = id_banner_admban;
        this.id_inters_admban = id_inters_admban;
        this.id_inters_back = id_inters_back;
        this.lok_ban_adm = lok_ban_adm;
        this.w1_ban_adm = w1_ban_adm;
        this.w2_ban_adm = w2_ban_adm;
        this.h1_ban_adm = h1_ban_adm;
        this.h2_ban_adm = h2_ban_adm;
        this.x_ban_adm = x_ban_adm;
        this.y_ban_adm = y_ban_adm;
    }

    public boolean isTop_banner() {
        return top_banner_admban;
    }

    public void setTop_banner(boolean top_banner) {
        this.top_banner_admban = top_banner;
    }
    public void setLok_banner(int lok_banner) {
        this.lok_ban_adm = lok_banner;
    }

    /**
     * Getters here use an "is" prefix even for int fields. Callers must use these exact names.
     */
    public int islok_banner() {
        return lok_ban_adm;
    }
    public void setw1_banner(int banner) {
        this.w1_ban_adm = banner;
    }

    public int isw1_banner() {
        return w1_ban_adm;
    }
    public void setw2_banner(int banner) {
        this.w2_ban_adm = banner;
    }

    public int isw2_banner() {
        return w2_ban_adm;
    }
    public void seth1_banner(int banner) {
        this.h1_ban_adm = banner;
    }

    public int ish1_banner() {
        return h1_ban_adm;
    }
    public void seth2_banner(int banner) {
        this.h2_ban_adm = banner;
    }

    public int ish2_banner() {
        return h2_ban_adm;
    }
    public void setx_banner(int banner) {
        this.x_ban_adm = banner;
    }

    public int isx_banner() {
        return x_ban_adm;
    }
    public void sety_banner(int banner) {
        this.y_ban_adm = banner;
    }

    public int isy_banner() {
        return y_ban_adm;
    }


    public boolean isIs_active() {
        return is_active_admban;
    }

    public void setIs_active(boolean is_active) {
        this.is_active_admban = is_active;
    }

    public boolean isIs_active_splash() {
        return is_active_splash;
    }
    public void setIs_active_splash(boolean is_active) {
        this.is_active_splash = is_active;
    }

    public String getId_banner() {
        return id_banner_admban;
    }

    public void setId_banner(String id_banner) {
        this.id_banner_admban = id_banner;
    }

    public String getId_inters() {
        return id_inters_admban;
    }
    public String getId_inters_back() {
        return id_inters_back;
    }

    public void setId_inters(String id_inters) {
        this.id_inters_admban = id_inters;
    }
}
