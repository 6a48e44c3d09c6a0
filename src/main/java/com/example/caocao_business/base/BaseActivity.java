/*
 * Gives every screen one setup order: onCreate may add a translucent status bar, installs the view
 * from initLayout, then runs initTitle, initView and initData. The back and menu keys go first to
 * onKeyBack and onKeyMenu.
 */
package com.example.caocao_business.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Read only once, inside onCreate, so a subclass must set it before then, for example in a
     * field initializer.
     */
    protected boolean isTransparency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTransparency) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(initLayout());
        // Runs after setContentView because a title built with DefaultNavigationBar rewraps the
        // content view, which must already be in place.
        initTitle();
        initView();
        initData();
    }

    public abstract View initLayout();

    protected void initTitle() {
    }

    protected abstract void initView();

    protected void initData() {
    }

    protected boolean onKeyBack() {
        return false;
    }

    protected boolean onKeyMenu() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true from a hook consumes the key; because of short-circuiting, super.onKeyDown runs
        // only when no hook claims it.
        return keyCode == KeyEvent.KEYCODE_BACK && onKeyBack() || keyCode == KeyEvent.KEYCODE_MENU && onKeyMenu()
                || super.onKeyDown(keyCode, event);
    }

    protected <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }
}
