/*
 * Shows the user's favorite bills in a list, lets a row be opened or deleted, and leads to bill
 * payment. The view model loads the favorites and deletes bills, and its two LiveData results go
 * to dispatcher objects built from this fragment and a number. The adapter is created in
 * configureUI, and deleteButton and removeItemLocally both read it, so they work only after
 * configureUI has run. A deletion updates the adapter and shows the banner first, then asks the
 * view model to delete the bill.
 */
package com.norvivel.tara.features.bill.favoriteBills

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import activesession.ui.CallbackDispatcher
import app.actions.ActionHandler
import app.camera.capture.MultiCallback
import app.ui.callbacks2.ClickDispatcher
import app.ui.callbacks7.FragmentActionHandler
import app.bill.favorites.FavoriteBillSwipeHelper
import app.bill.favorites.FavoriteBillSwipeHelperJ
import app.ui.util.StatusBarHelper
import app.ui.util.setSafeOnClickListener as setOnSafeClickListener
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.ui.util.show as visible
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.SwipeHelper
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.bill.FavoriteBillItem
import com.norvivel.tara.databinding.FragmentBillPaymentHistoryBinding
import com.norvivel.tara.features.bill.BillSharedViewModel
import com.norvivel.tara.features.mainActivity.MainActivity
import app.callback.FragmentClickListener

class FavoriteBillFragment :
    BaseFragment<BillPaymentHistoryViewModel, FragmentBillPaymentHistoryBinding>(
        FragmentBillPaymentHistoryBinding::inflate
    ) {

    var isPending = false
    /**
     * lateinit: reading it before configureUI assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var favoriteBillAdapter: FavoriteBillAdapter
    /**
     * Scoped to the host activity, so a bill stored here can still be read by other fragments of
     * that activity after navigation.
     */
    private val sharedViewModel: BillSharedViewModel by activityViewModels()

    // Builds the swipe action that deletes the item at the given position.
    fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        // The position is captured now, but data[position] is read only when the button is tapped.
        return SwipeHelper.UnderlayButton(
            requireContext(),
            getString(R.string.delete),
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_delete),
            14.0f,
            R.color.SpanishRed05
        ) {
            removeItemLocally(favoriteBillAdapter.data[position])
        }
    }

    override fun configureObservers() {
        // Observing with viewLifecycleOwner ties both observers to the view, so they are removed
        // when the view is destroyed.
        with(viewModel) {
            // The list fills the adapter; an empty one shows the empty view.
            favoriteBillsResult.observe(viewLifecycleOwner) { CallbackDispatcher(this@FavoriteBillFragment, 15).invoke(it) }
            deleteBillsResult.observe(viewLifecycleOwner) { ActionHandler(this@FavoriteBillFragment, 15).invoke(it) }
        }
    }


    override fun configureUI() {
        activity?.let { StatusBarHelper.setStatusBarColorRes(it, R.color.main_505050) }
        setToolbarConfig(ToolbarConfig(startIcon = IconDefinition(R.drawable.baseline_close_24, clickListener = ClickDispatcher(this, 13)), title = "", showDivider = false, toolbarType = 1))
        showMainToolbar()
        // Only starts the load; the list reaches the adapter through the favoriteBillsResult
        // observer.
        viewModel.getFavoriteBills()

        activity?.let {
            StatusBarHelper.setStatusBarColorRes(
                it, R.color.main_505050)
        }

        // Both helpers take the list view through a forced unwrap, so the binding must exist here
        // or this throws.
        val  favoriteSwipeHelper =
            FavoriteBillSwipeHelper(this@FavoriteBillFragment, binding?.listHistory!!)
        val swipeHelper = FavoriteBillSwipeHelperJ(
            this@FavoriteBillFragment,
            context, binding?.listHistory!!
        )

        // The first lambda handles a row tap. It stores the bill in the shared view model before
        // navigating, so the next screen can read it.
        favoriteBillAdapter = FavoriteBillAdapter(
            { billItem ->
                sharedViewModel.setFavoriteData(billItem)
                navigateToFavorites()
            },
            // Remove reveals the row's delete button by a fake swipe; delete removes the bill.
            { _, position ->
                binding?.listHistory?.let { list ->
                    favoriteSwipeHelper.fakeSwipe(list.canvas!!, list, list.findViewHolderForAdapterPosition(position)!!, 298f, 0f, false)
                }
            },
            { FragmentActionHandler(this, 8).invoke(it) }
        )
        binding?.listHistory?.adapter = favoriteBillAdapter

        binding?.constraintBillPayment?.setOnSafeClickListener(1000) {
            findNavController().navigate(R.id.action_favoriteBillFragment_to_bill_payment_navigation)
        }

        // Edit toggles the rows' remove mode.
        binding?.actionEdit?.setOnClickListener(FragmentClickListener(this, 19))
    }

    /**
     * Navigates only while MainActivity reports this fragment as the current destination, because
     * the action starts from here. The host must be MainActivity with a non-null
     * currentDestination, or the cast or unwrap throws.
     */
    private fun navigateToFavorites() {
        val mainActivity = activity as MainActivity
        val destinationId = mainActivity.currentDestination


        if (destinationId!!.equals("favoriteBillFragment")) {

            findNavController().navigate(R.id.action_favoriteBillFragment_to_navigation_favorites)

        }
    }

    internal fun removeItemLocally(item: FavoriteBillItem) {

        showSnackBar()

        // indexOf returns -1 for a bill not in the list, and removeAt(-1) throws, so the item must
        // still be in data.
        favoriteBillAdapter.data.removeAt(favoriteBillAdapter.data.indexOf(item))

        favoriteBillAdapter.data.remove(item)

        // Clears the selection, since removing a row shifts the positions after it.
        favoriteBillAdapter.selectedPosition = -1

        // Clear the removal flag on the remaining items
        favoriteBillAdapter.data.forEach { it.isRemoving = false }

        // A full refresh is used because positions shifted and the isRemoving flag of every row
        // may have changed.
        favoriteBillAdapter.notifyDataSetChanged()
        // The delete request comes after the local update, so the row disappears at once. Its
        // outcome arrives through deleteBillsResult.
        viewModel.deleteBill(item)

    }

    fun showSnackBar() {
        binding?.snackBarResult?.visibility = View.VISIBLE

        binding?.snackBarResult?.apply{
            container.background = ContextCompat.getDrawable(context, R.drawable.snackbar_background_green)
        }

        binding?.snackBarResult?.setTextAndColor(R.color.main_025547, resources.getString(R.string.bill_removed_successfully));

        binding?.snackBarResult?.setImageIcon(R.drawable.check_green_block);

        binding?.snackBarResult.visible()

        binding?.snackBarResult?.show {

        }
        binding?.snackBarResult?.setDismissListener(MultiCallback(this, 0))
    }

}
