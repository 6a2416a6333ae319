package com.wellero.dqxt.ui.plan.exam;

import com.wellero.dqxt.ui.exam.ExamDetailActivity;

/**
 * The exam of the user's learning plan: ExamDetailActivity on the plan's exams.
 */
public class PlanExamDetailActivity extends ExamDetailActivity {

    @Override
    protected String source() {
        return "plan/exam";
    }

    @Override
    protected Class<?> examing() {
        return PlanExamingActivity.class;
    }
}
