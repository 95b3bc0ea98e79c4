/*
 * Shows one banner item, received through navigation arguments, as a bottom-sheet dialog, and
 * opens the story screen from its button. configureUI fills the icon, title, HTML description and
 * button label from args.bannerItem. It then wires the start button to navigate with the banner's
 * linked story id and its own id. onCreate applies the rounded-corner bottom-sheet style before
 * the dialog is built.
 */
package com.norvivel.tara.features.merchants.redesign.fidilio

import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetFidilioBannerBinding
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryViewModel
import com.norvivel.tara.features.merchants.redesign.story.StoryEntryPoint
import com.norvivel.tara.features.merchants.redesign.story.StorySharedViewModel
import app.compat.HtmlLocaleHelper
import app.ui.util.setSafeOnClickListener
import app.acceptors.NavigationUtils.safeNavigate as navigate

class FidilioBannerBottomSheet : BaseBottomSheetDialogFragment<BankInquiryViewModel, SheetFidilioBannerBinding>(
    SheetFidilioBannerBinding::inflate
) {
    /**
     * Resolved lazily from the fragment's arguments through
     * FidilioBannerBottomSheetArgs.fromBundle, which throws when bannerItem is missing or null.
     */
    val args: FidilioBannerBottomSheetArgs by navArgs()
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     */
    val sharedViewModel: StorySharedViewModel by activityViewModels()

    override fun configureUI() = binding.run {
        icon.load(args.bannerItem.iconUrl)

        tvTitle.text = args.bannerItem.mainTitle
        // On API 24 and above the compat helper parses the HTML; older devices fall back to the
        // one-argument Html.fromHtml, which was deprecated from API 24.
        tvDescription.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlLocaleHelper.fromHtmlCompat(args.bannerItem.htmlText)
        } else {
            @Suppress("deprecation")
            Html.fromHtml(args.bannerItem.htmlText)
        }

        btnStart.setText(args.bannerItem.buttonTitle)

        // Debounced click: repeated taps within 1000 ms are ignored
        btnStart.setSafeOnClickListener(1000) {
            // Uses the activity's navHostFragment controller rather than one found from the
            // sheet's own view. The story opens with entry point BANNER and isMustRead set to
            // false.
            navigate(
                requireActivity().findNavController(R.id.navHostFragment),
                FidilioBannerBottomSheetDirections.fidilioBannerBottomSheetToStory(
                    entryPoint = StoryEntryPoint.BANNER,
                    initialStoryId = args.bannerItem.linkedStoryId,
                    bannerItemId = args.bannerItem.id,
                    isMustRead = false,
                )
            )
        }

        // Runs after every view has been filled, so the base class sets up the sheet around its
        // final content.
        setBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // and not in configureUI.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Theme_Dev_BottomSheetDialog_RoundedCorners
        )
    }
}
