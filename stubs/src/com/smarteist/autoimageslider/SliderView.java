// Stands in for SliderView of the auto image slider library (com.smarteist.autoimageslider, not on Maven Central):
// the merchants layout only inflates it.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
