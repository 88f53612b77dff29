/*
 * Holds ad settings: an active flag and three id strings. Gson fills it from JSON in
 * Helper.myData, or the constructor does. The setters can change the flag and ids after loading.
 */
package com.facebook.ads.inel;

public class AddConfig {
    /**
     * Gson maps JSON keys to these field names as written, so a payload must use keys such as
     * "is_active_bekpres" for myData to fill them.
     */
    private boolean is_active_bekpres;
    private String id_banner_bekpres;
    private String id_inters_bekpres;
    private String id_inters_back;

    /**
     * top_banner is not stored, and id_banner and id_inters go into the bekpres fields.
     */
    public AddConfig (boolean is_active_bekpres, boolean top_banner, String id_banner, String id_inters, String id_inters_back){

        this.is_active_bekpres = is_active_bekpres;
        this.id_banner_bekpres = id_banner;
        this.id_inters_bekpres = id_inters;
        this.id_inters_back = id_inters_back;

    }


    public boolean isIs_active() {
        return this.is_active_bekpres;
    }

    public String getId_inters() {
        return id_inters_bekpres;
    }

    public String getId_inters_back() {
        return id_inters_back;
    }

    public void setIs_active(boolean is_active) {
        this.is_active_bekpres = is_active;
    }
    /**
     * The argument is dropped, since no field holds a top-banner value.
     */
    public void setTop_banner(boolean top_banner) {
    }
    public void setId_banner(String id_banner) {
        this.id_banner_bekpres = id_banner;
    }
    public void setId_inters(String id_inters) {
        this.id_inters_bekpres = id_inters;
    }

}
