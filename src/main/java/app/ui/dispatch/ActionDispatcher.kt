/*
 * One function object stands in for several lambdas. Kind picks the body, first and second are the
 * values it captured, and value is the argument it is called with. Every branch returns Unit. The
 * branches forward list-item clicks, map a LiveData value, describe a two-field serial class, open
 * a turnover screen and toggle a gold wallet selection.
 */
@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.dispatch

import android.view.View
import androidx.arch.core.util.Function
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.FlowLineMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import app.callbacks4.TurnoverDirections
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import app.ui.util.ViewUtils2
import com.norvivel.tara.data.loan.DeliverCheckItem
import com.norvivel.tara.data.microInvestment.GoldWalletListItem
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.ItemGoldWalletBinding
import com.norvivel.tara.features.loan.b2c.warranty.check.DeliverCheckOptionViewHolder
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletViewHolder

class ActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // The clicked view is only cast; the listener receives the item captured at bind time.
            val holder = first as DeliverCheckOptionViewHolder
            val item = second as DeliverCheckItem
            value as View
            holder.onClickListener.invoke(item)
            Unit
        }
        // Compose foundation's flow-overflow step and NavController's deep-link options are on
        // internal members; the libraries run their own. Only the casts are left.
        1 -> { first as FlowLayoutOverflowState; second as FlowLineMeasurePolicy; value as Placeable; Unit }
        // Transformations.map's source observer: the mapped value goes to the result.
        2 -> { (first as MediatorLiveData<Any?>).value = (second as Function<Any?, Any?>).apply(value); Unit }
        3 -> { first as NavDestination; second as NavController; value as NavOptionsBuilder; Unit }
        4 -> {
            val firstCodec = first as KSerializer<*>
            val secondCodec = second as KSerializer<*>
            val builder = value as ClassSerialDescriptorBuilder
            // Elements are added in this order, so "first" gets index 0 and "second" gets index 1
            // in the descriptor.
            builder.element("first", firstCodec.descriptor)
            builder.element("second", secondCodec.descriptor)
            Unit
        }
        5 -> {
            val fragment = first as MicroInvestingDashboardFragment
            val dto = second as AccountDto
            value as View
            // The !! checks run before the binding check, so a null title or balance throws even
            // when the view is gone.
            val directions = TurnoverDirections(dto.accountNumber, dto.accountTitle!!, dto.availableBalance!!)
            val binding = fragment.binding
            // With no binding the view is destroyed, and the click does nothing.
            if (binding != null) {
                Navigation.findNavController(binding.root).navigate(directions)
            }
            Unit
        }
        else -> {
            val holder = first as GoldWalletViewHolder
            val item = second as GoldWalletListItem
            value as View
            // The item is toggled first, so the checkbox, card and badge below all read the new
            // state.
            item.isSelected = !item.isSelected
            val binding: ItemGoldWalletBinding = holder.binding
            binding.checkbox.isChecked = item.isSelected
            val walletRule: View = binding.walletRule
            // walletRule flips its own selected flag instead of copying item.isSelected. It
            // therefore matches the item only if both start in the same state.
            walletRule.isSelected = !walletRule.isSelected

            if (item.isSelected) {
                binding.constraintCard.isSelected = true
                // A selected item shows the badge and marks the card; deselecting reverses both.
                ViewUtils2.show(binding.selectionBadge)
            } else {
                binding.constraintCard.isSelected = false
                ViewUtils2.hide(binding.selectionBadge)
            }
            // The listener is called last, after the views show the new state, and receives the
            // same item object that was changed.
            holder.itemClickListener.invoke(item)
            Unit
        }
    }
}
