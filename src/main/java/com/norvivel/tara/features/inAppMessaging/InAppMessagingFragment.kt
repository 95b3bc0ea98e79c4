/*
 * Screen listing in-app messages. configureUI sets a back-arrow toolbar and attaches an
 * InAppMessagingAdapter whose link taps are parsed as URIs and navigated to. It then starts
 * collecting the view model's paged messages into the adapter. A load-state listener swaps the
 * list for an empty view when a refresh finishes with no items.
 */
package com.norvivel.tara.features.inAppMessaging

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentInAppMessagingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.util.ViewUtils2 as ViewUtils
import app.ui.util.setToolbarConfig

class InAppMessagingFragment :
    BaseFragment<InAppMessagingViewModel, FragmentInAppMessagingBinding>(
        FragmentInAppMessagingBinding::inflate,
        R.string.txt_in_app_message,
        hideNavigationView = false,
    ) {
    /**
     * Holds the collecting coroutine, so a repeated configureUI cancels the previous collection
     * before starting another.
     */
    private var job: Job? = null
    lateinit var adapter: InAppMessagingAdapter

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_arrow_back_24, null) {
                    findNavController().navigateUp()
                },
                title = getString(R.string.txt_in_app_message),
                toolbarType = 1
            )
        )

        adapter = InAppMessagingAdapter { findNavController().navigate(Uri.parse(it)) }

        binding?.rvMessage?.adapter = adapter
        // The empty view shows only when refresh is NotLoading with zero items; while loading or
        // after an error, the list stays visible.
        adapter.addLoadStateListener { loadState ->
            showEmptyState(loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0)
        }

        job?.cancel()
        // lifecycleScope follows the fragment's lifecycle, not its view's. collectLatest drops
        // work on an older PagingData as soon as a newer one arrives.
        job = lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getAllMessages().collectLatest(adapter::submitData)
        }

    }

    fun showEmptyState(empty: Boolean) {
        if (empty) {
            ViewUtils.show(binding?.emptyView)
            ViewUtils.hide(binding?.rvMessage)
        } else {
            ViewUtils.hide(binding?.emptyView)
            ViewUtils.show(binding?.rvMessage)
        }
    }
}
