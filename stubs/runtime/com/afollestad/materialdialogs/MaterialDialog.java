// Stand-in for com.afollestad:material-dialogs 0.9.x (its AAR needs the old support library, not
// served here): the Builder members this app calls, built on the platform AlertDialog; a progress
// dialog shows a spinning ProgressBar as its view.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ProgressBar;

/**
 * Builds a platform AlertDialog from the Builder's fields, unlike the library, which draws its own
 * dialog layout. Progress always uses the default ProgressBar style. That style is
 * indeterminate-only, so a determinate request still spins. The library would show a horizontal
 * bar for it.
 */
public class MaterialDialog extends AlertDialog {

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        setTitle(builder.title);
        setMessage(builder.content);
        if (builder.progress) {
            ProgressBar progressBar = new ProgressBar(builder.context);
            progressBar.setIndeterminate(builder.indeterminate);
            progressBar.setMax(builder.max);
            setView(progressBar);
        }
        if (builder.neutralText != null) {
            final SingleButtonCallback onNeutral = builder.onNeutral;
            setButton(BUTTON_NEUTRAL, builder.neutralText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (onNeutral != null) {
                        onNeutral.onClick(MaterialDialog.this, DialogAction.NEUTRAL);
                    }
                }
            });
        }
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence neutralText;
        protected SingleButtonCallback onNeutral;
        protected boolean progress;
        protected boolean indeterminate;
        protected int max;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder neutralText(int neutralRes) {
            this.neutralText = context.getText(neutralRes);
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            this.onNeutral = callback;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) {
            this.progress = true;
            this.indeterminate = indeterminate;
            this.max = max;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
