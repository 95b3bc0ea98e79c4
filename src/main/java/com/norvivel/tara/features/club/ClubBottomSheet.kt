/*
 * Bottom sheet that watches its view model's parameter list while its view exists and dismisses
 * itself when the close view is tapped.
 */
package com.norvivel.tara.features.club

import android.os.Bundle
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.databinding.SheetClubBinding

class ClubBottomSheet :
    BaseBottomSheetDialogFragment<ClubViewModel, SheetClubBinding>(
        SheetClubBinding::inflate
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun configureObservers() {
        // The safe call skips observing when the LiveData is null, and viewLifecycleOwner stops
        // delivery once the view is destroyed.
        viewModel.paramsConfigInfo?.observe(viewLifecycleOwner) {
            bindView(it)
        }
    }

    private fun bindView(paramList: List<ParamDto>) {
        binding?.apply {

        }
    }

    override fun configureUI() {
        binding!!.tvClose.setOnClickListener {
            dismiss()
        }
    }
}
