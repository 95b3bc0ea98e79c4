/*
 * Supplies onboarding pages to a ViewPager. Each position inflates one page layout, fills its
 * title and content from the item at that position, and loads the image only when the URL passes
 * the validity check. The inflated view is itself returned as the page key, so the identity check
 * and destroyItem both treat the key as that view.
 */
package com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import app.format.AppUtils
import app.ui.glide.ImageLoadHelper
import com.norvivel.tara.R
import com.norvivel.tara.data.config.MicroInvestingOnBoardingItemDto

class MicroInvestingScreenViewPager(
    val context: Context,
    private val onBoardingItems: List<MicroInvestingOnBoardingItemDto>
) : PagerAdapter() {

    override fun getCount(): Int {
        return onBoardingItems.size
    }

    /**
     * Identity comparison works because instantiateItem returns the same view it added to the
     * container.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.marketing_on_boarding_title_screen, container, false)

        val tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_onboarding_title)
        val tvContent = view.findViewById<AppCompatTextView>(R.id.tv_onboarding_content)
        val ivOnBoarding = view.findViewById<ImageView>(R.id.iv_onboarding_img)

        val imgUrl = onBoardingItems[position].imageUrl
        // With an invalid URL no load is started and the image view stays as inflated; the title
        // and content are still set.
        if (AppUtils.isValidUrl(imgUrl)) {
            ImageLoadHelper.loadImage(
                ivOnBoarding,
                imgUrl,
                0,
                context,
                null
            )
        }
        tvTitle.text = onBoardingItems[position].title
        tvContent.text = onBoardingItems[position].content
        // The view was inflated without attaching, so the adapter adds it here, and destroyItem
        // removes it again.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
