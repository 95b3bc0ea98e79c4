/*
 * Turns the page-change callback of this ViewPager2 library into one Kotlin function that receives
 * the selected page index; scroll-state and scroll-progress events are ignored.
 */
package app.ui.util;

import com.github.islamkhsh.viewpager2.ViewPager2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PageSelectedListener extends ViewPager2.OnPageChangeCallback {
    public final Function1<Integer, Unit> callback;

    public PageSelectedListener(Function1<? super Integer, Unit> callback) {
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        this.callback.invoke(Integer.valueOf(position));
    }
}
