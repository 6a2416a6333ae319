package com.wellero.dqxt.ui.plan.exam;

import android.content.Context;
import android.content.Intent;

/**
 * The exam of the company's learning plan: PlanExamDetailActivity on the company plan's exams.
 */
public class PlanExamDetailForCompanyActivity extends PlanExamDetailActivity {

    public static void startAction(Context context, int eid) {
        context.startActivity(new Intent(context, PlanExamDetailForCompanyActivity.class).putExtra("eid", eid));
    }

    @Override
    protected String source() {
        return "plan/company/exam";
    }
}
