/*
 * Serves as a click callback that takes the clicked view, where kind selects how target and extra
 * are cast and which handler gets them. Kinds 0 and 3, and any kind other than 0 to 3, pass extra
 * as the row's data to a list item listener. Kind 2 opens a home banner link in another app. Every
 * branch returns Unit, so the Any result carries nothing.
 */
package app.ui.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.reportBooleanEvent
import app.format.isValidUrl
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.microInvestment.CategoryAndQuestionsItem
import com.norvivel.tara.data.microInvestment.GoldWalletListItem
import com.norvivel.tara.features.city.CityViewHolder
import com.norvivel.tara.features.home.newDesign.HomeBannerState
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletViewHolder
import com.norvivel.tara.features.service.microFinance.gold.requests.faq.GoldFaqCategoryViewHolder

/** Runs the click action selected by [kind] for [target] and [extra]. */
class ClickAction(val kind: Int, val target: Any, val extra: Any): (Any) -> Any {

    override fun invoke(p1: Any): Any = when (kind) {
        0 -> (target as CityViewHolder).let {
            val data = extra as CityDto
            // The argument must be a View; any other value fails this cast with
            // ClassCastException.
            p1 as View
            it.itemClickListener.invoke(data)
            Unit
        }
        // Compose runtime's own change-list step (an internal class this runtime version lacks);
        // only the string check is left.
        1 -> { extra as String; Unit }
        2 -> {
            val state = target as HomeBannerState.Success
            val fragment = extra as NewHomeFragment
            p1 as View
            val linkUrl = state.data?.linkUrl
            if (linkUrl != null) {
                // The event is reported for any non-null link before the link is validated, so an
                // invalid link is counted but opens nothing.
                reportBooleanEvent("Home_banner_clicked")
                if (linkUrl.isValidUrl()) {
                    Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(linkUrl)
                    }.also { intent ->
                        try {
                            // Any exception here is swallowed, including ActivityNotFoundException
                            // when no app can view the link, so the click simply has no effect.
                            fragment.startActivity(intent)
                        } catch (_: Exception) {
                        }
                    }
                }
            }
            Unit
        }
        3 -> (target as GoldWalletViewHolder).let {
            val data = extra as GoldWalletListItem
            p1 as View
            // Unlike the other row branches, this one passes the item to the charge listener.
            it.chargeClickListener.invoke(data)
            Unit
        }
        else -> (target as GoldFaqCategoryViewHolder).let {
            val data = extra as CategoryAndQuestionsItem
            p1 as View
            it.itemClickListener.invoke(data)
            Unit
        }
    }

}
