/*
 * Holds a title and content that can be set before or after showDialog; once the dialog is shown,
 * the setters write straight into its views. Typing is reported through textChange, the next
 * button through next and any closing through dismiss. The setting flag keeps text placed by
 * setContent from being reported as typing.
 */
package com.wellero.dqxt.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.wellero.dqxt.R;

public class EditTextDialog {

    public interface EditDialogListener {
        void textChange(String content);

        void dismiss();

        void next();
    }

    private String title;
    private String content;
    private EditDialogListener listener;
    private TextView tvTitle;
    private EditText edContent;
    private boolean setting;

    public EditTextDialog setTitle(String title) {
        this.title = title;
        if (tvTitle != null)
            tvTitle.setText(title);
        return this;
    }

    public EditTextDialog setContent(String content) {
        this.content = content;
        if (edContent != null) {
            // The flag wraps setText because the text-change subscription sees this change too, so
            // the caller's own content is not echoed back.
            setting = true;
            edContent.setText(content);
            // Moves the cursor to the end of the new text.
            edContent.setSelection(edContent.length());
            setting = false;
        }
        return this;
    }

    public EditTextDialog setListener(EditDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void showDialog(Activity activity) {
        View view = View.inflate(activity, R.layout.dialog_edit_text, null);
        tvTitle = view.findViewById(R.id.tv_title);
        edContent = view.findViewById(R.id.ed_content);
        setTitle(title);
        setContent(content);
        // skipInitialValue drops the value emitted on subscribe, which is the content just set.
        RxTextView.textChanges(edContent).skipInitialValue().subscribe(s -> {
            if (!setting)
                listener.textChange(s.toString());
        });
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.tv_next).setOnClickListener(v -> listener.next());
        // The finish button only dismisses; the dismiss listener below then reports it.
        view.findViewById(R.id.tv_finish).setOnClickListener(v -> dialog.dismiss());
        // Fires on every dismissal, including back press and outside touches.
        dialog.setOnDismissListener(d -> listener.dismiss());
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
