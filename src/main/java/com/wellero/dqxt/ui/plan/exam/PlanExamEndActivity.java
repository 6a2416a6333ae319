package com.wellero.dqxt.ui.plan.exam;

import com.wellero.dqxt.ui.exam.ExamEndActivity;

/**
 * A plan exam's scored paper: ExamEndActivity on the source PlanExamingActivity hands on.
 */
public class PlanExamEndActivity extends ExamEndActivity {
}
