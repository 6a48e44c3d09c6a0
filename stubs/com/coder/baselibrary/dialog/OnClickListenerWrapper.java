// Stand-in for the outside base library's click listener: hands each click to onClickCall.
package com.coder.baselibrary.dialog;

import android.view.View;

public abstract class OnClickListenerWrapper implements View.OnClickListener {

    public abstract void onClickCall(View view);

    @Override
    public void onClick(View view) {
        onClickCall(view);
    }
}
