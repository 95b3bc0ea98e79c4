/*
 * Routes a view click to one of several screens, with kind choosing both the type the fragment is
 * cast to and the action taken. If the fragment is of another type than the kind expects, a
 * ClassCastException is thrown at click time. Most actions leave the screen, through dismissal,
 * the navigation back stack or the activity's back handling.
 */
package app.ui.dialogs

import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.ui.util.ViewUtils2
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardFrontPreviewFragment
import com.norvivel.tara.features.discount.faq.DiscountFaqQuestionFragment
import com.norvivel.tara.features.home.PickerTestFragment
import com.norvivel.tara.features.installmentAssetBanking.InstallmentAssetBankingFragment
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.loan.b2c.contract.LoanContractDialog
import com.norvivel.tara.features.merchants.redesign.story.StoryPlayerFragment
import com.norvivel.tara.features.referral.referralinfo.ReferralInfoFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.share.GoldShareOptionsSheet
import com.norvivel.tara.features.topUp.operatorPackages.OperatorPackagesFragment

class ViewClickListener(val fragment: Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            // Because of the safe call, a fragment no longer attached to an activity does nothing
            // here.
            8 -> (fragment as InstallmentAssetBankingFragment).activity?.onBackPressed()
            7 -> (fragment as GoldShareOptionsSheet).dismiss()
            6 -> (fragment as IdCardFrontPreviewFragment).run{
                // The event is reported before leaving, so it is logged even when no activity is
                // attached.
                reportBooleanEvent("profile_id_front_image_submit_button")
                activity?.onBackPressed()
            }
            5 -> (fragment as StoryPlayerFragment).findNavController().popBackStack()
            // Opens the system photo picker limited to images. The result goes to the callback
            // registered with this launcher.
            4 -> (fragment as PickerTestFragment).pickMediaLauncher.launch(PickVisualMediaRequest(
                ActivityResultContracts.PickVisualMedia.ImageOnly))
            3 -> (fragment as ReferralInfoFragment).viewModel.onShareCodeClickedAction()
            2 -> (fragment as DiscountFaqQuestionFragment).activity?.onBackPressed()
            1 -> (fragment as OperatorPackagesFragment).activity?.onBackPressed()
            0 -> (fragment as LoanContractDialog).dismiss()
            else -> fragment.let {
                (fragment as IpgBottomSheet).apply {
                    // Any kind outside 0 to 8, negative ones included, lands here. Amount preset 2
                    // is chosen and focus is cleared from the amount field.
                    selectAmountPreset(2)
                    ViewUtils2.clearInputFocus(binding!!.etAmount)
                }
            }
        }
    }
}
