/*
 * Turns one untyped two-argument callback into screen-specific work, choosing the branch by the
 * integer kind fixed at construction. Each branch casts the owner to its screen type and the two
 * arguments to the types that branch expects, so a kind paired with the wrong owner or arguments
 * fails with ClassCastException. The branches delete a search-history entry, forward a
 * service-option click, start a balance refresh, open a product link, or fill the birth date from
 * a fragment result.
 */
package app.ui.callbacks3

import android.os.Bundle
import app.analytics.reportBooleanEvent
import app.analytics.reportProductClicked
import app.ui.util.ViewUtils2
import app.format.isValidUrl
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchHistoryDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.productSlider.SliderShowAllProductsFragment
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentIdentityInformationFragment

/**
 * The owner is the screen instance the chosen branch casts to. Any kind outside 0 to 3 falls to
 * the last branch.
 */
class ActionHandler(
    private val owner: Any,
    private val kind: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> (owner as AcceptorProductSearchFragment).run {
                val position = first as Int
                val item = second as ProductSearchHistoryDto
                // Deletion is keyed by the entry's query text, not by its list position.
                viewModel.deleteSearchHistory(query = item.query)
                Unit
            }
            1 -> (owner as AccountCardComponentView).run {
                val userInfoService = first as UserInfoService
                val status = second as Int
                // The listener is optional: with none set, the click is dropped and the branch
                // still yields Unit.
                onServiceOptionClick?.invoke(userInfoService, status)
                Unit
            }
            2 -> (owner as HomeFragment).run {
                val accountNumber = first as String
                val walletName = second as String
                statusRefresh = false
                // The active card position is stored before the balance request is sent.
                val position = layoutManager?.getActiveCardPosition()
                positionRefresh = position!!
                reportBooleanEvent("home_account_balance")
                viewModel.updateBalanceNew(accountNumber)
                Unit
            }
            3 -> (owner as SliderShowAllProductsFragment).run {
                val item = first as SliderProductItem
                val position = second as Int
                reportProductClicked(position, "delbar_plp_product_clicked", item.title)
                item.productUrl.let {
                    // A link opens only when it is non-empty, passes isValidUrl and the fragment
                    // still has a context; otherwise the click is only reported.
                    if (!it.isNullOrEmpty() && it.isValidUrl()) context?.let { c -> ViewUtils2.openUrl(c, it) }
                }
            }
            else -> (owner as MicroInvestmentIdentityInformationFragment).run {
                val requestKey = first as String
                val bundle = second as Bundle
                // The match is case-sensitive, and a missing key_result gives null, which matches
                // nothing, so the field stays unchanged.
                if (bundle.getString("key_result").equals("setDate", false)) {
                    // The text comes from the shared view model, not the bundle. With the view
                    // binding gone, nothing is set.
                    binding?.etBirthDate?.let { it.setText(sharedViewModel.birthDateString) }
                }
            }
        }
}
