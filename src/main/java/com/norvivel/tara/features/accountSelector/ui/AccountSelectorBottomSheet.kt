/*
 * Bottom sheet that shows the user's accounts as swipeable cards and returns the chosen one to the
 * caller. Account lists from the view model flow into the slider adapter. Each page change stores
 * the visible account on the view model. Confirm sends that stored account as a fragment result,
 * then closes the sheet.
 */
package com.norvivel.tara.features.accountSelector.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetAccountSelectorBinding
import com.norvivel.tara.features.accountSelector.AccountSelectorViewModel
import kotlinx.coroutines.launch
import app.ui.util.PageSelectedListener

class AccountSelectorBottomSheet :
    BaseBottomSheetDialogFragment<AccountSelectorViewModel, SheetAccountSelectorBinding>(
        SheetAccountSelectorBinding::inflate
    ) {
    val accountSliderAdapter = AccountSliderAdapter()

    override fun configureObservers() {
        lifecycleScope.launch {
            viewModel.accountsInfoResult.observe(viewLifecycleOwner) { result ->
                if (result.isNullOrEmpty()) return@observe
                accountSliderAdapter.submitData(result)
            }
        }
    }

    override fun configureUI() {
        binding.accountSlider.adapter = accountSliderAdapter
        binding.accountSlider.registerOnPageChangeCallback(
            PageSelectedListener { position ->
                viewModel.selectedAccountForPayment = accountSliderAdapter.getItem(position)
            }
        )
        binding.buttonConfirm.setOnClickListener {
            // The caller must listen under this request key and read the account under the extra
            // key; cancel closes the sheet without sending any result.
            setFragmentResult(
                RESULT_FROM_ACCOUNT_SELECTOR, bundleOf(
                    Pair(
                        cExtraAccountDto,
                        viewModel.selectedAccountForPayment
                    )
                )
            )
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val RESULT_FROM_ACCOUNT_SELECTOR = "RESULT_FROM_ACCOUNT_SELECTOR"
        const val cExtraAccountDto = "cExtraAccountDto"
    }
}
