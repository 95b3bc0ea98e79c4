/*
 * Shows one account's turnovers under a title, a formatted balance and a last-update time, taken
 * from the navigation arguments and the view model. The fragment keeps its own list of loaded
 * turnovers. configureUI clears that list and asks the view model for page 0, and the scroll
 * listener asks for later pages. Results come back through two observers: one appends a page and
 * the other replaces everything with the stored rows, and both hand the adapter a fresh copy. The
 * refresh button repeats the page-0 load and records a new update time.
 */
package com.norvivel.tara.features.turnover

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.EndlessScrollListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.turnover.TurnoverLocal
import com.norvivel.tara.databinding.FragmentTurnoverBinding
import app.format.AppUtils
import app.ui.util.setToolbarConfig

class TurnoverFragment : BaseFragment<TurnoverViewModel, FragmentTurnoverBinding>(
    FragmentTurnoverBinding::inflate,
    title = R.string.turnovers
) {
    /**
     * Both handlers share this backing list. It must be cleared before any page-0 request, or the
     * first page would be appended to the old rows.
     */
    val list = mutableListOf<TurnoverLocal>()
    private val args by navArgs<TurnoverFragmentArgs>()

    val adapter: TurnoverAdapter = TurnoverAdapter()

    override fun configureObservers() {
        viewModel.allTurnoverResult.observe(viewLifecycleOwner) { handleAllTurnover(it.items) }
        viewModel.allTurnoverLocalResult.observe(viewLifecycleOwner, ::handleAllTurnoverLocal)
    }

    // Appends a newly loaded page to the shown turnovers
    private fun handleAllTurnover(turnovers: List<TurnoverLocal>?) {
        if (turnovers == null) return
        list.addAll(turnovers)
        // A copy is submitted because ListAdapter ignores a list that is the same instance it
        // already holds, so passing list itself would hide the appended rows.
        adapter.submitList(list.toList())
    }

    // Replaces the shown turnovers with the stored ones
    private fun handleAllTurnoverLocal(turnovers: List<TurnoverLocal>?) {
        if (turnovers == null) return
        list.clear()
        list.addAll(turnovers)
        adapter.submitList(list.toList())
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(
                    iconResource = R.drawable.ic_arrow_back,
                    null,
                    clickListener = {
                        requireActivity().onBackPressed()
                    }
                ),
                title = getString(R.string.turnovers),
                showDivider = false,
                toolbarType = 1
            )
        )

        binding?.tvTitle?.text = args.account
        binding?.tvBalance?.text = AppUtils.formatRial(args.balance)

        // When lastUpdateValue is 0, saveLastUpdate runs before lastUpdate is read, so the label
        // is filled only after that first save.
        if (viewModel.lastUpdateValue != 0L)
            binding?.tvDateTime?.text = "آخرین بروزرسانی ${viewModel.lastUpdate}"
        else {
            viewModel.saveLastUpdate()
            binding?.tvDateTime?.text = "آخرین بروزرسانی ${viewModel.lastUpdate}"
        }
        list.clear()
        viewModel.getAllTurnovers(args.accountNumber, 0)

        binding?.btnRefresh?.setOnClickListener {
            list.clear()
            viewModel.getAllTurnovers(args.accountNumber, 0)
            viewModel.saveLastUpdate()
        }

        binding?.rvTurnovers?.adapter = adapter
        if (viewModel.notScroll) {
            // PaginationScrollListener casts the layout manager, so rvTurnovers must already have
            // a LinearLayoutManager; any other type, or none at all, makes the cast throw.
            binding?.rvTurnovers?.let { rvTurnovers ->
                rvTurnovers.setOnScrollListener(PaginationScrollListener(rvTurnovers.layoutManager))
            }
        }
    }

    inner class PaginationScrollListener(
        layoutManager: RecyclerView.LayoutManager?
    ) :
        EndlessScrollListener(layoutManager as LinearLayoutManager) {
        override fun onLoadMore(page: Int) {
            // The listener reports the next page to load (1 after the first load's page 0).
            viewModel.getAllTurnovers(args.accountNumber, page)
        }
    }
}
