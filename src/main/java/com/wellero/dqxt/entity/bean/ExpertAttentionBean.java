package com.wellero.dqxt.entity.bean;

public class ExpertAttentionBean {
    private int expertid;
    private String name;
    private String headimg;
    private String adept;
    private boolean isUnAttention;

    public int getExpertid() {
        return expertid;
    }

    public String getName() {
        return name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getAdept() {
        return adept;
    }

    public boolean isUnAttention() {
        return isUnAttention;
    }

    public void setIsUnAttention(boolean isUnAttention) {
        this.isUnAttention = isUnAttention;
    }
}
