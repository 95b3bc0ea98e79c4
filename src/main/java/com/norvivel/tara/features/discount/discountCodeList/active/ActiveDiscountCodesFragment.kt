/*
 * Shows the active discount codes in a RecyclerView, loading them once in configureUI and again
 * each time the activity-scoped shared view model emits refreshActiveListEvent while the view is
 * at least started. The fragment's own view model publishes results through
 * activeDiscountCodesResult, and the observer pushes each list straight into the adapter. That
 * observer relies on adapter having been assigned in configureUI, because reading a lateinit
 * property before assignment throws.
 */
package com.norvivel.tara.features.discount.discountCodeList.active

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.databinding.FragmentActiveDiscountCodesBinding
import com.norvivel.tara.features.discount.DiscountSharedViewModel
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesViewModel
import kotlinx.coroutines.launch
import app.callback.CallbackDispatcher
import app.ui.callbacks2.CallbackRouter
import app.ui.callbacks2.ClickDispatcher2
import app.ui.callbacks2.DispatchingLambda
import com.norvivel.tara.data.discount.DiscountAssignedCodeItem

/**
 * Hosts the active discount codes list. Copy, more destinations, more sources, enable and disable
 * actions are handed to the adapter.
 */
class ActiveDiscountCodesFragment :
    BaseFragment<DiscountCodesViewModel, FragmentActiveDiscountCodesBinding>
        (FragmentActiveDiscountCodesBinding::inflate) {

    /**
     * Obtained through activityViewModels, so every fragment in the same activity that asks for it
     * this way shares this instance and its refresh events.
     */
    val sharedViewModel by activityViewModels<DiscountSharedViewModel>()
    lateinit var adapter: ActiveDiscountCodeAdapter
    override fun configureObservers() {
        // Tied to viewLifecycleOwner so that a recreated view does not leave an old observer
        // feeding a detached adapter.
        viewModel.activeDiscountCodesResult.observe(this.viewLifecycleOwner) { adapter.submitList(it) }
        // Reload the active codes whenever the shared view model signals a refresh
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so reloads run only while the screen is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sharedViewModel.refreshActiveListEvent.collect {
                    viewModel.getActiveDiscountCodes()
                }
            }
        }
    }

    override fun configureUI() {
        adapter = ActiveDiscountCodeAdapter(
            {
                // The first lambda receives the code text and puts it on the system clipboard as
                // plain text labelled discountCode.
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("discountCode", it))
            },
            DispatchingLambda(this, 14) as (DiscountAssignedCodeItem) -> Unit,
            // More sources lists the code's sources; Enable asks which source to enable it on;
            // Disable releases its reserve.
            { CallbackRouter(this, 11).invoke(it) },
            { ClickDispatcher2(this, 10).invoke(it) },
            { CallbackDispatcher(this, 12).invoke(it) })
        // binding is nullable here, so without a view binding the adapter is simply not attached.
        binding?.rvActiveDiscountCodes?.adapter = adapter
        // Initial load; every later reload comes from refreshActiveListEvent.
        viewModel.getActiveDiscountCodes()
    }

    companion object : SingletonHolder<ActiveDiscountCodesFragment>(::ActiveDiscountCodesFragment)

}
