/*
 * Read-only news summary; hourdiff is an int count of hours kept as given rather than a timestamp,
 * and any string field never filled stays null.
 */
package com.wellero.dqxt.entity.bean;

public class NewsBean {
    private int naid;
    private String title;
    private String introl;
    private String source;
    private int hourdiff;
    private String imgurl;

    public int getNaid() {
        return naid;
    }

    public String getTitle() {
        return title;
    }

    public String getIntrol() {
        return introl;
    }

    public String getSource() {
        return source;
    }

    public int getHourdiff() {
        return hourdiff;
    }

    public String getImgurl() {
        return imgurl;
    }
}
