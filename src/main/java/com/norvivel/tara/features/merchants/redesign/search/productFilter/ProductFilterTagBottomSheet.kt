/*
 * Bottom sheet that lets the user pick one secondary tag from the tag list in the activity-scoped
 * MoreTagSharedViewModel and rerun the product search with it. The adapter holds the pending
 * choice until a button is pressed. Apply copies that choice into
 * ProductFilterSharedViewModel.secondaryTagKey, posts the reset result, fires ExecuteSearch and
 * closes the sheet. Cancel clears the key and searches again, but leaves the sheet open.
 */
package com.norvivel.tara.features.merchants.redesign.search.productFilter

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetProductFilterTagBinding
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagSharedViewModel
import com.norvivel.tara.features.merchants.redesign.search.adapters.ProductFilterTagAdapter
import app.ui.util.setSafeOnClickListener

class ProductFilterTagBottomSheet :
    BaseBottomSheetDialogFragment<ProductFilterSortSheetViewModel, SheetProductFilterTagBinding>(
        SheetProductFilterTagBinding::inflate
    ) {
    val filterSharedViewModel by activityViewModels<ProductFilterSharedViewModel>()
    lateinit var productFilterTagAdapter: ProductFilterTagAdapter
    private val moreTagViewModel by activityViewModels<MoreTagSharedViewModel>()

    override fun configureUI() {
        productFilterTagAdapter =
            ProductFilterTagAdapter { tag ->
                productFilterTagAdapter.selectedTagKey = tag.key
                binding.btnApply.expand()
            }.apply { selectedTagKey = filterSharedViewModel.secondaryTagKey }

        binding.rvTags.adapter = productFilterTagAdapter
        productFilterTagAdapter.submitList(moreTagViewModel.tags)

        binding.btnApply.setSafeOnClickListener(1000) {
            // With no selection the key becomes an empty string, the same value Cancel stores.
            filterSharedViewModel.secondaryTagKey = productFilterTagAdapter.selectedTagKey.orEmpty()
            resetPagination()
            viewModel.onEvent { ExecuteSearch }
            dismiss()
        }

        binding.btnCancel.setSafeOnClickListener(1000) {
            filterSharedViewModel.secondaryTagKey = ""
            // The adapter is set to the localized "all" label while the shared key is left empty,
            // so the list and the filter hold different values.
            productFilterTagAdapter.selectedTagKey = requireContext().getString(R.string.all)
            binding.btnApply.collapse()
            resetPagination()
            viewModel.onEvent { ExecuteSearch }
        }

        setBottomSheet()
    }

    /** The search screen reruns its search from the first page on this result. */
    private fun resetPagination() = setFragmentResult("reset_key", bundleOf("key_result" to "Reset Tag"))
}
