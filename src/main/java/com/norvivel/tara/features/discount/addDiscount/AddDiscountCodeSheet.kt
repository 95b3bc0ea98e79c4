/*
 * Bottom sheet that shows a validated discount code's title, time left, purchase type and chips,
 * all taken from navigation arguments, and lets the user confirm adding the code or cancel.
 * Confirm asks the sheet's own view model to add the code and disables the button. The observers
 * then tell the shared view model to refresh and pass each result or error to a dispatch helper.
 */
package com.norvivel.tara.features.discount.addDiscount

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetAddDiscountCodeBinding
import com.norvivel.tara.features.discount.DiscountSharedViewModel
import com.norvivel.tara.features.discount.discountCodeList.ChipsAdapter
import app.ui.callbacks2.DispatchCallback
import app.ui.callbacks3.ActionDispatcher
import app.ui.util.hide as gone
import app.ui.util.setSafeOnClickListener
import app.ui.util.show as visible

class AddDiscountCodeSheet :
    BaseBottomSheetDialogFragment<AddDiscountCodeViewModel, SheetAddDiscountCodeBinding>(
        SheetAddDiscountCodeBinding::inflate
    ) {

    private lateinit var adapter: ChipsAdapter

    /**
     * activityViewModels returns the instance held by the host activity, so the refresh signal
     * reaches other fragments of that activity that collect it.
     */
    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    val navArgs: AddDiscountCodeSheetArgs by navArgs()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the theme applies to it.
        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme
        )
    }

    override fun configureObservers() {

        // An added code refreshes the active list and closes the sheet; a refusal ends the button's loading.
        viewModel.addCodeResult.observe(viewLifecycleOwner) {
            sharedViewModel.triggerRefresh()
            ActionDispatcher(this, 11).invoke(it)
        }
        viewModel.addErrorResult.observe(viewLifecycleOwner) { DispatchCallback(this, 11).invoke(it) }
    }

    override fun configureUI() {
        adapter = ChipsAdapter()
        binding.rvChips.adapter = adapter
        val data = navArgs.validateCodeInfo
        binding.apply {
            tvTitle.text = data.title
            labelTimeLeft.text = data.timeLeft
            // Any other purchaseType value leaves both labels as the layout set them.
            when (data.purchaseType) {
                "IN_STORE" -> {
                    labelPurchaseTypeOnline.gone()
                    labelPurchaseTypeInStore.visible()
                }

                "ONLINE" -> {
                    labelPurchaseTypeOnline.visible()
                    labelPurchaseTypeInStore.gone()
                }

                "BOTH" -> {
                    labelPurchaseTypeOnline.visible()
                    labelPurchaseTypeInStore.visible()
                }
            }
        }

        adapter.submitList(data.chips)

        // The divider is hidden only when chips is null or empty, and nothing here shows it again.
        if (data.chips.isNullOrEmpty()) {
            binding.divider.gone()
        }

        binding.actionConfirm.setSafeOnClickListener(1000) {
            viewModel.addDiscountCode(
                navArgs.discountCode
            )
            // Disabled so further taps don't send the code again while the request runs.
            binding.actionConfirm.isEnabled = false
        }

        binding.actionCancel.setSafeOnClickListener(1000) {
            // The pop is inclusive, so it removes this sheet itself, closing it without adding the
            // code.
            findNavController().popBackStack(
                R.id.addDiscountCodeSheet, inclusive = true
            )
        }
    }

}
