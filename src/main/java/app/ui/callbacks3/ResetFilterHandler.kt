/*
 * Undoes a filter on the product search screen when the filter sheet returns "Reset Price" or
 * "Reset Sort". It clears the matching chip's selection and redraws the list without reporting an
 * event. It then reloads products with the kept query, price bounds and sort. The other two kinds
 * only cast library-internal types, which the suppression at the top of the file allows to be
 * referenced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks3

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.LayoutDirection
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment

/**
 * The owner's type follows kind: the search fragment for 0, a vertical Alignment for 1, and a
 * TextDragObserver for anything else.
 */
class ResetFilterHandler(
    private val owner: Any,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> (owner as AcceptorProductSearchFragment).run {
                val requestKey = first as String
                val bundle = second as Bundle
                bundle.getString("key_result").let {
                    if (it == "Reset Price") {
                        // If no option has the key, nothing is cleared, but the list is still
                        // redrawn.
                        productFilterAdapter.currentList.find { option -> option.key == "price" }?.selected = false
                        productFilterAdapter.notifyDataSetChanged()
                    } else if (it == "Reset Sort") {
                        productFilterAdapter.currentList.find { option -> option.key == "sorts" }?.selected = false
                        productFilterAdapter.notifyDataSetChanged()
                    }
                }
                // A missing or zero lower bound falls back to 1; a missing upper bound to a large default
                val filterFrom = if (sharedViewModel.selectedMinAmount != null) if (sharedViewModel.selectedMinAmount != 0L) sharedViewModel.selectedMinAmount!! else 1 else 1
                val filterTo = if (sharedViewModel.selectedMaxAmount != null) sharedViewModel.selectedMaxAmount!! else 100000000000
                // The kept sort goes along when one is set.
                if (sharedViewModel.acceptorProductSort.isNotEmpty()) getProductList(
                    query = lastQuery ?: "",
                    filters = "price:$filterFrom TO $filterTo",
                    sorts = sharedViewModel.acceptorProductSort
                ) else getProductList(query = lastQuery ?: "", filters = "price:$filterFrom TO $filterTo", sorts = null)
                Unit
            }
            // Library-internal lambdas that nothing of the app creates and no public member does: only the casts.
            1 -> { owner as Alignment.Vertical; first as Int; second as LayoutDirection; Unit }
            else -> { owner as TextDragObserver; first as PointerInputChange; second as Offset; Unit }
        }
}
