/*
 * Confirms pushing one project. The OK button sends the push for the pmid passed in, closes the
 * screen on success and stays open with the server message on failure.
 */
package com.wellero.dqxt.ui.project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jiang.common.base.CommonActivity;
import com.jiang.common.net.Api;
import com.jiang.common.net.ApiType;
import com.jiang.common.rx.RxMessageScriber;
import com.jiang.common.rx.RxResultHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.net.service.ProjectService;

public class ProjectPushDialogActivity extends CommonActivity {

    /**
     * The extra key shared by start and onCreate.
     */
    private static final String PMID = "PMID";

    public static void start(Context context, int pmid) {
        Intent starter = new Intent(context, ProjectPushDialogActivity.class);
        starter.putExtra(PMID, pmid);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_project_push);
        // A missing extra gives 0, and that 0 is what push would be sent.
        int pmid = getIntent().getIntExtra(PMID, 0);
        // Every tap sends its own request. The pmid captured here is the same for all of them.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> Api.getApi(ApiType.DOMAIN, ProjectService.class)
                .push(pmid)
                .compose(RxResultHelper.io_main())
                .subscribe(new RxMessageScriber() {
                    @Override
                    protected void _onNext(String message) {
                        // Success shows a fixed message rather than the server's, then closes the
                        // screen.
                        showShortToast("推送成功");
                        finish();
                    }

                    @Override
                    protected void _onError(String message) {
                        // The screen stays open, so the user can tap again.
                        showShortToast(message);
                    }
                }));
    }
}
