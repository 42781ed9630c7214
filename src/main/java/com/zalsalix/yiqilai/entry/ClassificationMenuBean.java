/*
 * One row of the category menu, built by its only constructor with id, name and the selected state
 * given together; there is no no-argument constructor.
 */
package com.zalsalix.yiqilai.entry;

/**
 * One entry of the category menu: the category's id and name and whether it is selected.
 */
public class ClassificationMenuBean {
    private String id;
    private String name;
    /**
     * Nothing here clears other rows, so moving the selection needs setIsslect(false) on the old
     * row and setIsslect(true) on the new one.
     */
    private boolean isslect;

    public ClassificationMenuBean(String id, String name, boolean isslect) {
        this.id = id;
        this.name = name;
        this.isslect = isslect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIsslect() {
        return isslect;
    }

    public void setIsslect(boolean isslect) {
        this.isslect = isslect;
    }
}
