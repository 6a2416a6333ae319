package com.wellero.dqxt.ui.plan.exam;

/**
 * The exam of the company's learning plan: PlanExamDetailActivity on the company plan's exams.
 */
public class PlanExamDetailForCompanyActivity extends PlanExamDetailActivity {

    @Override
    protected String source() {
        return "plan/company/exam";
    }
}
