/*
 * Dialog with a single share button that opens the system chooser for a plain-text ACTION_SEND.
 * After the attempt it posts a ShareEvent whose result is 0 when the chooser started and 1 when no
 * activity could handle it, then dismisses itself either way.
 */
package com.wellero.dqxt.ui.view.share;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.wellero.dqxt.entity.event.ShareEvent;

import org.greenrobot.eventbus.EventBus;

public class ShareDialog extends Dialog {

    public ShareDialog(Context context, CharSequence content, String url, CharSequence title) {
        super(context);
        setTitle(title);
        Button button = new Button(context);
        button.setText("分享");
        button.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, (content == null ? "" : content + "\n") + url);
            int result = 0;
            try {
                context.startActivity(Intent.createChooser(intent, title));
            } catch (ActivityNotFoundException e) {
                result = 1;
            }
            EventBus.getDefault().post(new ShareEvent(result));
            dismiss();
        });
        setContentView(button);
    }
}
