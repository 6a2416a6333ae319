/*
 * Followed-expert list entry parsed from JSON, plus one flag that can be changed afterwards.
 */
package com.wellero.dqxt.entity.bean;

import com.google.gson.annotations.SerializedName;

public class ExpertAttentionBean {
    private int expertid;
    /**
     * Gson reads the JSON key expertName into name; every other field is matched by its own name.
     */
    @SerializedName("expertName")
    private String name;
    private String headImg;
    private String industryText;
    /**
     * This is the only field with a setter, so it is the only value that changes after parsing.
     */
    private boolean isUnAttention;

    public int getExpertid() {
        return expertid;
    }

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIndustryText() {
        return industryText;
    }

    public boolean isUnAttention() {
        return isUnAttention;
    }

    public void setIsUnAttention(boolean isUnAttention) {
        this.isUnAttention = isUnAttention;
    }
}
