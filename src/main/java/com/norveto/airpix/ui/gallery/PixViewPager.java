package com.norveto.airpix.ui.gallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the help and photo screens. */
public class PixViewPager extends ViewPager {
    public PixViewPager(Context context) {
        super(context);
    }

    public PixViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
