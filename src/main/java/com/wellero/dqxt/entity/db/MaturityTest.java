/*
 * greenDAO entity storing one answer per row, tied to an item id and a question id, with an
 * auto-incremented key.
 */
package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MaturityTest {
    /**
     * The key is a boxed Long so it can be null before insert; greenDAO then lets SQLite assign
     * the next rowid and stores it back into id.
     */
    @Id(autoincrement = true)
    private Long id;
    private int itemid;
    private int questionid;
    private String answer;

    public MaturityTest(Long id, int itemid, int questionid, String answer) {
        this.id = id;
        this.itemid = itemid;
        this.questionid = questionid;
        this.answer = answer;
    }

    public MaturityTest() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getItemid() {
        return itemid;
    }

    public void setItemid(int itemid) {
        this.itemid = itemid;
    }

    public int getQuestionid() {
        return questionid;
    }

    public void setQuestionid(int questionid) {
        this.questionid = questionid;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
