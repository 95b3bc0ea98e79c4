/*
 * Dispatches a click to one of sixteen branches picked by the action code, each casting target to
 * the type that branch needs, so a mismatched pair throws ClassCastException on click. Code 7 does
 * nothing, and any code outside 0 to 14 falls to the else branch. The branches go back, dismiss
 * sheets, call view models, flip a dialog's check state, open a city picker over the activity
 * content, or launch a phone-contact picker.
 */
package app.ui.callbacks2

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.ui.util.ViewUtils2
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.dialogs.TwoButtonDialog
import com.norvivel.tara.features.auth.city.CityFragment
import com.norvivel.tara.features.auth.city.ProvinceCityHubFragment
import com.norvivel.tara.features.auth.takePicture.IdCardPictureFragment
import com.norvivel.tara.features.bnpl.directDebit.sheets.RemoveAuthorizationConfirmationBottomSheet
import com.norvivel.tara.features.bnpl.scoring.FragmentWaitingICS
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.directDebit.PermissionConfirmBottomSheet
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryPhoneNumberFragment
import com.norvivel.tara.features.merchants.online.OnlineMerchantsFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationTypesFragment
import com.norvivel.tara.features.preLogin.adapter.PreLoginServicesSectionAdapter
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import com.norvivel.tara.features.userScoring.otp.ScoringOtpFragment
import app.callbacks4.UnaryActionDispatcher

// Shared click listener; [action] selects which handler runs for [target].
class SecondaryClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {val fragment = target as FragmentWaitingICS
                fragment.findNavController().popBackStack(R.id.accountVerifyFragment, true)
                // Two inclusive pops run in this order, and unlike the primary listener's code 0
                // no back press follows.
                fragment.findNavController().popBackStack(R.id.accountListFragment, true)}
            1 -> (target as CashOutSheet).dismiss()
            2 -> {val fragment = target as PermissionConfirmBottomSheet
                // Both the merchant id and the account number come from navArgs.
                fragment.viewModel.deletePermission(fragment.navArgs.merchantId, fragment.navArgs.accountNumber)}
            3 -> {val viewHolder = target as PreLoginServicesSectionAdapter.ServiceViewHolder
                // The item callback is invoked with no arguments, so the clicked view is not
                // passed on.
                viewHolder.itemClickListener.invoke() }
            4 -> {val checkBox = target as TwoButtonDialog
                // The flag and the checkbox are flipped separately: they stay in step only if they
                // started in step, and when checkBox is null only the flag changes.
                checkBox.doNotShowAgain = !checkBox.doNotShowAgain
                checkBox.checkBox?.let { it.isChecked = !it.isChecked }}
            5 -> {val fragment = target as BankInquiryPhoneNumberFragment
                ViewUtils2.hideKeyboard(fragment)
                fragment.activity?.onBackPressed() }
            6 -> {val fragment = target as ScoringOtpFragment
                // Verification runs only at exactly 5 characters. A null binding or pinView turns
                // into the 4-character "null", so it never passes. A bnplType other than "0", "1"
                // or "2" does nothing, and "2" throws NullPointerException when contractId is
                // null.
                if (fragment.binding?.pinView?.text.toString().length == 5) {
                    when (fragment.navArgs.bnplType) {
                        "0" -> {
                            reportBooleanEvent("profile_auth_send_ics_otp_button")
                            // The analytics event is reported only for bnplType "0".
                            fragment.viewModel.otpVerify(fragment.binding?.pinView?.text.toString()) }
                        "1" -> {
                            fragment.viewModel.otpVerifyBnplSpecific(fragment.binding?.pinView?.text.toString())
                        }
                        "2" -> fragment.viewModel.campaignOtpVerify(fragment.navArgs.contractId!!, fragment.binding?.pinView?.text.toString()) }}}
            // ExoPlayer's settings row of its player control view (private members); the player
            // view runs its own.
            7 -> Unit
            8 -> {val fragment = target as OnlineMerchantsFragment
                fragment.activity?.onBackPressed()
                // firstTime is set to true after the back press is requested.
                fragment.viewModel.firstTime = true }
            9 -> {val fragment = target as ProvinceCityHubFragment
                // With no province chosen yet, only an error is shown on etCity and no city picker
                // opens.
                if (fragment.sharedViewModel.value.provinceId == null)
                    fragment.binding?.etCity?.setError("ابتدا استان محل سکونت خود را وارد نمایید")
                else {
                    // The cast checks only that the dispatcher is a one-argument function; the
                    // CityDto parameter type is erased and not checked at runtime.
                    val dialog = CityFragment(UnaryActionDispatcher(fragment, 5) as (com.norvivel.tara.data.location.CityDto) -> Unit)
                    val transaction = fragment.requireActivity().supportFragmentManager
                        .beginTransaction()
                    // As with the province picker, the dialog is added over android.R.id.content
                    // and put on the back stack, so a back press removes it.
                    transaction
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .add(android.R.id.content, dialog)
                        .addToBackStack(null)
                        .commit()
                }
            }
            10 -> {val holder = target as im.crisp.client.internal.u.b
                im.crisp.client.internal.u.b.c(holder, view) }
            11 -> {val fragment = target as IdCardPictureFragment
                fragment.activity?.onBackPressed()}
            12 -> {val fragment = target as GoldIpgBottomSheet
                // The sheet returns to step 1 and focus is cleared from the amount field.
                fragment.showStep(1)
                ViewUtils2.clearInputFocus(fragment.binding.etAmount) }
            13 -> {val fragment = target as ViolationTypesFragment
                fragment.activity?.onBackPressed() }
            // The cast is unchecked; only the launcher type is verified, not its Intent argument.
            14 -> {val launcher = target as ActivityResultLauncher<Intent?>
                val intent = Intent(Intent.ACTION_PICK)
                // ACTION_PICK with the phone content type asks the user to choose a phone contact,
                // and the result goes to whatever callback the launcher was registered with.
                intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                launcher.launch(intent) }
            else -> (target as RemoveAuthorizationConfirmationBottomSheet).dismiss()
        }
    }

}
