/*
 * Carries one exam question with its options and the user's answer, and moves between Android
 * components as a Parcelable whose content is simply a Java-serialized copy of the whole object.
 * The question fields have no setters and so are fixed once parsed; only answer and
 * answerpaperItemMapList can be set, so any recorded input lives in those two fields.
 */
package com.wellero.dqxt.entity.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A question of an exam paper (QST_TYPE 1 single, 2 multiple, 3 true/false, 4 short answer,
 * 5 blanks) with the user's answer; the scored paper adds testAnswer, getpoint and ansEmpty.
 */
public class AnswerDetailBean implements Parcelable, Serializable {
    private int QST_ID;
    private String QST_CONTENT;
    private int QST_TYPE;
    private int QST_POINT;
    private int QST_FILLNUM;
    private List<EndItemBean> item_list;
    private String testAnswer;
    private int getpoint;
    private boolean ansEmpty;
    private String answer;
    private List<AnswerpaperItemMapListBean> answerpaperItemMapList;

    public String getQST_CONTENT() {
        return QST_CONTENT;
    }

    public int getQST_TYPE() {
        return QST_TYPE;
    }

    public int getQST_POINT() {
        return QST_POINT;
    }

    public int getQST_FILLNUM() {
        return QST_FILLNUM;
    }

    public List<EndItemBean> getItem_list() {
        return item_list;
    }

    public String getTestAnswer() {
        return testAnswer;
    }

    public int getGetpoint() {
        return getpoint;
    }

    public boolean getAnsEmpty() {
        return ansEmpty;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<AnswerpaperItemMapListBean> getAnswerpaperItemMapList() {
        return answerpaperItemMapList;
    }

    public void setAnswerpaperItemMapList(List<AnswerpaperItemMapListBean> list) {
        this.answerpaperItemMapList = list;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the entire object graph with Java serialization, so every referenced type,
        // including EndItemBean and AnswerpaperItemMapListBean, must stay Serializable or writing
        // fails with NotSerializableException.
        dest.writeSerializable(this);
    }

    public static final Creator<AnswerDetailBean> CREATOR = new Creator<AnswerDetailBean>() {
        @Override
        public AnswerDetailBean createFromParcel(Parcel in) {
            // Reads back the serialized copy written by writeToParcel; the result is a new object,
            // not the instance that was parcelled.
            return (AnswerDetailBean) in.readSerializable();
        }

        @Override
        public AnswerDetailBean[] newArray(int size) {
            return new AnswerDetailBean[size];
        }
    };
}
