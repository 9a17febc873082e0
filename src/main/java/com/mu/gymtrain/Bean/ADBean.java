/*
 * Holds four string properties. The one-argument constructor sets only surf_photo, so surf_name,
 * sort_order and surf_url stay null until their setters run.
 */
package com.mu.gymtrain.Bean;

public class ADBean {
    private String surf_name;
    private String surf_photo;
    /**
     * sort_order is a String, not a number. Compared as text, "10" comes before "9", so a numeric
     * order needs parsing first.
     */
    private String sort_order;
    private String surf_url;

    public ADBean(String surf_photo) {
        this.surf_photo = surf_photo;
    }

    public String getSurf_name() {
        return surf_name;
    }

    public void setSurf_name(String surf_name) {
        this.surf_name = surf_name;
    }

    public String getSurf_photo() {
        return surf_photo;
    }

    public void setSurf_photo(String surf_photo) {
        this.surf_photo = surf_photo;
    }

    public String getSort_order() {
        return sort_order;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public String getSurf_url() {
        return surf_url;
    }

    public void setSurf_url(String surf_url) {
        this.surf_url = surf_url;
    }
}
