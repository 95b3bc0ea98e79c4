/*
 * Runs one of several two-argument callbacks, picked by kind, after casting target and both
 * arguments to the types that branch expects. Kind 0 stores a price range on a view model, kind 1
 * searches for the next delimiter, and kind 2 records a chosen account and position in a purchase
 * screen. Kinds above 3 update the home screen's toolbar. A type that does not match its kind
 * throws ClassCastException.
 */
package app.ui.callbacks3

import android.os.Bundle
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchViewModel
import com.norvivel.tara.features.topUp.purchase.PurchasePackageFragment

/**
 * Kind is fixed at construction and decides both how target is cast and what invoke returns,
 * either Unit or a nullable Pair.
 */
class SwitchFunction2(
    val target: Any,
    val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = target as AcceptorProductSearchViewModel
            // Either price may be null; both go into the pair unchanged.
            val minPrice = a as Long?
            val maxPrice = b as Long?
            viewModel.priceMetadata.value = Pair(minPrice, maxPrice)
            Unit
        }
        1 -> {
            val delimiters = target as CharArray
            val text = a as CharSequence
            val offset = b as Int
            // The match is case-sensitive and starts at offset; for example, text "a,b" with
            // delimiters [','] and offset 0 gives 1, so the result is Pair(1, 1), and the second
            // value is always 1.
            val poz = text.indexOfAny(delimiters, offset, false)
            // A negative result yields null rather than a pair; zero is kept.
            if (poz >= 0) Pair(poz, 1) else null
        }
        2 -> {
            val fragment = target as PurchasePackageFragment
            val account = a as AccountDto
            val pos = b as Int
            fragment.binding?.btnPay?.isEnabled = true
            fragment.selectedAccount = account
            fragment.pos = pos
            Unit
        }
        3 -> {
            // Compose Updater's own step (internal); only the casts are left.
            target as (Any?) -> Unit
            b as Unit
        }
        else -> {
            val fragment = target as HomeFragment
            val requestKey = a as String
            val bundle = b as Bundle
            bundle.getString("key_result")
            fragment.showToolbarAlarm()
            Unit
        }
    }
}
