/*
 * Puts a toolbar above an activity's existing content. The Builder takes the title; builder then
 * moves the content frame's first child into a vertical LinearLayout below the toolbar, whose back
 * icon finishes the activity.
 */
package com.example.caocao_business.navigationBar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.example.caocao_business.R;

public class DefaultNavigationBar {

    public static class Builder {
        private final Activity activity;
        private final Toolbar bar;

        public Builder(Activity activity) {
            this.activity = activity;
            bar = new Toolbar(activity);
        }

        public Builder setTitle(String title) {
            bar.setTitle(title);
            return this;
        }

        /**
         * Must run after setContentView; otherwise getChildAt(0) is null and addView(null) throws
         * IllegalArgumentException.
         */
        public void builder() {
            ViewGroup content = activity.findViewById(android.R.id.content);
            View page = content.getChildAt(0);
            // The page has to leave its old parent first, or adding it to root throws
            // IllegalStateException.
            content.removeView(page);
            LinearLayout root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            bar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            bar.setNavigationOnClickListener(v -> activity.finish());
            root.addView(bar);
            root.addView(page);
            content.addView(root);
        }
    }
}
