/*
 * Points the shared exam detail screen at the plan exam endpoint and its own exam-taking screen.
 */
package com.wellero.dqxt.ui.plan.exam;

import android.content.Context;

import com.wellero.dqxt.ui.exam.ExamDetailActivity;

/**
 * The exam of the user's learning plan: ExamDetailActivity on the plan's exams.
 */
public class PlanExamDetailActivity extends ExamDetailActivity {

    public static void startAction(Context context, int eid) {
        // Passes null as the last argument to open.
        open(context, PlanExamDetailActivity.class, eid, null);
    }

    @Override
    protected String source() {
        // The path the base detail screen is given for this exam source.
        return "plan/exam";
    }

    @Override
    protected Class<?> examing() {
        // The screen the base class opens when the exam begins.
        return PlanExamingActivity.class;
    }
}
