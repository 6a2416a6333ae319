/*
 * Runs an exam like ExamingActivity, but ends on PlanExamEndActivity.
 */
package com.wellero.dqxt.ui.plan.exam;

import com.wellero.dqxt.ui.exam.ExamingActivity;

public class PlanExamingActivity extends ExamingActivity {

    @Override
    protected Class<?> end() {
        return PlanExamEndActivity.class;
    }
}
