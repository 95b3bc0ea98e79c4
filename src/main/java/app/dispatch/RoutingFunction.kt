/*
 * Each instance pairs a kind number with two captured values. When invoke runs, it casts those
 * values to the types that kind expects and then acts on its single argument. Database kinds treat
 * the argument as the SQLiteConnection and run a DAO adapter's insert, update or batch update with
 * the captured DTO or list, returning null. The other kinds handle banner and tag clicks, check
 * Compose value types, or record a state write for the recomposer, returning Unit. A captured
 * value of the wrong type fails with ClassCastException when invoke runs, not when the instance is
 * built.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.sqlite.SQLiteConnection
import com.norvivel.tara.data.config.OnBoardingItemDto
import com.norvivel.tara.data.location.DistrictDto
import com.norvivel.tara.data.merchants.redesign.BannerItem
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto
import com.norvivel.tara.features.acceptors.mlp.MerchantListingUiState
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantSliderUiModel
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagViewHolder
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderDetailFragment
import com.norvivel.tara.data.config.OnBoardingScreenDao_Impl as OnBoardingScreenDaoImpl
import app.database.MerchantTypesDaoImpl
import location.db.DistrictsDaoImpl
import app.ui.util.ViewUtils2
import app.data.search.HistorySearchDaoImpl
import app.format.AppUtils

/**
 * One-argument callback whose behaviour is chosen by [kind];
 * [first] and [second] are the values it captured.
 */
class RoutingFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 11 have their own branches. Any other number, such as 12 or -1, falls through to
     * the history search insert in the else branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> run {
            val dao = first as AccountDaoImpl
            val list = second as List<com.norvivel.tara.data.profile.AccountDto>
            dao.__insertAdapterOfAccountDto.insert(value as SQLiteConnection, list)
            null
        }
        1 -> run {
            val dao = first as UserDao_Impl
            // Only the list itself is checked here. Its element types are not, since List<*>
            // leaves them unchecked.
            val list = second as List<*>
            dao.__insertAdapterOfUserDto.insert(value as SQLiteConnection, list)
            null
        }
        // The compiled item lambdas of the merchant listing and slider are not in the first
        // commit (README); their screens build the lists from their own composables.
        2 -> run {
            // These casts only check the captured and argument types, so a mismatch throws.
            // Otherwise the branch returns Unit without calling anything on the scope.
            first as MerchantListingUiState
            second as (Any?) -> Any?
            value as LazyListScope
            Unit
        }
        3 -> run {
            first as MerchantSliderUiModel
            second as (Any?, Any?) -> Any?
            value as LazyListScope
            Unit
        }
        // A child transition's effect; the parent's transition list is private to the library.
        4 -> run { first as Transition<*>; second as Transition<*>; (value as DisposableEffectScope).onDispose { } }
        // The recomposer's write observer: the composition records the write, the set keeps it.
        5 -> run {
            (first as ControlledComposition).recordWriteOf(value!!)
            (second as MutableScatterSet<Any>?)?.add(value)
            // Reaching this line means value was non-null, because value!! throws
            // NullPointerException before recordWriteOf runs. A null second only skips adding to
            // the set.
            Unit
        }
        6 -> run {
            val dao = first as OnBoardingScreenDaoImpl
            val dto = second as OnBoardingItemDto
            // A single DTO goes through the update adapter's handle, while kind 7 below passes a
            // whole list to handleMultiple.
            dao.__updateAdapter.handle(value as SQLiteConnection, dto)
            null
        }
        7 -> run {
            val dao = first as MerchantTypesDaoImpl
            val list = second as List<com.norvivel.tara.data.config.MerchantTypeDto>
            dao.__updateAdapterOfMerchantTypeDto.handleMultiple(value as SQLiteConnection, list)
            null
        }
        8 -> run {
            val item = first as BannerItem
            val fragment = second as AcceptorListingFragment
            val linkUrl = item.linkUrl
            // The link opens only when linkUrl is non-null, non-empty and accepted by
            // AppUtils.isValidUrl. Any other value makes the click do nothing.
            if (linkUrl != null && linkUrl.length > 0 && AppUtils.isValidUrl(item.linkUrl)) {
                // activity is null while the fragment has no activity, so a click in that state is
                // dropped rather than failing.
                val activity = fragment.activity
                if (activity != null) {
                    ViewUtils2.openUrl(activity, item.linkUrl)
                }
            }
            Unit
        }
        // This uses the same link handling as kind 8, but for the data.banner BannerItem type and
        // a GoldOrderDetailFragment. For example, a linkUrl of "" stops at the length check and
        // nothing opens.
        9 -> run {
            val item = first as com.norvivel.tara.data.banner.BannerItem
            val fragment = second as GoldOrderDetailFragment
            val linkUrl = item.linkUrl
            if (linkUrl != null && linkUrl.length > 0 && AppUtils.isValidUrl(item.linkUrl)) {
                val activity = fragment.activity
                if (activity != null) {
                    ViewUtils2.openUrl(activity, item.linkUrl)
                }
            }
            Unit
        }
        10 -> run {
            val holder = first as MoreTagViewHolder
            val item = second as TagItem
            // The captured tag goes to the holder's listener, and the invoke argument is ignored.
            holder.tagClickListener.invoke(item)
            Unit
        }
        11 -> run {
            val dao = first as DistrictsDaoImpl
            val dto = second as DistrictDto
            dao.districtInsertAdapter.insert(value as SQLiteConnection, dto)
            null
        }
        else -> run {
            val dao = first as HistorySearchDaoImpl
            val dto = second as HistorySearchDto
            dao.__insertAdapterOfHistorySearchDto.insert(value as SQLiteConnection, dto)
            null
        }
    }
}
