/*
 * Drives the cash-reward screen. configureUI requests the messages, sets a back toolbar, resets
 * paging and wires the list's scroll listener and the buttons, while configureObservers reacts to
 * the view model's LiveData results. Paging flows from scroll events through
 * PaginationScrollListener to getAllCashReward, and each non-null page result reaches
 * updateCashRewards. Click and result handling is delegated to dispatcher objects built with this
 * fragment and an integer argument.
 */
package com.norvivel.tara.features.cashReward

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.cashReward.RedeemHistory
import com.norvivel.tara.databinding.FragmentCashRewardBinding
import app.callback.ClickDispatcher
import app.ui.callbacks.EndlessScrollListener
import app.ui.callbacks4.AcceptorScreenContent
import app.ui.callbacks4.CallbackDispatcher
import app.ui.callbacks4.ClickActionHandler
import app.ui.callbacks4.LambdaDispatcher
import app.ui.util.setSafeOnClickListener as click
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import com.norvivel.tara.data.cashReward.CashRewardResponse

class CashRewardFragment :
    BaseFragment<CashRewardViewModel, FragmentCashRewardBinding>(FragmentCashRewardBinding::inflate) {

    /**
     * Reset to 0 in configureUI every time the UI is configured.
     */
    var pageNumber: Int = 0
    lateinit var cashRewardAdapter: CashRewardAdapter
    var subtitle = ""
    /**
     * navArgs builds this lazily from the fragment's arguments bundle through
     * CashRewardFragmentArgs.fromBundle, so reading it throws if accountInfo is absent.
     */
    val args: CashRewardFragmentArgs by navArgs()

    /**
     * activityViewModels scopes this to the hosting activity, so its state outlives this fragment
     * and is shared with other fragments of the same activity.
     */
    val sharedViewModel: CashRewardSharedViewModel by activityViewModels()

    inner class PaginationScrollListener(layoutManager: LinearLayoutManager) :
        EndlessScrollListener(layoutManager) {
        // Asks for the page after the one the listener reports; for example, currentPage 1
        // requests page 2.
        override fun onLoadMore(currentPage: Int) {
            viewModel.getAllCashReward(currentPage + 1)
        }
    }

    override fun configureObservers() {
        viewModel.cashRewardResult.observe(viewLifecycleOwner) {
           // Null emissions are ignored, so the screen keeps its last content.
           if (it != null)
               updateCashRewards(it)
        }

        // The first message is kept in the activity-scoped shared view model (the charge button
        // passes it on), shows its title and starts the first page.
        viewModel.messagesCashRewardResult.observe(viewLifecycleOwner) { LambdaDispatcher(this, 7).invoke(it) }
    }

    override fun configureUI() {
        viewModel.getAllCashRewardMessages()
        setToolbarConfig(ToolbarConfig(
            IconDefinition(R.drawable.icon_back, null, ClickDispatcher(this, 4)),
            getString(R.string.cash_reward),
            toolbarType = 1))

        showMainToolbar()

        pageNumber = 0
        // Set together with the page reset before the scroll listener is attached.
        viewModel.isFirstTime = true

        // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager; any
        // other type throws ClassCastException. setOnScrollListener replaces any listener set
        // earlier instead of adding one.
        binding?.rvCashReward?.let { rv ->
            rv.setOnScrollListener(PaginationScrollListener(rv.layoutManager as LinearLayoutManager))
        }

        binding?.btnCharge?.click(1000) {
            ClickActionHandler(this, 6).invoke(it)
        }

        // The help icon opens how the profit is paid.
        binding?.imgHelp?.click(1000) { CallbackDispatcher(this, 9).invoke(it) }

        // Unlike the other buttons, this navigates directly to the tutorial screen.
        binding?.tvHowDo?.click(1000) {
            navigate(CashRewardFragmentDirections.actionCashRewardFragmentToCashRewardTutorialFragment())
        }
    }

    /** Each page shows the total profit, the history list or the empty view, and the notice. */
    private fun updateCashRewards(cashReward: CashRewardResponse) {
        AcceptorScreenContent(this, 8).invoke(cashReward)
    }
}
