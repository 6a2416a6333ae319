/*
 * Reuses the plan exam screen and its exam-taking flow, changing only the source path.
 */
package com.wellero.dqxt.ui.plan.exam;

import android.content.Context;

/**
 * The exam of the company's learning plan: PlanExamDetailActivity on the company plan's exams.
 */
public class PlanExamDetailForCompanyActivity extends PlanExamDetailActivity {

    public static void startAction(Context context, int eid) {
        open(context, PlanExamDetailForCompanyActivity.class, eid, null);
    }

    @Override
    protected String source() {
        // Only the source differs from the parent, so examing() still returns PlanExamingActivity.
        return "plan/company/exam";
    }
}
