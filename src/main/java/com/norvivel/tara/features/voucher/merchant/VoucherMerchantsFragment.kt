/*
 * Shows the voucher merchants for a merchant type whose title arrives as a navigation argument.
 * adapter is lateinit and is only assigned in configureUI, so that method must run before the
 * observer set up in configureObservers first fires. configureUI also starts the fetch whose
 * result the observer submits to the adapter. Tapping a merchant stores it in the activity-scoped
 * shared view model and then navigates to the detail destination.
 */
package com.norvivel.tara.features.voucher.merchant

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentVoucherMerchantsBinding
import com.norvivel.tara.features.voucher.VoucherSharedViewModel
import app.ui.util.StatusBarHelper
import app.ui.util.safeNavigate
import app.ui.util.setToolbarConfig
import app.ui.util.showMainToolbar

class VoucherMerchantsFragment :
    BaseFragment<VoucherMerchantsViewModel, FragmentVoucherMerchantsBinding>(FragmentVoucherMerchantsBinding::inflate) {

    lateinit var adapter: VoucherMerchantAdapter
    val voucherSharedViewModel by activityViewModels<VoucherSharedViewModel>()
    private val args: VoucherMerchantsFragmentArgs by navArgs()


    override fun configureObservers() {
        viewModel.voucherMerchantsResult.observe(viewLifecycleOwner) {
            // merchantV3ObjectList is submitted as it is; ListAdapter diffs it against the current
            // list before updating rows.
            adapter.submitList(it.merchantV3ObjectList)
        }
    }

    override fun configureUI() {
        activity?.apply {
            StatusBarHelper.setStatusBarColorRes(this, R.color.whiteNaive)
        }
        setToolbarConfig(
            ToolbarConfig(
                startIcon = IconDefinition(R.drawable.ic_back, clickListener = { findNavController().navigateUp()}                  ),
                title = args.merchantTypeTitle
            )
        )
        showMainToolbar()
        adapter = VoucherMerchantAdapter {
            // The selection is stored before navigating, and the Bundle passed along is empty, so
            // the chosen merchant is carried only by the activity-scoped shared view model.
            voucherSharedViewModel.setSelectedMerchantVoucher(it)
            findNavController().safeNavigate(
                R.id.toVoucherDetailFragment,
                Bundle()
            )
        }
        binding?.rvVoucherMerchants?.adapter = adapter
        viewModel.getAllVoucherMerchants()
    }
}
