/*
 * Read-only expert profile: identity and chat account, a region, a list of specialties, two counts
 * and four free-text sections, with nested types for the region and the specialties.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

public class ExpertDetailsBean {
    private String expteruserid;
    private String expertName;
    private String expertSex;
    private String headImg;
    private String im;
    /**
     * expertRegion and expertAdeptList are nested objects that stay null when never filled, so
     * callers must check them before reading the names inside.
     */
    private ExpertRegion expertRegion;
    private List<ExpertAdept> expertAdeptList;
    /**
     * These counts are ints that default to 0 when never set, so a missing count cannot be told
     * apart from a real 0.
     */
    private int enterpriseCount;
    private int personCount;
    private String experienceText;
    private String industryText;
    private String consultationText;
    private String serviceText;

    public String getExpteruserid() {
        return expteruserid;
    }

    public String getExpertName() {
        return expertName;
    }

    public String getExpertSex() {
        return expertSex;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getIm() {
        return im;
    }

    public ExpertRegion getExpertRegion() {
        return expertRegion;
    }

    public List<ExpertAdept> getExpertAdeptList() {
        return expertAdeptList;
    }

    public int getEnterpriseCount() {
        return enterpriseCount;
    }

    public int getPersonCount() {
        return personCount;
    }

    public String getExperienceText() {
        return experienceText;
    }

    public String getIndustryText() {
        return industryText;
    }

    public String getConsultationText() {
        return consultationText;
    }

    public String getServiceText() {
        return serviceText;
    }

    /**
     * Holds two region names, regFatName and regSonName, with getters only; either stays null if
     * never filled.
     */
    public static class ExpertRegion {
        private String regFatName;
        private String regSonName;

        public String getRegFatName() {
            return regFatName;
        }

        public String getRegSonName() {
            return regSonName;
        }
    }

    /**
     * One entry of expertAdeptList, holding just its adaptName.
     */
    public static class ExpertAdept {
        private String adaptName;

        public String getAdaptName() {
            return adaptName;
        }
    }
}
