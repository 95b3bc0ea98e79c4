/*
 * Routes many different callbacks through one Function1: the kind chosen at construction picks a
 * branch, target and payload hold the values that branch captured, and the invoke argument is the
 * value supplied at call time. The branches forward listing intents with click analytics, fill a
 * lazy list with business lines, pass a text menu builder through, push mapped values into a
 * MediatorLiveData, open an in-app browser, run DAO updates on a SQLite connection, and navigate
 * from banner, account and contract clicks. Each branch casts target, payload and argument to
 * fixed types, so a kind built with mismatched values fails with ClassCastException on the first
 * call.
 */
package app.merchant.listing

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.findNavController
import androidx.sqlite.SQLiteConnection
import app.analytics.reportProfileIdEvent
import app.analytics.reportStoreBlockListClicked
import acceptor.ui.components.BusinessLineItem
import app.database.AppUpdateDaoImpl
import app.database.TimesDaoImpl
import acceptor.ui.BannerNavAction
import app.merchant.profile.ContractNavAction
import investment.AccountNavAction
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.merchants.redesign.BannerItem
import com.norvivel.tara.data.microInvestment.MicroFinanceProviderItem
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ContractInfoDto
import com.norvivel.tara.features.acceptors.mlp.MerchantListingFragment
import com.norvivel.tara.features.acceptors.mlp.MerchantListingIntent
import com.norvivel.tara.features.acceptors.ui.model.MerchantBusinessLinesUiModel
import com.norvivel.tara.features.home.newDesign.HomeNavigation
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.home.newDesign.NewHomeViewModel
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderViewHolder
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment

/**
 * Kinds 0 to 9 have their own branch, and any other value falls to the contract branch; target is
 * nullable only because kind 4 accepts a missing SavedStateHandle.
 */
class MerchantClickRouter (
    val kind: Int, val target: Any?, val payload: Any?
): Function1<Any?, Any?> {

    /**
     * Returns Unit from UI branches, null from the DAO branches, and the argument itself for kind
     * 2.
     */
    override fun invoke(_p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val fragment = this.target as MerchantListingFragment
                val cb = this.payload as Function1<Any?, Any?>
                val intent = _p1 as MerchantListingIntent
                
                // Only merchant clicks are reported; every other intent goes straight to the
                // callback.
                if (intent is MerchantListingIntent.MerchantClicked) {
                     val params = fragment.args.listingArgs
                     // The block's title, position and types come from the fragment's listing
                     // arguments, and intent.index is the clicked item's position inside that
                     // block.
                     reportStoreBlockListClicked(params.title, params.blockPosition, params.blockType, params.componentType, intent.index)
                }
                
                // The callback receives every intent, including the one just reported.
                cb.invoke(intent) 
                return Unit
            }
            1 -> {
                val model = this.target as MerchantBusinessLinesUiModel
                val onClick = this.payload as Function2<Any?, Any?, Any?>
                val scope = _p1 as LazyListScope
                
                val items = model.items
                
                // Each row draws its business line, and a click reports the item with its index.
                scope.itemsIndexed(items) { index, item -> BusinessLineItem(item, { onClick(it, index) }) }
                return Unit
            }
            2 -> {
                // Compose's text selection menu: its builder is internal to the library, which
                // fills the menu itself.
                this.payload as Context
                return _p1 as TextContextMenuBuilderScope
            }
            3 -> {
                // A mapped LiveData: each source value goes through the mapping into the mediator.
                (this.target as MediatorLiveData<Any?>).value = (this.payload as Function1<Any?, Any?>).invoke(_p1)
                return Unit
            }
            4 -> {
                // A safe cast, so a null or non-handle target skips the key removal but still
                // opens the browser.
                val navDest = this.target as? SavedStateHandle
                val fragment = this.payload as NewHomeFragment
                val url = _p1 as String?
                
                navDest?.remove<String>("urlInApp")
                
                // A null URL throws NullPointerException here, after the key has already been
                // removed.
                fragment.viewModel.sendNavigationEvent(HomeNavigation.OpenModalSheetBrowser(url!!))
                return Unit
            }
            5 -> {
                val dao = this.target as AppUpdateDaoImpl
                val appUpdate = this.payload as AppUpdateDto
                val connection = _p1 as SQLiteConnection
                // Updates the single DTO through the DAO's update adapter on the caller's
                // connection, so it joins whatever transaction that connection holds; null is
                // returned because the update result is not used.
                dao.__updateAdapterOfAppUpdateDto.handle(connection, appUpdate)
                return null
            }
            6 -> {
                val dao = this.target as TimesDaoImpl
                // element type is the one of the DAO's adapter
                val entities = this.payload as List<Nothing>
                val connection = _p1 as SQLiteConnection
                // Same as kind 5 but for a whole list, passed to the adapter in one call on the
                // same connection.
                dao.updateAdapter.handleMultiple(connection, entities)
                return null
            }
            7 -> {
                val fragment = this.target as AcceptorFragment
                val model = this.payload as BannerItem
                
                // The shared view model holds this id for the screen opened next, so it is set
                // before navigating.
                fragment.storySharedViewModel.bannerId = 1
                reportProfileIdEvent("fidilio_clicked", fragment.viewModel.fetchProfileId())
                
                val activity = fragment.activity as MainActivity
                // Navigation only happens while the activity reports this fragment as its current
                // destination, so a late click after leaving the screen does nothing; a null
                // destination throws.
                if (activity.currentDestination!! == "acceptorFragment") {
                    val action = BannerNavAction(model)
                    // A null binding, meaning the view is gone, skips navigation silently.
                    fragment.binding?.let { binding ->
                        androidx.navigation.Navigation.findNavController(binding.root).navigate(action)
                    }
                }
                return Unit
            }
            8 -> {
                val holder = this.target as GoldProviderViewHolder
                val item = this.payload as MicroFinanceProviderItem
                // Forwards the bound item to the listener the holder holds at click time.
                holder.itemClickListener.invoke(item)
                return Unit
            }
            9 -> {
                val fragment = this.target as MicroInvestingDashboardFragment
                val item = this.payload as AccountDto
                
                val activity = fragment.activity as MainActivity
                // Same destination guard as the banner branch, keyed on this dashboard's
                // destination name.
                if (activity.currentDestination!! == "MicroInvestingDashboardFragment") {
                    val action = AccountNavAction(
                        accountNumber = item.accountNumber,
                        accountTitle = item.accountTitle ?: ""
                    )
                    fragment.binding?.let { binding ->
                        androidx.navigation.Navigation.findNavController(binding.root).navigate(action)
                    }
                }
                return Unit
            }
            else -> {
                // Reached for kind 10 and any other value not handled above.
                val fragment = this.target as BrandProfileFragment
                val contract = this.payload as ContractInfoDto
                
                val activity = fragment.activity as MainActivity
                if (activity.currentDestination!! == "fragment_brand_profile") {
                    val action = ContractNavAction(contract.contractId)
                    fragment.binding?.let { binding ->
                        binding.root.findNavController().navigate(action)
                    }
                }
                return Unit
            }
        }
    }
}
