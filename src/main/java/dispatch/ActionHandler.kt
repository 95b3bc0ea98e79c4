/*
 * Many unrelated one-argument actions are packed into one function object. kind picks a branch,
 * and that branch casts first, second and the argument to the types it needs; a mismatch throws
 * ClassCastException. View-click branches return Unit, while branches that write to the database
 * take an SQLiteConnection and return null. Any kind outside 0 to 7, negative values included,
 * falls into the tag-toggle branch.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package dispatch

import com.norvivel.tara.R
import android.view.View
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.sqlite.SQLiteConnection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import coil.load
import app.database.AppUpdateDaoImpl
import app.database.TimesDaoImpl
import location.db.CitiesDaoImpl
import app.payment.PaymentLauncher
import com.norvivel.tara.data.config.TimeDto
import com.norvivel.tara.data.ipg.CashInLevelItem
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterDetailsResponse
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.features.cashIn.KycCashInLevelViewHolder
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterDetailsFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.tagFilter.TagFilterViewHolder

/** Shared one-argument callback; [kind] selects which action runs on [first] and [second]. */
class ActionHandler(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = first as KycCashInLevelViewHolder
                val item = second as CashInLevelItem
                // The cast only checks that the argument is a View; the clicked view itself is
                // never used. The listener receives the item captured in second.
                arg as View
                holder.itemClickListener.invoke(item)
                return Unit
            }
            1 -> {
                // These casts only check the types of first and second. The effect registers an
                // empty dispose action and returns its result.
                first as TextLinkScope
                second as (Any?) -> Any?
                return (arg as DisposableEffectScope).onDispose { }
            }
            2 -> {
                val keySerializer = first as KSerializer<*>
                val valueSerializer = second as KSerializer<*>
                val builder = arg as ClassSerialDescriptorBuilder
                // Elements are indexed in the order they are added, so key is element 0 and value
                // is element 1. Code that encodes or decodes with this descriptor depends on that
                // order.
                builder.element("key", keySerializer.descriptor)
                builder.element("value", valueSerializer.descriptor)
                return Unit
            }
            3 -> {
                val dao = first as AppUpdateDaoImpl
                val list = second as List<com.norvivel.tara.data.config.AppUpdateDto>
                val connection = arg as SQLiteConnection
                // The whole list is inserted through the DAO's insert adapter on the connection it
                // was given. null is returned because the block has no result.
                dao.insertAdapter.insert(connection, list)
                return null
            }
            4 -> {
                val dao = first as TimesDaoImpl
                val dto = second as TimeDto
                val connection = arg as SQLiteConnection
                // Same pattern as kind 3, but a single TimeDto is inserted instead of a list.
                dao.insertAdapter.insert(connection, dto)
                return null
            }
            5 -> {
                val response = first as ShoppingCenterDetailsResponse
                val fragment = second as ShoppingCenterDetailsFragment
                arg as View
                // Only the latitude is tested for emptiness, and the longitude is passed on as it
                // is. An empty latitude makes the click do nothing.
                if (response.shoppingCenter.latitude.length > 0) {
                    val context = fragment.context
                    // A fragment with no context makes the click a no-op, which still returns
                    // Unit.
                    if (context != null) {
                        PaymentLauncher.openMap(
                            context,
                            response.shoppingCenter.latitude,
                            response.shoppingCenter.longitude
                        )
                    }
                }
                return Unit
            }
            6 -> {
                val dao = first as CitiesDaoImpl
                val list = second as List<com.norvivel.tara.data.location.CityDto>
                val connection = arg as SQLiteConnection
                // Each CityDto in the list is applied through the DAO's update adapter on the same
                // connection.
                dao.cityUpdateAdapter.handleMultiple(connection, list)
                return null
            }
            7 -> {
                val fragment = first as NearestMapFragment
                val item = second as NearestMerchantItem
                arg as View
                val context = fragment.context
                // If the fragment has no context, no dial happens. Otherwise the item's phone
                // value is passed on as it is.
                if (context != null) {
                    PaymentLauncher.dial(context, item.phone)
                }
                return Unit
            }
            else -> {
                val item = first as TagItem
                val holder = second as TagFilterViewHolder
                val binding = holder.binding
                arg as View
                // The flag is flipped first, and the styling then follows the new state. An
                // unselected tag that is clicked gets the selected_label_text colour and darkIcon,
                // and its root is marked selected.
                item.selected = !item.selected
                if (item.selected) {
                    binding.tvTitleTag.setTextColor(holder.itemView.resources.getColor(R.color.selected_label_text))
                    binding.icon.load(item.darkIcon)
                    binding.root.isSelected = true
                } else {
                    binding.tvTitleTag.setTextColor(holder.itemView.resources.getColor(R.color.blackText))
                    binding.icon.load(item.lightIcon)
                    binding.root.isSelected = false
                }
                // The listener runs after the visuals change and receives the item with its
                // updated selected value.
                holder.tagClickListener.invoke(item)
                return Unit
            }
        }
    }
}
