// Stand-in for the outside base library's dialog: a platform dialog showing the given layout.
package com.coder.baselibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class AlertDialog extends Dialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public <T extends View> T getView(int viewId) {
        return findViewById(viewId);
    }

    public static class Builder {
        private final AlertDialog dialog;

        public Builder(Context context) {
            dialog = new AlertDialog(context);
        }

        public Builder setView(int layoutId) {
            dialog.setContentView(layoutId);
            return this;
        }

        public Builder setText(int viewId, CharSequence text) {
            dialog.<TextView>getView(viewId).setText(text);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        // A null listener makes the view close the dialog.
        public Builder setOnClickListener(int viewId, View.OnClickListener listener) {
            dialog.getView(viewId).setOnClickListener(listener != null ? listener : v -> dialog.dismiss());
            return this;
        }

        public AlertDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
