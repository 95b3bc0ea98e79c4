/*
 * Listens to app bar offset changes on the brand profile fragment. It swaps the toolbar's back
 * icon according to the collapse state and wires the back button to pop the navigation stack.
 */
package app.merchant.profile

import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.norvivel.tara.R
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import kotlin.math.abs

class BrandProfileAppBarListener(
    val fragment: BrandProfileFragment,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Fully collapsed app bar uses the dark back icon, otherwise the white one
        if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
            fragment.run {
                toolbar.navigationIcon = resources
                    .getDrawable(R.drawable.ic_back_layer)
            }
        } else {
            fragment.run {
                toolbar.navigationIcon = resources
                    .getDrawable(R.drawable.ic_back_white)
            }
        }

        fragment.run {
            // The same handler is set again on every offset change.
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
