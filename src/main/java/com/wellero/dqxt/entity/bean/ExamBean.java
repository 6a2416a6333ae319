/*
 * Read-only exam record whose timing, scoring and state fields come from parsing; questions links
 * to the AnswerDetailBean items that carry each question and answer.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

/**
 * An exam (state 1 not started, 2 in progress, 3 ended); with its paper, the questions.
 */
public class ExamBean {
    private int eid;
    private String name;
    /**
     * starttime and endtime are kept as unparsed strings, so any comparison or countdown must
     * parse them first.
     */
    private String starttime;
    private String endtime;
    private int duration;
    private int totalpoint;
    private int passpoint;
    private int state;
    /**
     * answered is independent of state, so any pairing of the two can arrive and must be handled.
     */
    private boolean answered;
    private int score;
    private List<AnswerDetailBean> questions;

    public int getEid() {
        return eid;
    }

    public String getName() {
        return name;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getDuration() {
        return duration;
    }

    public int getTotalpoint() {
        return totalpoint;
    }

    public int getPasspoint() {
        return passpoint;
    }

    public int getState() {
        return state;
    }

    public boolean isAnswered() {
        return answered;
    }

    public int getScore() {
        return score;
    }

    public List<AnswerDetailBean> getQuestions() {
        return questions;
    }
}
