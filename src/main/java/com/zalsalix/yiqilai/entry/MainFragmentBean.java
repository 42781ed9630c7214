/*
 * Plain mutable holder for one top menu entry: the constructor sets both fields and the setters
 * change them later, so selecting another entry means setting select on it and clearing it on the
 * previous one.
 */
package com.zalsalix.yiqilai.entry;

/**
 * One entry of the home page's top menu: its title and whether it is the selected page.
 */
public class MainFragmentBean {
    private String text;
    private boolean select;

    public MainFragmentBean(String text, boolean select) {
        this.text = text;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
