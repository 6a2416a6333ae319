package com.wellero.dqxt.ui.plan.exam;

import com.wellero.dqxt.ui.exam.ExamingActivity;

/**
 * A plan exam's paper: ExamingActivity on the plan's source, ending in PlanExamEndActivity.
 */
public class PlanExamingActivity extends ExamingActivity {

    @Override
    protected Class<?> end() {
        return PlanExamEndActivity.class;
    }
}
