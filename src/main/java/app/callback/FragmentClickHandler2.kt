/*
 * Second click router built the same way: each listener holds a target and a globalId, and onClick
 * casts the target to the type that id expects. Ids 0 to 14 each have their own branch, and any
 * other id is handled as BatchPayInstallmentFragment. Actions include switching tabs, going back,
 * dismissing sheets, opening a confirm sheet and starting view-model requests that put a button
 * into its loading state. The target's type must match its id, or the click throws
 * ClassCastException.
 */
package app.callback

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import app.ui.util.ViewUtils2
import com.norvivel.tara.appUtilities.base.BaseUiFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardBackPreviewFragment
import com.norvivel.tara.features.bnpl.InstallmentFragment
import com.norvivel.tara.features.bnpl.payment.BatchPayInstallmentFragment
import com.norvivel.tara.features.bnplSpec.SpecInstallmentFragment
import com.norvivel.tara.features.cashOut.CashOutSheet
import com.norvivel.tara.features.directDebit.PermissionDirectDebitDetailsFragment
import com.norvivel.tara.features.home.newDesign.component.HomeUnexpectedErrorView
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryPostalCodeFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment
import com.norvivel.tara.features.preLogin.adapter.PreLoginTitleSectionViewHolder
import com.norvivel.tara.features.profile.LogoutBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import com.norvivel.tara.features.share.ShareOptionsSheet
import com.norvivel.tara.features.termConditionContract.TermConditionContractNationalCodeFragment
import com.norvivel.tara.R

// Shared click listener: globalId selects the action, target is the screen or view it acts on.
class FragmentClickHandler2(val target: Any, val globalId: Int) : View.OnClickListener {
    /**
     * The clicked view is not used; globalId alone picks the branch.
     */
    override fun onClick(v: View?) {
        when(globalId){
            0 -> {
                val model = target as SpecInstallmentFragment
                reportBooleanEvent("home_bnpl_credit_billing_orders_tab")
                // Status 0 is paired with page 0, and updateTabStyles runs after setCurrentItem,
                // once the page has already changed.
                model.status = 0
                model.binding?.viewPagerNew?.setCurrentItem(0)
                model.updateTabStyles()
            }
            14 ->{
                val model= target as InstallmentFragment
                    reportBooleanEvent("installments_tab_directdebit_button")
                    // This branch only starts the token list request and shows loading; nothing
                    // here clears the loading state.
                    model.viewModel.getTokenList()
                    model.binding?.btnDirectDebit?.showLoading()

            }
            2->{
                val model = target as CashOutSheet
                reportBooleanEvent("home_account_cash_out_complete_all_field_edit_button")
                model.showStep(2)

            }
            1->{
                val model=target as ShareOptionsSheet
                model.dismiss()

            }
            7->{
                val model=target as ToolbarAlarm
                // buttonClickListener is force-unwrapped, so it must be set before the toolbar can
                // be clicked.
                model.buttonClickListener!!.onPayClick()
            }
            13->{
                val model=target as BaseUiFragment<*>
                // Going back through the OnBackPressedDispatcher lets registered back callbacks
                // handle the event; requireActivity throws IllegalStateException if the fragment
                // is not attached.
                model.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            9->{
                val model=target as BrandDetailsFragment

                // activity?.onBackPressed does nothing when the fragment has no activity.
                model.activity?.onBackPressed()
            }
            3->{
                val model=target as TermConditionContractNationalCodeFragment

                    ViewUtils2.hideKeyboard(model)
                    model.activity?.onBackPressed()
            }

            12->{
                val model=target as GoldCashOutSheet
                reportBooleanEvent("home_account_cash_out_complete_all_field_confirm_button")

                // The step-3 amount view serves as the anchor for hiding the keyboard; the confirm
                // request is then sent with uid and the button shows loading.
                ViewUtils2.hideKeyboard(model.binding!!.layoutCashOutStep3.tvAmount)
                model.viewModel.cashOutConfirm(model.uid)
                model.binding!!.layoutCashOutStep3.btnConfirm.showLoading()

            }

            10 ->{
                val model=target as HomeUnexpectedErrorView
                // When no retry callback is set, the click does nothing.
                model.onRetryClick?.let { it() }
            }
            8->{
                val model=target as BankInquiryPostalCodeFragment

                    ViewUtils2.hideKeyboard(model)
                    model.activity?.onBackPressed()
            }
            4->{
                    val model = target as PermissionDirectDebitDetailsFragment
                    // ActionOnlyNavDirections carries only the action id, so the confirm sheet
                    // opens with no arguments.
                    val navDirection = ActionOnlyNavDirections(R.id.action_permissionDirectDebitDetailsFragment_to_permissionConfirmBottomSheet)
                    model.findNavController().navigate(navDirection)
            }
            5->{
                val model = target as PreLoginTitleSectionViewHolder
                model.itemClickListener.invoke()
            }
            11->{
                    val model =target as IdCardBackPreviewFragment

                    reportBooleanEvent("profile_profile_step2_nationalIdentityCard_back_retakepicture_button")
                    model.activity?.onBackPressed()
            }
            6->{
                    val model =target as LogoutBottomSheet

                    reportBooleanEvent("profile_log_out_yes")
                    // Order is progress shown, then MainActivity.logout, then dismiss; the cast
                    // fails if the sheet's activity is null or is not a MainActivity.
                    model.showProgress()
                    (model.activity as MainActivity).logout()
                    model.dismiss()
            }
            else->{

                // Any id outside 0 to 14 is treated as a back press from
                // BatchPayInstallmentFragment.
                val model =target as BatchPayInstallmentFragment
                model.activity?.onBackPressed()

            }
        }
    }
}
