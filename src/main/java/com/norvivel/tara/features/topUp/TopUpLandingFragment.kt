/*
 * Runs the top-up landing screen: a swipeable list of past purchases, plus buttons that start a
 * charge, start a package purchase or open the terms sheet. Starting a purchase records
 * operationType, sets isTopUpPending and asks the view model for the charge config. The
 * paramsConfigInfo observer then finishes that step once configs arrive. History flows from
 * getHistory through historyResult into the adapter. Deletions reach removeHistoryItem either from
 * the adapter's remove callback or from removeItemLocally. An adapter selectedPosition of -1 means
 * no swiped row, and each list change redraws the whole list.
 */
package com.norvivel.tara.features.topUp

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.SwipeHelper
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.charge_net.HistoryItemDto
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.databinding.FragmentTopupLandingBinding
import com.norvivel.tara.features.topUp.adapters.PurchaseHistoryAdapter
import app.ui.callbacks4.ClickActionHandler
import app.ui.callbacks4.LambdaDispatcher
import app.ui.util.animateIn
import app.ui.util.hideMainToolbar
import app.ui.util.StatusBarHelper
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar
import app.ui.util.setSafeOnClickListener as throttleClicks

class TopUpLandingFragment : BaseFragment<TopUpLandingViewModel, FragmentTopupLandingBinding>(
    FragmentTopupLandingBinding::inflate
) {

    /**
     * Supplies accountNumber, which is passed on to the terms sheet both from history rows and
     * from the edit button.
     */
    val navArgs by navArgs<TopUpLandingFragmentArgs>()
    /**
     * Scoped to the activity rather than this fragment, so its publicKey and operatorId outlive
     * this screen and can be shared with other fragments of that activity.
     */
    val sharedViewModel by activityViewModels<TopUpSharedViewModel>()

    /**
     * Assigned in configureUI. The historyResult observer and the swipe buttons both read it, so
     * it must be set before either of them fires.
     */
    lateinit var topUpHistoryAdapter: PurchaseHistoryAdapter
    /**
     * Read in the paramsConfigInfo observer only while isTopUpPending is true. Every shown place
     * that sets that flag assigns this field first.
     */
    lateinit var operationType: OperationType
    /**
     * True from a purchase request until the next paramsConfigInfo emission handles it.
     */
    var isTopUpPending: Boolean = false

    override fun configureObservers() {
        viewModel.historyResult.observe(viewLifecycleOwner) { result ->
            topUpHistoryAdapter.submitData(result)
        }
        // The LiveData is nullable here. When it is null, no observer is attached and a pending
        // purchase is never continued.
        viewModel.paramsConfigInfo?.observe(viewLifecycleOwner) {
            // continues the purchase that was started before the configs were loaded
            if (isTopUpPending) {
                // Cleared before acting, so a later emission does not run the same step again.
                isTopUpPending = false
                when (operationType) {
                    OperationType.Charge -> findNavController().navigate(
                        TopUpLandingFragmentDirections.actionTopUpLandingFragmentToTopUpChargePhoneFragment()
                    )

                    // A package asks for the config again with the operation's name and the shared
                    // publicKey. Any other type leaves the flag cleared and does nothing.
                    OperationType.Package -> viewModel.onRequestChargeConfig(
                        type = operationType.name,
                        publicKey = sharedViewModel.publicKey
                    )

                    else -> {}
                }
            }
        }
        // The loaded config opens the number step of the chosen purchase, charge or package.
        viewModel.chargeResult.observe(viewLifecycleOwner) { ClickActionHandler(this, 10).invoke(it) }
    }

    override fun configureUI() {
        hideMainToolbar()
        activity?.let { StatusBarHelper.setStatusBarColorRes(it, R.color.app_background_color) }
        // The back icon pops this fragment off the back stack; the title is empty and the divider
        // is off.
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_back_arrow, null) {
                    findNavController().popBackStack()
                },
                title = "",
                showDivider = false,
                titleGravity = 1
            )
        )
        showMainToolbar()

        // The !! throws if the view binding is already gone, so configureUI must run while the
        // view exists.
        val listHistory = binding?.listHistory!!
        // Resets the swipe state: -1 means no row is selected, and the full redraw repaints every
        // row without a selection.
        val recoverSwipedItem = {
            topUpHistoryAdapter.selectedPosition = -1
            listHistory.adapter?.notifyDataSetChanged()
        }

        // attaches itself to the list and shows the delete button on swipe
        val swipeHelper = object : SwipeHelper(binding?.listHistory!!) {
            // Gives each swiped row a single delete button. Its position is captured when the
            // button is built and used when it is tapped.
            override fun instantiateUnderlayButton(position: Int): List<SwipeHelper.UnderlayButton> =
                listOf(deleteButton(position))
        }

        // The first lambda repeats a past purchase through the same pending-config path as the
        // package button. The second removes a row. The third opens the terms sheet with that
        // row's operator name and mobile, turning null into an empty string.
        topUpHistoryAdapter = PurchaseHistoryAdapter(
            { item ->
                operationType = item.operationType
                isTopUpPending = true
                viewModel.onRequestChargeConfig(
                    type = item.operationType.name,
                    publicKey = sharedViewModel.publicKey
                )
            },
            { item, _ ->
                recoverSwipedItem()
                // The swipe selection is cleared first. This path removes only through the view
                // model and leaves the adapter's data untouched.
                viewModel.removeHistoryItem(item)
            },
            { item ->
                findNavController().navigate(
                    TopUpLandingFragmentDirections.actionTopUpLandingFragmentToTopUpTermsConditionsBottomSheet(
                        accountNumber = navArgs.accountNumber,
                        providerName = sharedViewModel.operatorId,
                        purchaseTitle = item.operatorName.orEmpty(),
                        purchaseNumber = item.mobile.orEmpty(),
                    )
                )
            }
        )

        binding?.listHistory?.adapter = topUpHistoryAdapter

        // A charge loads the operators' config first; its result opens the number step.
        binding?.actionCharge?.throttleClicks(1000) { LambdaDispatcher(this, 11).invoke(it) }
        // Fixes the type to Package, then waits for paramsConfigInfo before the observer requests
        // the config a second time.
        binding?.actionNet?.throttleClicks(1000) {
            operationType = OperationType.Package
            isTopUpPending = true
            viewModel.onRequestChargeConfig(
                type = operationType.name,
                publicKey = sharedViewModel.publicKey
            )
        }
        // Opens the same terms sheet as the history rows, but with an empty purchase title and
        // number because no purchase is chosen.
        binding?.actionEdit?.setOnClickListener {
            findNavController().navigate(
                TopUpLandingFragmentDirections.actionTopUpLandingFragmentToTopUpTermsConditionsBottomSheet(
                    accountNumber = navArgs.accountNumber,
                    providerName = sharedViewModel.operatorId,
                    purchaseTitle = "",
                    purchaseNumber = "",
                )
            )
        }

        // Runs last, after the adapter is attached, so historyResult has an adapter to submit
        // into.
        viewModel.getHistory()
    }

    fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(
            requireContext(),
            getString(R.string.delete),
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_delete),
            14.0f,
            R.color.SpanishRed05
        ) {
            // Indexes the adapter's data with the position captured at swipe time, looked up only
            // when the button is tapped.
            removeItemLocally(topUpHistoryAdapter.data[position])
        }
    }

    /**
     * Shows a removed-confirmation snack bar, then drops item from the adapter's list and asks the
     * view model to remove it as well.
     */
    fun removeItemLocally(item: HistoryItemDto) {
        binding?.snackBarResult?.visibility = View.VISIBLE
        binding?.snackBarResult?.apply {
            container.background = ContextCompat.getDrawable(context, R.drawable.snack_shape)
        }
        binding?.snackBarResult?.setTextAndColor(R.color.text_on_yellow, resources.getString(R.string.removed))
        binding?.snackBarResult?.setImageIcon(R.drawable.ic_tick_circle_green)
        binding?.snackBarResult.animateIn()

        // Both the show callback and the dismiss listener hide the bar, so it ends GONE whichever
        // way it closes.
        binding?.snackBarResult?.show({
            binding?.snackBarResult?.visibility = View.GONE
        })
        binding?.snackBarResult?.setDismissListener {
            binding?.snackBarResult?.visibility = View.GONE
        }

        // item must be present in data: indexOf returns -1 for an absent item, and removeAt(-1)
        // throws IndexOutOfBoundsException.
        topUpHistoryAdapter.data.removeAt(topUpHistoryAdapter.data.indexOf(item))
        val data = topUpHistoryAdapter.data
        data.remove(item)
        // After the list changes, the swipe selection and every remaining row's isRemoving are
        // reset before one full redraw.
        topUpHistoryAdapter.selectedPosition = -1
        topUpHistoryAdapter.data.forEach { it.isRemoving = false }
        topUpHistoryAdapter.notifyDataSetChanged()
        // The local list changes first and the view model second, so the row disappears without
        // waiting on the removal.
        viewModel.removeHistoryItem(item)
    }
}
