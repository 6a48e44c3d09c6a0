/*
 * A RecyclerView divider drawn with a drawable chosen by resource id instead of the platform's
 * default list divider.
 */
package com.example.caocao_business.weight;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation, int drawableRes) {
        super(context, orientation);
        setDrawable(ContextCompat.getDrawable(context, drawableRes));
    }
}
