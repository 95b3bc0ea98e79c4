/*
 * Supplies the pages of an onboarding pager: each page is inflated on demand, shows a title and a
 * main image, and fills four icon columns with their own adapters. In remote mode the image and
 * icon URLs come from the item at that position. In local mode the image comes from bundled
 * drawables, and the last page also uses fixed drawable icon lists. The pager keys each page by
 * its inflated root view, which is added in instantiateItem and removed in destroyItem.
 */
package com.norvivel.tara.features.onBoardingScreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.norvivel.tara.R
import com.norvivel.tara.data.config.OnBoardingItemDto
import app.ui.glide.ImageLoadHelper
import app.format.AppUtils

class ScreenViewPager(
    val context: Context,
    val onBoardingItems: List<OnBoardingItemDto>,
    private val isLocal: Boolean
) : PagerAdapter() {
    /**
     * These four fields are reassigned on every instantiateItem call, so they point at the lists
     * of whichever page was inflated last, not of the page on screen.
     */
    lateinit var rvMostRight: RecyclerView
    lateinit var rvRight: RecyclerView
    lateinit var rvMostLeft: RecyclerView
    lateinit var rvLeft: RecyclerView

    /**
     * Indexed by page position in local mode, so local mode relies on having at most five items.
     */
    private val localIconIds = intArrayOf(
        R.drawable.ic_onboarding_1,
        R.drawable.ic_onboarding_2,
        R.drawable.ic_onboarding_3,
        R.drawable.ic_onboarding_4,
        R.drawable.ic_onboarding_5
    )

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The cast relies on the inflated root being a ConstraintLayout, and destroyItem relies on
        // the same.
        return view == obj as ConstraintLayout
    }

    override fun getCount(): Int {
        return onBoardingItems.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View =
            layoutInflater.inflate(R.layout.item_onboarding_screen_new, container, false)

        val title: AppCompatTextView = view.findViewById(R.id.tv_title)
        val image: ImageView = view.findViewById(R.id.iv_main_pic)
        rvMostRight = view.findViewById(R.id.rv_most_right)
        rvRight = view.findViewById(R.id.rv_right)
        rvMostLeft = view.findViewById(R.id.rv_most_left)
        rvLeft = view.findViewById(R.id.rv_left)

        // In remote mode an invalid URL is skipped, leaving the image view as the layout inflated
        // it.
        if (isLocal) {
            image.setImageResource(localIconIds[position])
        } else {
            val imageUrl = onBoardingItems[position].imageUrl
            if (AppUtils.isValidUrl(imageUrl)) {
                ImageLoadHelper.loadImage(image, imageUrl, 0, context, null)
            }
        }
        title.text = onBoardingItems[position].subtitle

        container.addView(view)

        // Only the last page in local mode takes this branch; it uses bundled icons and returns
        // before the URL-based lists below.
        if (position == onBoardingItems.size -1 && isLocal) {
            // bundled drawable icons for the last page
            val rightIconsListMostLeft = arrayListOf(
                R.drawable.ic_onboarding_icon_03,
                R.drawable.ic_onboarding_icon_04
            )
            val rightIconsList = arrayListOf(
                R.drawable.ic_onboarding_icon_05,
                R.drawable.ic_onboarding_icon_01,
                R.drawable.ic_onboarding_icon_02
            )
            val leftIconsListMostLeft = arrayListOf(
                R.drawable.ic_onboarding_icon_06,
                R.drawable.ic_onboarding_icon_07
            )
            val leftIconsList = arrayListOf(
                R.drawable.ic_onboarding_icon_08,
                R.drawable.ic_onboarding_icon_09,
                R.drawable.ic_onboarding_icon_10
            )
            val leftAdapterMostLeft = OnboardingIconLocalAdapter()
            leftAdapterMostLeft.submitList(leftIconsListMostLeft)
            rvMostLeft.adapter = leftAdapterMostLeft

            val leftAdapter = OnboardingIconLocalAdapter()
            leftAdapter.submitList(leftIconsList)
            rvLeft.adapter = leftAdapter

            val rightAdapterMostLeft = OnboardingIconLocalAdapter()
            rightAdapterMostLeft.submitList(rightIconsListMostLeft)
            // The right-hand "MostLeft" list feeds the outermost right column, matching the split
            // further down.
            rvMostRight.adapter = rightAdapterMostLeft

            val rightAdapter = OnboardingIconLocalAdapter()
            rightAdapter.submitList(rightIconsList)
            rvRight.adapter = rightAdapter
            return view
        }

        val leftIconsListMostLeft = mutableListOf<String>()
        val leftIconsList = mutableListOf<String>()

        val rightIconsListMostLeft = mutableListOf<String>()
        val rightIconsList = mutableListOf<String>()

        // Icons alternate between columns by index: for URLs [a, b, c, d, e], even indexes give
        // [a, c, e] to the inner column and odd ones give [b, d] to the outer column. A null list
        // leaves both empty, so those columns get empty adapters.
        onBoardingItems[position].rightIconsList?.forEachIndexed { rightIndex, url ->
            if(rightIndex % 2 == 1) rightIconsListMostLeft.add(url)
            else rightIconsList.add(url)
        }

        onBoardingItems[position].leftIconsList?.forEachIndexed { leftIndex, url ->
            if(leftIndex % 2 == 1) leftIconsListMostLeft.add(url)
            else leftIconsList.add(url)
        }

        // Fresh adapters are built for every inflated page, so pages never share icon state.
        val leftAdapterMostLeft = OnboardingIconAdapter()
        leftAdapterMostLeft.submitList(leftIconsListMostLeft)
        rvMostLeft.adapter = leftAdapterMostLeft

        val leftAdapter = OnboardingIconAdapter()
        leftAdapter.submitList(leftIconsList)
        rvLeft.adapter = leftAdapter

        val rightAdapterMostLeft = OnboardingIconAdapter()
        rightAdapterMostLeft.submitList(rightIconsListMostLeft)
        rvMostRight.adapter = rightAdapterMostLeft

        val rightAdapter = OnboardingIconAdapter()
        rightAdapter.submitList(rightIconsList)
        rvRight.adapter = rightAdapter

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ConstraintLayout)
    }
}
