/*
 * Shows the vouchers of the page held in the activity-scoped VoucherSharedViewModel. configureUI
 * sets the title and feeds that page's voucher objects into a VoucherAdapter attached to the
 * recycler. navigateToVoucherSelect moves to the voucher-select action only when the host activity
 * reports a matching destination.
 */
package com.norvivel.tara.features.voucher.amount.filimo

import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.databinding.FragmentFilimoItemSelectBinding
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.voucher.VoucherSharedViewModel
import com.norvivel.tara.features.voucher.amount.VoucherWalletChargeViewModel
import com.norvivel.tara.features.voucher.amount.adapter.VoucherAdapter
import app.ui.util.hideMainToolbar

class FilimoItemSelectFragment :
    BaseFragment<VoucherWalletChargeViewModel, FragmentFilimoItemSelectBinding>(FragmentFilimoItemSelectBinding::inflate) {

    companion object : SingletonHolder<FilimoItemSelectFragment>(::FilimoItemSelectFragment)
    /**
     * Scoped to the host activity, so selectVoucherPage must be set by an earlier screen before
     * configureUI runs, or the title and list stay empty.
     */
    val sharedViewModel: VoucherSharedViewModel by activityViewModels()
    private lateinit var voucherAdapter: VoucherAdapter
    var status = 0

    override fun configureObservers() {
        viewModel.userInfoResult.observe(viewLifecycleOwner) {
        }
    }

    override fun configureUI() {
        hideMainToolbar()
        binding?.tvTitle?.text = sharedViewModel.selectVoucherPage?.title
        voucherAdapter = VoucherAdapter { voucherObject ->

        }
        // A null page or list gives the adapter a null list, which shows no rows.
        voucherAdapter.submitList(sharedViewModel.selectVoucherPage?.voucherObjectList)
        binding?.rvVouchers?.adapter = voucherAdapter
    }

    fun navigateToVoucherSelect() {
        // The cast fails if the fragment is detached or hosted elsewhere; any other destination
        // name makes this call do nothing.
        if ((activity as MainActivity).currentDestination == "VoucherItemSelectFragment") {
            val action = FilimoItemSelectFragmentDirections.actionVoucherSelect()
            // After the view is destroyed binding is null, so navigation is skipped silently.
            binding?.let { Navigation.findNavController(it.root).navigate(action) }
        }
    }
}
