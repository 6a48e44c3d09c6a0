/*
 * Holds the guide screen's inflated root together with its pager and page indicator, each looked
 * up by id once; inflate is the only way to build it.
 */
package com.example.caocao_business.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.caocao_business.R;
import indicator.MaterialIndicator;

public final class ActivityFristStartBinding {
    private final View rootView;
    public final ViewPager viewPager;
    public final MaterialIndicator materialIndicator;

    private ActivityFristStartBinding(View rootView) {
        this.rootView = rootView;
        viewPager = rootView.findViewById(R.id.viewPager);
        materialIndicator = rootView.findViewById(R.id.materialIndicator);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityFristStartBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no LayoutParams here; the caller
        // attaches getRoot() itself.
        return new ActivityFristStartBinding(inflater.inflate(R.layout.activity_frist_start, null, false));
    }
}
