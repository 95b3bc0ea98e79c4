/*
 * Supplies the pages of a discount onboarding pager, one page per DiscountOnboardingItem, in list
 * order. Each page is inflated from the intro layout and filled with the item's title and
 * description. The image is loaded only when the path is a non-empty valid URL. The adapter adds
 * each page to the container itself and returns that same view as the page key, which
 * isViewFromObject compares and destroyItem removes.
 */
package com.norvivel.tara.features.discount.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import app.format.isValidUrl
import app.ui.glide.ImageLoadHelper
import com.norvivel.tara.R
import com.norvivel.tara.data.discount.DiscountOnboardingItem

class DiscountScreenViewPager(
    val context: Context,
    private val onBoardingItems: List<DiscountOnboardingItem>
) : PagerAdapter() {

    override fun getCount(): Int = onBoardingItems.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.layout_intro_screen, container, false)

        view.findViewById<AppCompatTextView>(R.id.txtIntroTitle).text = onBoardingItems[position].title
        view.findViewById<AppCompatTextView>(R.id.txtIntroDescription).text = onBoardingItems[position].description

        // When imagePath is null, empty or not a valid URL, no image is loaded and the ImageView
        // keeps whatever the layout gives it.
        onBoardingItems[position].imagePath?.let {
            if(it.isNotEmpty() && it.isValidUrl())
                ImageLoadHelper.loadImage(view.findViewById<ImageView>(R.id.imgIntroDiscount), it, 0, context, null)
        }

        container.addView(view)

        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
