/*
 * Shows a first-run guide as a swipeable pager of three full-screen images followed by a start
 * page. The page views are built once in initView, kept in viewList and handed to the pager
 * through MyPagerAdapter, while the indicator follows the same adapter. Its start button stores
 * the "first_app" flag that SplashActivity checks, opens the login screen and closes the guide.
 * The indicator is hidden only on the last page.
 */
package com.example.caocao_business.ui.splash;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.example.caocao_business.R;
import com.example.caocao_business.base.BaseActivity;
import com.example.caocao_business.databinding.ActivityFristStartBinding;
import com.example.caocao_business.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FristStartActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ActivityFristStartBinding binding;

    private List<View> viewList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set ahead of super.onCreate so the flag is already in place while the base activity
        // creates itself.
        isTransparency = true;
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {

        // FIT_XY stretches each guide image to fill the whole page without keeping its aspect
        // ratio.
        AppCompatImageView guide1 = new AppCompatImageView(this);
        guide1.setScaleType(ImageView.ScaleType.FIT_XY);
        AppCompatImageView guide2 = new AppCompatImageView(this);
        guide2.setScaleType(ImageView.ScaleType.FIT_XY);
        AppCompatImageView guide3 = new AppCompatImageView(this);
        guide3.setScaleType(ImageView.ScaleType.FIT_XY);

        // Inflated with no parent; the pager attaches it as a child later, in instantiateItem.
        View startPage = getLayoutInflater().inflate(R.layout.layout_first_start, null);

        guide1.setImageResource(R.mipmap.ic_guide_1);
        guide2.setImageResource(R.mipmap.ic_guide_2);
        guide3.setImageResource(R.mipmap.ic_guide_3);

        // The add order fixes the page indexes: 0 to 2 are the guide images and 3 is the start
        // page, which onPageSelected relies on.
        viewList.add(guide1);
        viewList.add(guide2);
        viewList.add(guide3);
        viewList.add(startPage);

        binding.viewPager.setAdapter(new MyPagerAdapter());
        binding.viewPager.addOnPageChangeListener(binding.materialIndicator);
        // The indicator takes the same adapter so its dot count matches the four pages;
        // requireNonNull only checks that the adapter set just above is present.
        binding.materialIndicator.setAdapter(Objects.requireNonNull(binding.viewPager.getAdapter()));
        // ViewPager keeps this single listener apart from the list filled by
        // addOnPageChangeListener, so both the indicator and this activity receive page events.
        binding.viewPager.setOnPageChangeListener(this);

        startPage.findViewById(R.id.tv_start).setOnClickListener(view -> {
            // Any stored value other than -1 makes SplashActivity.isStartedBefore return true, so
            // the guide is not shown on later launches.
            SPStaticUtils.put("first_app",1);
            ActivityUtils.startActivity(LoginActivity.class);
            // Finishing here keeps the back key on the login screen from returning to the guide.
            finish();

        });

    }

    @Override
    protected void initData() {

    }

    @Override
    public View initLayout() {
        binding = ActivityFristStartBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected boolean onKeyBack() {
        return false;
    }

    @Override
    protected boolean onKeyMenu() {
        return false;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swiping to page 2 keeps the dots visible; reaching page 3, the start page, removes them
        // so the page shows without the indicator.
        if (position == 0 || position == 1 || position == 2) {
            binding.materialIndicator.setVisibility(View.VISIBLE);
        }else if (position == 3) {
            binding.materialIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void initTitle() {

    }

    private class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // viewList is created at declaration, so this returns its size, which is 4 once
            // initView has run.
            return viewList == null ? 0 : viewList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page view itself serves as the pager's key object, which is why isViewFromObject
            // compares by identity.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in viewList and is added again if the page is shown
            // once more.
            container.removeView(viewList.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }

}
