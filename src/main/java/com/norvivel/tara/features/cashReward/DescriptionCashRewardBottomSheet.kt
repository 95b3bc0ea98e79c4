/*
 * Bottom sheet that shows one of two description screens from the cash reward config held by the
 * activity-scoped shared view model. configureUI looks up the screens with ids cash_credit and
 * profit_info, then, for screenType 1 or 2, builds an adapter sized to that screen's sections,
 * submits them and sets the title and icon. For any other screenType the list, title and icon stay
 * unset. Data is read once, with no observers.
 */
package com.norvivel.tara.features.cashReward

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDescriptionCashRewardBinding
import app.ui.util.ViewUtils2 as ViewUtils
class DescriptionCashRewardBottomSheet :
    BaseBottomSheetDialogFragment<DescriptionCashRewardViewModel, SheetDescriptionCashRewardBinding>(
        SheetDescriptionCashRewardBinding::inflate
    ) {

    private val navArgs by navArgs<DescriptionCashRewardBottomSheetArgs>()
    private lateinit var descriptionCashRewardAdapter: DescriptionCashRewardAdapter
    /**
     * Activity scope lets this sheet read config that was loaded elsewhere in the same activity;
     * if it is absent, both lookups give null.
     */
    private val sharedViewModel: CashRewardSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
             STYLE_NORMAL,R.style.TransparentDialogTheme)
    }

    override fun configureUI() {

        setBottomSheet()

        // find returns the first screen with a matching id, or null when none matches.
        val cashRewardCredit =
            sharedViewModel.cashRewardDto?.value?.screens?.find { itScreen -> itScreen.id == "cash_credit" }

        val profitInfo =
            sharedViewModel.cashRewardDto?.value?.screens?.find { itScreen -> itScreen.id == "profit_info" }

        if (navArgs.screenType == 1) {

            // When the screen or its sections are null, the size is 0 and submitList(null) leaves
            // the list empty.
            descriptionCashRewardAdapter =
                DescriptionCashRewardAdapter(
                    totalListSize = cashRewardCredit?.sections?.size ?: 0
                )
            binding.rvDescription.adapter = descriptionCashRewardAdapter
            descriptionCashRewardAdapter.submitList(cashRewardCredit?.sections)
            binding.tvTitle.text = cashRewardCredit?.title
            binding.imgIcon.setImageResource(R.drawable.ic_credit_cash_reward)
        } else if (navArgs.screenType == 2) {
            descriptionCashRewardAdapter =
                DescriptionCashRewardAdapter(
                    totalListSize = profitInfo?.sections?.size ?: 0
                )
            binding.rvDescription.adapter = descriptionCashRewardAdapter
            descriptionCashRewardAdapter.submitList(profitInfo?.sections)
            binding.tvTitle.text = profitInfo?.title
            binding.imgIcon.setImageResource(R.drawable.ic_profit_cash_reward)
        }


        // Clicks within 1000 ms of each other are ignored, so a double tap dismisses only once.
        ViewUtils.setDebouncedClickListener(binding.btnUnderstand, 1000){
            dismiss()
        }
    }

    override fun configureObservers() {
    }

}
