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
import app.ui.callbacks.EndlessScrollListener
import app.ui.util.setSafeOnClickListener as click
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class CashRewardFragment :
    BaseFragment<CashRewardViewModel, FragmentCashRewardBinding>(FragmentCashRewardBinding::inflate) {

    var pageNumber: Int = 0
    private lateinit var adapter: CashRewardAdapter
    var subtitle = ""
    val args: CashRewardFragmentArgs by navArgs()

    val sharedViewModel: CashRewardSharedViewModel by activityViewModels()

    inner class PaginationScrollListener(layoutManager: LinearLayoutManager) :
        EndlessScrollListener(layoutManager) {
        // The page handed to the listener is bumped by one before the request, e.g. currentPage 1
        // asks the view model for page 2.
        override fun onLoadMore(currentPage: Int) {
            viewModel.getAllCashReward(currentPage + 1)
        }
    }

    override fun configureObservers() {
        viewModel.cashRewardResult.observe(viewLifecycleOwner) {
           if (it != null)
               updateCashRewards(it)
        }

        viewModel.messagesCashRewardResult.observe(viewLifecycleOwner) {
            // A null message result starts another fetch, so the request repeats until a non-null
            // value arrives.
            if (it == null) {
                viewModel.getAllCashRewardMessages()
            } else {
                // Kept in the activity-scoped shared view model so other screens in the same
                // activity see it; the charge button passes it on.
                sharedViewModel.cashRewardDto = it
            }
        }
    }

    private fun updateCashRewards(cashReward: List<RedeemHistory>?) {
            // On the first page the adapter is rebuilt so its totalListSize matches this list;
            // later pages reuse the existing adapter.
            if (pageNumber == 0) {
                adapter = CashRewardAdapter(cashReward?.size ?: 0)
                binding?.rvCashReward?.adapter = adapter
                adapter.submitList(cashReward)

                // A null or empty first page hides the list and shows the empty-state layout with
                // its title and subtitle.
                if (cashReward.isNullOrEmpty())
                {
                    binding?.rvCashReward?.visibility = View.GONE
                    binding?.layoutEmpty?.root?.visibility = View.VISIBLE

                    binding?.layoutEmpty?.tvNoResultTitle?.text =  requireContext().getString(R.string.history_empty_title_message)

                    binding?.layoutEmpty?.tvNoResultSubTitle?.text = requireContext().getString(R.string.history_empty_subtitle_message)

                }
                else
                {
                    binding?.rvCashReward?.visibility = View.VISIBLE
                    binding?.layoutEmpty?.root?.visibility = View.GONE
                }

            } else {
                adapter.submitList(cashReward)
            }
    }

    override fun configureUI() {
        viewModel.getAllCashRewardMessages()
        setToolbarConfig(ToolbarConfig(
            IconDefinition(R.drawable.icon_back, null, ::onBack),
            getString(R.string.cash_reward),
            toolbarType = 1))

        showMainToolbar()

        // Reset on every UI setup so the next result is handled as a first page.
        pageNumber = 0
        viewModel.firstTime = true

        binding?.rvCashReward?.let { rv ->
            rv.setOnScrollListener(PaginationScrollListener(rv.layoutManager as LinearLayoutManager))
        }

        binding?.btnCharge?.click(1000) {
            viewModel.onChargeNavigation(args.accountInfo, sharedViewModel.cashRewardDto)
        }

        binding?.tvHowDo?.click(1000) {
            navigate(CashRewardFragmentDirections.actionCashRewardFragmentToCashRewardTutorialFragment())
        }
    }
}
