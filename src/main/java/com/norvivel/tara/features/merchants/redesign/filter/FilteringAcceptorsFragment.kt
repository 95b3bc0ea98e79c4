/*
 * Full-screen filter dialog for the merchant acceptor list, with switches for offline, online and
 * cashback merchants, a city list and a card list. The chosen filters live in an activity-scoped
 * FilteringAcceptorsSharedViewModel, so they outlive the dialog, and configureUI reads them back
 * to restore the switches and cities each time it opens. Its own FilteringAcceptorsViewModel
 * supplies the account list, which handleListCardsSuccess turns into cards. Closing by the arrow
 * or by back runs dismissListener first and then dismisses.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import acceptor.ui.CallbackDispatcher
import app.callbacks3.UiEventHandler
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.FullScreenDialog
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.databinding.FragmentFilteringAcceptorsBinding
import app.ui.util.hide as gone
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as setOnClickListenerWithDebounce
import app.ui.util.show
import app.merchants.filter.CashbackFilterListener
import app.merchants.filter.CheckedChangeListener
import app.merchants.filter.OnlineFilterListener

// The default gives the no-argument constructor that the system uses to recreate the screen; a
// recreated one closes without a listener.
class FilteringAcceptorsFragment(val dismissListener: () -> Unit = {}) :
    FullScreenDialog<FilteringAcceptorsViewModel, FragmentFilteringAcceptorsBinding>(FragmentFilteringAcceptorsBinding::inflate) {

    // Both properties request the same class from the same activity, so they resolve to one
    // instance, and a write through either is seen by the other and by any screen of that
    // activity.
    private val filterViewModel by activityViewModels<FilteringAcceptorsSharedViewModel>()
    val sharedViewModel by activityViewModels<FilteringAcceptorsSharedViewModel>()

    var cityItems: ArrayList<CityDto>? = null
    var cardAdapter: FilteringAcceptorsCardAdapter? = null
    lateinit var filteringCitiesAdapter: AllCitiesAdapter
    var selectedCard: AccountDto? = null
    override fun configureObservers() {
        // Observed with the view's lifecycle, so updates stop when the dialog's view is destroyed
        // and start again for a new view.
        viewModel.accountsInfoResult.observe(viewLifecycleOwner, ::handleListCardsSuccess)
    }

    override fun configureUI() {
        hideMainToolbar()
        setRightAlignedTitle(R.string.filter)
        binding.run {
            //handle visibility to show only to cash back
            if (sharedViewModel.isMerchantTypeCashBack()) {
                // The cashback switch group shows only when merchantFilterData is "MOST_CASHBACK",
                // and is gone otherwise.
                groupCashback.show()
            } else {
                groupCashback.gone()
            }
            //check clicks

            btnClearAll.setOnClickListenerWithDebounce(1000) {
                // Unchecking a switch that was on runs its checked-change listener, and this
                // happens before the shared filters are reset below.
                switchOfflineMerchants.isChecked = false
                switchOnlineMerchants.isChecked = false
                switchCashback.isChecked = false
                filterViewModel.resetAllFilters()
                // resetAllFilters cleared allSelectedCities in place, so this hands the adapter an
                // empty list.
                filteringCitiesAdapter.submitData(filterViewModel.allSelectedCities)
            }
            constraintTitleCity.setOnClickListenerWithDebounce(1000, CallbackDispatcher(this@FilteringAcceptorsFragment, 9))
            // Apply hands the chosen filters (kept in the shared view model) to the screen that opened the filter, and closes it.
            btnApply.setOnClickListener(app.ui.callbacks2.ActionClickListener(this@FilteringAcceptorsFragment, 17))
            // The close icon is replaced with a right-pointing arrow, and, as with back, a tap
            // calls dismissListener before dismissing.
            view?.findViewById<AppCompatImageView>(R.id.ivClose)
                ?.setImageResource(R.drawable.ic_round_arrow_right_24)
            view?.findViewById<AppCompatImageView>(R.id.ivClose)?.setOnClickListener {
                dismissListener.invoke()
                dismiss()
            }

            //listeners
            val cshBackListener =
                CashbackFilterListener(this@FilteringAcceptorsFragment)
            val onlineFilterListener =
                OnlineFilterListener(this@FilteringAcceptorsFragment)
            val offlineFilterListener =
                CheckedChangeListener(this@FilteringAcceptorsFragment, 0)

            //configs
            switchOfflineMerchants.setOnCheckedChangeListener(offlineFilterListener)
            switchOnlineMerchants.setOnCheckedChangeListener(onlineFilterListener)
            switchCashback.setOnCheckedChangeListener(cshBackListener)
            // Sets the city list's enabled look from the offline switch's current state, before
            // the saved filters are restored below.
            setCitiesEnabled(switchOfflineMerchants.isChecked)

            //submits
            filteringCitiesAdapter =
                AllCitiesAdapter { _, _ -> }

            rvCity.adapter = filteringCitiesAdapter

            // The listeners are already attached, so checking a switch here runs its listener as a
            // user tap would. A switch that is already on fires nothing.
            if (filterViewModel.offlineFilter != null) {
                switchOfflineMerchants.isChecked = true
            }
            if (filterViewModel.onlineFilter != null) {
                switchOnlineMerchants.isChecked = true
            }
            if (filterViewModel.cashbackFilter != null) {
                switchCashback.isChecked = true
            }
            // Restores cities chosen in an earlier opening, since the shared list outlives the
            // dialog.
            if (filterViewModel.allSelectedCities.isNotEmpty()) {
                filteringCitiesAdapter.submitData(filterViewModel.allSelectedCities)
            }
            //set card
            if (filterViewModel.cardFilter != null) {
                // Has no effect while cardAdapter is still null.
                cardAdapter?.hasValue = selectedCard
            }
        }

        // Enabled from creation and tied to viewLifecycleOwner, so it is removed with the view and
        // does not outlive the dialog.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismissListener.invoke()
                dismiss()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun handleListCardsSuccess(accountsInfo: List<AccountDto>?) {
        // sortedBy returns a new list, so the LiveData's own value keeps its order.
        accountsInfo?.run {
            // A null list is ignored. Cards are shown in ascending orderNumber, in the card adapter
            // that UiEventHandler kind 16 builds and attaches to rvCards.
            UiEventHandler(this@FilteringAcceptorsFragment, 16).invoke(accountsInfo.sortedBy { it.order })
        }
    }

    // For example, with offline on the city list is enabled at full opacity, and with it off the
    // list is disabled and dimmed to 40 percent.
    fun setCitiesEnabled(isOfflineMerchants: Boolean) {
        if (isOfflineMerchants) {
            binding.run {
                rvCity.isEnabled = true
                rvCity.alpha = 1f
            }
        } else {
            binding.run {
                rvCity.isEnabled = false
                rvCity.alpha = 0.4f
            }
        }
    }

}
