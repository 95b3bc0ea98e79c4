/*
 * Packs several two-value lambdas into one class, where `kind` picks the body, `target` and
 * `extra` are the captured values, and the invoke argument is a different receiver in each case.
 * Kind 0 forwards a city click and kind 2 formats an edit-command line. Kinds 3 and 4 insert lists
 * through a DAO's insert adapter on a given SQLite connection, and any other kind opens a banner
 * link. A cast to the wrong type throws ClassCastException before any work is done.
 */
package app.callbacks2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.fragment.app.Fragment
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.data.config.OnBoardingScreenDao_Impl as OnBoardingScreenDaoImpl
import app.database.MerchantTypesDaoImpl
import app.format.AppUtils
import app.payment.PaymentLauncher
import com.norvivel.tara.data.banner.BannerItem
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ProductSliderUiModel
import com.norvivel.tara.features.loan.b2c.city.CityViewHolder
import com.norvivel.tara.features.service.microFinance.gold.sell.receipt.GoldSellReceiptFragment

/**
 * One class holding several two-value lambdas; [kind] selects the body, [target] and [extra] are the captured values.
 */
class ClickAndItemsAction(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val holder = target as CityViewHolder
                val city = extra as CityDto
                // Kind 0: passes the city bound to this row to the view holder's click listener.
                holder.itemClickListener.invoke(city)
                Unit
            }
            1 -> {
                val model = target as ProductSliderUiModel
                val itemAction = extra as Function2<*, *, *>
                receiver as LazyListScope
                // The compiled item lambdas of the product slider are not in the first commit; the
                // slider composable lists its products itself.
                Unit
            }
            // A batch error line of EditProcessor: the failed command is marked with " > ".
            2 -> {
                // Uses identity (`===`), not equality, so only the exact failing instance gets the
                // marker. The three-space prefix has the same width as " > ", which keeps the
                // lines aligned.
                extra as EditProcessor
                (if (target as EditCommand === receiver as EditCommand) " > " else "   ") + receiver
            }
            3 -> {
                // Kinds 3 and 4 share one shape: insert the whole list in one adapter call on the
                // caller's connection, then return null.
                val dao = target as OnBoardingScreenDaoImpl
                val list = extra as List<com.norvivel.tara.data.config.OnBoardingItemDto>
                val connection = receiver as SQLiteConnection
                dao.__insertAdapter.insert(connection, list)
                null
            }
            4 -> {
                val dao = target as MerchantTypesDaoImpl
                val list = extra as List<com.norvivel.tara.data.config.MerchantTypeDto>
                val connection = receiver as SQLiteConnection
                dao.insertAdapter.insert(connection, list)
                null
            }
            else -> {
                // Any kind above 4, or a negative one, is treated as a banner tap from the gold
                // sell receipt screen.
                val item = target as BannerItem
                val fragment: Fragment = extra as GoldSellReceiptFragment
                val linkUrl = item.linkUrl
                // Opens the link only when it is non-null, non-empty and passes `isValidUrl`. If
                // the fragment is detached, `activity` is null and the tap does nothing.
                if (linkUrl != null && linkUrl.length > 0 && AppUtils.isValidUrl(item.linkUrl)) {
                    val activity = fragment.activity
                    if (activity != null) {
                        PaymentLauncher.launch(activity, item.linkUrl)
                    }
                }
                Unit
            }
        }
    }
}
