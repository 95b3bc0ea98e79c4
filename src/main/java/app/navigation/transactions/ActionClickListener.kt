/*
 * Dispatches on kind to one of several behaviours, casting first, second and sometimes the passed
 * item to the types that branch expects; a wrong type throws ClassCastException. Kinds 0 and 1
 * open a banner link through PaymentLauncher from a fragment's activity. Kind 3 forwards an edited
 * text value, and kind 4 inserts a city through a DAO adapter on the given connection. Every other
 * kind passes an item to a view holder's click listener.
 */
package app.navigation.transactions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import app.format.AppUtils
import app.payment.PaymentLauncher
import com.norvivel.tara.data.banner.BannerItem
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.microInvestment.DeliveryAssetItem
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters.DeliveryAssetViewHolder
import com.norvivel.tara.features.transactionDetails.TransactionDetailsFragment
import location.db.CitiesDaoImpl

/**
 * Shared callback whose body is selected by [kind]; [first] and [second] are the captured values.
 */
class ActionClickListener(
    val kind: Int,
    val first: Any,
    val second: Any,
) : (Any?) -> Any? {
    override

    fun invoke(item: Any?): Any? = when (kind) {
        0 -> {
            first as BannerItem
            second as TransactionDetailsFragment
            // A null, empty or invalid link does nothing, and a fragment without an activity skips
            // the launch.
            first.linkUrl?.let { linkUrl ->
                if (linkUrl.isNotEmpty() && AppUtils.isValidUrl(linkUrl)) {
                    val activity = second.activity
                    activity?.let { PaymentLauncher.launch(it, linkUrl) }
                }
            }
            Unit
        }
        1 -> {
            first as ArrayList<BannerResponseDto>
            second as ServicesFragment
            // Only the first banner is read, so the list must hold at least one entry.
            if (first[0].link.isNullOrEmpty().not()) {
                val link = first[0].link
                if (link != null && AppUtils.isValidUrl(link)) {
                    second.let {
                        val activity = it.activity
                        activity?.let { PaymentLauncher.launch(it, first[0].link!!) }
                    }
                }
            }
            Unit
        }
        2 -> {
            first as MutableState<*>
            second as List<*>
            item as Placeable.PlacementScope
            Unit
        }
        3 -> {
            // A new value is passed on only when it differs from the shown one.
            if (first as TextFieldValue != item as TextFieldValue) (second as (TextFieldValue) -> Unit)(item)
            Unit
        }
        4 -> {
            first as CitiesDaoImpl
            second as CityDto
            (item as SQLiteConnection).let {
                first.cityInsertAdapter.insert(
                    connection = it,
                    entity = second,
                )
            }
            // Unlike the other branches, this one yields null instead of Unit.
            null
        }
        else -> {
            // Any kind outside 0 to 4 lands here, so an unknown kind is treated as a delivery
            // asset click.
            first as DeliveryAssetViewHolder
            second as DeliveryAssetItem
            first.itemClickListener.invoke(second)
            Unit
        }
    }
}
