/*
 * Wraps only the splash layout's root, with no child views bound; the binding just inflates the
 * layout and hands back its root.
 */
package com.example.caocao_business.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.example.caocao_business.R;

public final class ActivitySplashBinding {
    private final View rootView;

    private ActivitySplashBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }
}
