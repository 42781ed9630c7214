/*
 * Plain mutable holder for one bottom tab; the constructor fills all four fields at once and the
 * setters replace them one by one afterwards.
 */
package com.zalsalix.yiqilai.entry;

/**
 * One bottom tab of MainActivity: its title, the icons for the selected and unselected state
 * (resource ids) and whether it is the selected tab.
 */
public class MainMenuBean {
    private String text;
    /**
     * Both icon fields are resource ids, and the one to draw follows the flag: select true picks
     * selectImg, false picks unSelectImg, so switching tabs only flips select.
     */
    private int selectImg;
    private int unSelectImg;
    private boolean select;

    public MainMenuBean(String text, int selectImg, int unSelectImg, boolean select) {
        this.text = text;
        this.selectImg = selectImg;
        this.unSelectImg = unSelectImg;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getSelectImg() {
        return selectImg;
    }

    public void setSelectImg(int selectImg) {
        this.selectImg = selectImg;
    }

    public int getUnSelectImg() {
        return unSelectImg;
    }

    public void setUnSelectImg(int unSelectImg) {
        this.unSelectImg = unSelectImg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
