// Stands in for the ViewPager2 copy of the CardSlider library (com.github.islamkhsh, JitPack only):
// a frame holding androidx's ViewPager2, which does the paging.
package com.github.islamkhsh.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2 extends FrameLayout {
    private final androidx.viewpager2.widget.ViewPager2 pager;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inner pager is built without attrs, so XML attributes such as orientation reach only
        // the frame; androidx's ViewPager2 reads them itself.
        pager = new androidx.viewpager2.widget.ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    /**
     * There is no way to unregister, unlike androidx's ViewPager2 with its
     * unregisterOnPageChangeCallback.
     */
    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        });
    }

    public void setPageTransformer(PageTransformer transformer) {
        pager.setPageTransformer(transformer == null ? null : transformer::transformPage);
    }

    public interface PageTransformer {
        void transformPage(android.view.View page, float position);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
