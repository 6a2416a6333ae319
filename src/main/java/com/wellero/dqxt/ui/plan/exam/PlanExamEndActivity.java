/*
 * Adds nothing to ExamEndActivity. It is the end screen that PlanExamingActivity names.
 */
package com.wellero.dqxt.ui.plan.exam;

import com.wellero.dqxt.ui.exam.ExamEndActivity;

public class PlanExamEndActivity extends ExamEndActivity {
}
