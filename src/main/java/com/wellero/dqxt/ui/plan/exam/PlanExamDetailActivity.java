package com.wellero.dqxt.ui.plan.exam;

import android.content.Context;
import android.content.Intent;

import com.wellero.dqxt.ui.exam.ExamDetailActivity;

/**
 * The exam of the user's learning plan: ExamDetailActivity on the plan's exams.
 */
public class PlanExamDetailActivity extends ExamDetailActivity {

    public static void startAction(Context context, int eid) {
        context.startActivity(new Intent(context, PlanExamDetailActivity.class).putExtra("eid", eid));
    }

    @Override
    protected String source() {
        return "plan/exam";
    }

    @Override
    protected Class<?> examing() {
        return PlanExamingActivity.class;
    }

    @Override
    protected Class<?> end() {
        return PlanExamEndActivity.class;
    }
}
