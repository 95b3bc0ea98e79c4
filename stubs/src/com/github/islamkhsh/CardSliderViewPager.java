// Stands in for CardSliderViewPager of the CardSlider library (com.github.islamkhsh, JitPack only).
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;

import com.github.islamkhsh.viewpager2.ViewPager2;

public class CardSliderViewPager extends ViewPager2 {
    public CardSliderViewPager(Context context) {
        super(context);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
