/*
 * Turns one click into one of seventeen actions, chosen by the integer action code fixed at
 * construction and applied to the target object passed with it. Each branch casts target to the
 * type that branch expects, so a code paired with a target of another type throws
 * ClassCastException on click rather than at construction. Most branches go back (onBackPressed or
 * popBackStack), dismiss a sheet, navigate, or hand work to the target's view model, some after
 * reporting an analytics event. Any code outside 0 to 15 falls to the else branch.
 */
package app.ui.callbacks2

import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.validation.InputValidator
import app.ui.util.ViewUtils2
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.features.auth.city.ProvinceCityHubFragment
import com.norvivel.tara.features.auth.city.ProvinceFragment
import com.norvivel.tara.features.auth.waiting.FragmentWaitingAuth
import com.norvivel.tara.features.bnpl.BnplRequestAlertBottomSheet
import com.norvivel.tara.features.bnpl.scoring.FragmentWaitingICS
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepFragmentDirections.ActionChargeNetMobileStepFragmentToChargeNetAmountStepFragment as OperatorChargeDirections
import app.topup.InternetPurchaseNumberDirections as OperatorPackageDirections

import com.norvivel.tara.features.club.CustomerClubFragment
import com.norvivel.tara.features.creditSharing.DeleteAccountBottomSheet
import com.norvivel.tara.features.directDebit.PermissionConfirmBottomSheet
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView
import com.norvivel.tara.features.loan.b2c.info.LoanUserIdNumberFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryShareOptionsSheet
import com.norvivel.tara.features.service.microFinance.gold.requests.faq.GoldFaqCategoryFragment
import com.norvivel.tara.features.simCardCharge.OperatorsBottomSheet
import com.norvivel.tara.features.termConditionContract.TermConditionContractFullNameFragment
import com.norvivel.tara.features.transfer.CreditTransferBottomSheet
import app.callbacks5.DispatchingCallback

// Shared click listener; [action] selects which handler runs for [target].
class PrimaryClickListener(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {val fragment = target as FragmentWaitingICS
                // The inclusive pop removes accountVerifyFragment and everything above it first,
                // so the back press that follows acts on whatever destination is then on top.
                fragment.findNavController().popBackStack(R.id.accountVerifyFragment, true)
                fragment.activity?.onBackPressed()
            }
            1 -> {val fragment = target as OperatorsBottomSheet
                // The when is used as an expression and yields nullable directions: Charge builds
                // the charge amount-step directions, Package the internet purchase directions, and
                // either is null when matchedOperator is null.
                val direction = when (fragment.args.operationType) {
                    OperationType.Charge -> {
                        fragment.matchedOperator?.let {
                            OperatorChargeDirections(fragment.args.mobileNumber, fragment.args.accountNumber, it)
                        }
                    }
                    OperationType.Package -> {
                        fragment.matchedOperator?.let {
                            OperatorPackageDirections(fragment.args.mobileNumber, fragment.args.accountNumber, it)
                        }
                    }
                }
                // With no matched operator, nothing navigates and the click has no visible effect.
                direction?.let { fragment.findNavController().navigate(it) }}
            2 -> {val fragment = target as TermConditionContractFullNameFragment
                // The keyboard is hidden before going back so it is not left open over the
                // previous screen.
                ViewUtils2.hideKeyboard(fragment)
                fragment.activity?.onBackPressed()}
            3 -> {val fragment = target as CustomerClubFragment
                reportBooleanEvent("home_taraland_back_button")
                fragment.activity?.onBackPressed()}
            4 -> {val fragment = target as DeleteAccountBottomSheet
                reportBooleanEvent("home_account_share_remove_button")
                // The account number comes from accountInfo but the mobile from account, two
                // separate nav args.
                fragment.viewModel.deleteAccounts(fragment.args.accountInfo.accountNumber, fragment.args.account.mobile)}
            5 -> {val fragment = target as LoanUserIdNumberFragment
                ViewUtils2.hideKeyboard(fragment)
                fragment.activity?.onBackPressed()}
            6 -> (target as PermissionConfirmBottomSheet).dismiss()
            7 -> {val fragment = target as CreditTransferBottomSheet
                reportBooleanEvent("home_account_p2p_fund_transfer_confirm_button")
                fragment.viewModel.confirmAccountToTransfer(fragment.trace)
                // The loading state is started here after the confirm request, and this handler
                // never clears it.
                fragment.binding.layoutConfirmTransfer.btnConfirm.showLoading()}
            8 -> {val navDirection = target as NavDirections
                // The controller is looked up from the clicked view, so the view must sit under a
                // navigation host or the lookup throws IllegalStateException.
                Navigation.findNavController(view).navigate(navDirection) }
            // Nothing happens when onRequestLoanClick is null.
            9 -> (target as AccountCardComponentView).onRequestLoanClick?.invoke()
            10 -> {val fragment = target as ProvinceCityHubFragment
                // The province picker is added over android.R.id.content with the activity's
                // fragment manager instead of through navigation, and gets a DispatchingCallback
                // with code 1 bound to the hub fragment; addToBackStack lets a back press remove
                // it.
                val dialog = ProvinceFragment(DispatchingCallback(fragment, 1))
                val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
                transaction
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content, dialog)
                    .addToBackStack(null)
                    .commit()
            }
            11 -> {val viewHolder = target as im.crisp.client.internal.u.b
                im.crisp.client.internal.u.b.d(viewHolder, view) }
            12 -> {val fragment = target as FragmentWaitingAuth
                // The order matters: one back press, three inclusive pops, then a second back
                // press; a pop whose id is not on the stack returns false and changes nothing.
                fragment.activity?.onBackPressed()
                fragment.findNavController().popBackStack(R.id.authFragment, true)
                fragment.findNavController().popBackStack(R.id.deleteAuthFragment, true)
                fragment.findNavController().popBackStack(R.id.simCardChargeMainFragment, true)
                fragment.activity?.onBackPressed()}
            13 -> { val bottomSheet = target as GoldIpgBottomSheet
                val args = bottomSheet.args
                ViewUtils2.clearInputFocus(bottomSheet.binding.etAmount)
                with(bottomSheet) {
                    // While the purchase button is loading, the click returns early, so repeated
                    // taps cannot start a second ipgCharge.
                    if (binding.btnPurchase.loading) return
                    with(binding) {
                        // An empty amount only sets an error on the field and returns without
                        // calling the view model.
                        if (etAmount.text.isEmpty()) {
                            etAmount.setError("مبلغ مورد نظر را وارد نمایید")
                            return
                        } else {
                            btnPurchase.showLoading()
                            etAmount.removeError()
                        }
                    }
                    // The charge uses deepLinkMedia and accountNumber from the sheet's args and
                    // the normalized field text converted to Long.
                    viewModel.ipgCharge(args.deepLinkMedia, InputValidator.normalizeAmount(binding.etAmount.text).toLong(), args.accountNumber)
                }}
            14 -> (target as GoldDeliveryShareOptionsSheet).dismiss()
            15 -> (target as BnplRequestAlertBottomSheet).dismiss()
            else -> {val fragment = target as GoldFaqCategoryFragment
                fragment.activity?.onBackPressed() }
        }
    }

}
