/*
 * Plain mutable holder for one support-page tab, filled by its constructor; all three fields can
 * still be changed later through their setters.
 */
package com.zalsalix.yiqilai.entry;

/**
 * One place tab of the support page: its title, the place id its page loads and whether it is
 * selected.
 */
public class SupportTopNavBean {
    private String title;
    private String place_id;
    /**
     * Each tab keeps its own flag, so moving the selection means clearing it on the old tab and
     * setting it on the new one.
     */
    private boolean isselect;

    public SupportTopNavBean(String title, String place_id, boolean isselect) {
        this.title = title;
        this.place_id = place_id;
        this.isselect = isselect;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }
}
