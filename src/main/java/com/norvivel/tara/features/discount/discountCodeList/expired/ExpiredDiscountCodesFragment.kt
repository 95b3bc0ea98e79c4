/*
 * Shows the expired discount codes from DiscountCodesViewModel. configureUI attaches the adapter
 * and then asks the view model to load. configureObservers reacts to expiredDiscountCodesResult by
 * switching between the empty view and the list, submitting non-empty results in reverse order.
 */
package com.norvivel.tara.features.discount.discountCodeList.expired

import app.ui.util.hide
import app.ui.util.show
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.databinding.FragmentExpiredDiscountCodesBinding
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesViewModel

class ExpiredDiscountCodesFragment : BaseFragment<DiscountCodesViewModel, FragmentExpiredDiscountCodesBinding>(
    FragmentExpiredDiscountCodesBinding::inflate
) {
    lateinit var adapter: ExpiredDiscountCodeAdapter

    override fun configureUI() {
        adapter = ExpiredDiscountCodeAdapter()
        binding?.rvExpiredDiscountCodes?.adapter = adapter
        viewModel.getExpiredDiscountCodes()
    }

    override fun configureObservers() {
        viewModel.expiredDiscountCodesResult.observe(viewLifecycleOwner) {
            when (it) {
                // A null result is ignored, and the views stay as they are.
                null -> {}
                else -> {
                    val list = it
                    // An empty list shows tvEmptyView and hides the list but leaves the adapter's
                    // earlier contents in place.
                    if (list.isNullOrEmpty()) {
                        binding?.tvEmptyView?.show()
                        binding?.rvExpiredDiscountCodes?.hide()
                    } else {
                        binding?.tvEmptyView?.hide()
                        binding?.rvExpiredDiscountCodes?.show()
                        // The list is shown in reverse order, so a result of [A, B, C] appears as
                        // C, B, A.
                        adapter.submitList(list.reversed())
                    }

                }

            }
        }
    }

    /**
     * The companion extends SingletonHolder with a reference to this fragment's constructor.
     */
    companion object : SingletonHolder<ExpiredDiscountCodesFragment>(::ExpiredDiscountCodesFragment)
}
