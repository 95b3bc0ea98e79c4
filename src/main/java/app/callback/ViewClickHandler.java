/*
 * Routes a click to a screen-specific action chosen by the integer kind, so one listener class
 * serves buttons across many screens. onClick switches on kind and casts the stored target to the
 * type that branch expects, then navigates, goes back, shows the keyboard, submits a loan OTP or
 * resets a gift-card pager. Kinds 0 to 11 have their own branches, and every other value takes the
 * default. Nothing checks that kind and target agree, so a mismatch shows up as a
 * ClassCastException only when the view is clicked.
 */
package app.callback;

import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager2.widget.ViewPager2;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.input.AmountSelectorInput;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;
import com.norvivel.tara.data.loan.CustomerUserInfo;
import com.norvivel.tara.data.loan.HubResponseDto;
import com.norvivel.tara.data.location.CityDto;
import com.norvivel.tara.data.receipt.ReceiptType;
import com.norvivel.tara.databinding.FragmentActivationLandingGiftCardBinding;
import com.norvivel.tara.databinding.FragmentCashInBinding;
import com.norvivel.tara.databinding.FragmentFixedIncomeFundConfirmOtpBinding;
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentFragment;
import com.norvivel.tara.features.cashIn.CashInFragment;
import com.norvivel.tara.features.giftCard.activation.ActivationGiftCodeSharedViewModel;
import com.norvivel.tara.features.giftCard.activation.ActivationLandingGiftCodeFragment;
import com.norvivel.tara.features.ipg.IpgReceiptSheet;
import com.norvivel.tara.features.loan.b2c.cheque.ChequePictureFragment;
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmOtpFragment;
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundSubmitOtpViewModel;
import com.norvivel.tara.features.merchants.redesign.acceptor.productSlider.SliderShowAllProductsFragment;
import com.norvivel.tara.features.preLogin.adapter.PreLoginAdsPagerAdapter;
import com.norvivel.tara.features.support.SupportFragment;
import com.norvivel.tara.features.transactionDetails.TransactionDetailsFragment;

import app.ui.util.ViewUtils2;

public final class ViewClickHandler implements View.OnClickListener {

    /**
     * Fixed at construction, so a given instance always runs the same branch.
     */
    public final int kind;
    /**
     * Typed as Object and cast by each branch, so its class must match the one that branch
     * expects.
     */
    public final Object target;

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // findNavController throws IllegalStateException when the fragment is not inside a
                // navigation host.
                FragmentKt.findNavController(((BnplSpecInstallmentFragment) target)).navigate(R.id.transactionsFragment);
                break;
            case 1:
                ((CashInFragment) target).selectAmountOption(3);
                FragmentCashInBinding cashInBinding = ((CashInFragment) target).getBinding();
                if (cashInBinding != null) {
                    TaraInput etAmount = cashInBinding.etAmount;
                    if (etAmount != null) {
                        ViewUtils2.showKeyboard(etAmount);
                    }
                }
                break;
            case 2:
                // getActivity returns null once the fragment is detached, and in that case the
                // click does nothing.
                ComponentActivity activity = ((ChequePictureFragment) target).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            case 3:
                ((SupportFragment) target).openSupportDetail(((SupportFragment) target).getViewModel().getUrl("HELP_URL"));
                break;
            case 4:
                // The selector's own decrease step.
                ((AmountSelectorInput) target).getBinding().decrease.performClick();
                break;
            case 5:
                ((PreLoginAdsPagerAdapter.AdViewHolder) target).getItemClickListener().invoke();
                break;
            case 6:
                FragmentFixedIncomeFundConfirmOtpBinding fundConfirmOtpBinding = ((FixedIncomeFundConfirmOtpFragment) target).getBinding();
                Editable editable = null;
                if (fundConfirmOtpBinding != null) {
                    AppCompatEditText pinView = fundConfirmOtpBinding.pinView;
                    if (pinView != null) {
                        editable = pinView.getText();
                    }
                }
                // String.valueOf of a null Editable gives the four-letter text null, which fails
                // this test, so a missing field never submits. Four or six typed characters also
                // do nothing; only exactly five pass.
                boolean otpComplete = String.valueOf(editable).length() == 5;
                if (otpComplete) {
                    FixedIncomeFundSubmitOtpViewModel fixedIncomeFundSubmitOtpViewModel = ((FixedIncomeFundConfirmOtpFragment) target).getViewModel();
                    HubResponseDto hubResponseDto = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getHubResponseDto();
                    // The contract id stays null when either the hub response or its customer info
                    // is null. The remaining loan fields come straight from the main loan hub view
                    // model.
                    CustomerUserInfo customerUserInfo = (hubResponseDto == null) ? null : hubResponseDto.getCustomerUserInfo();
                    String contractId = (customerUserInfo == null) ? null : customerUserInfo.getContractId();
                    Long refCreditPlanPolicy = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getRefCreditPlanPolicy();
                    Long warrantyTypeId = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getWarrantyTypeId();
                    CityDto cityDto = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getCityInfo();
                    String cityIdText = (cityDto == null) ? null : cityDto.getId();
                    // Long.parseLong throws NumberFormatException for city id text that is not a
                    // decimal number, such as 12a, and nothing here catches it.
                    Long cityId = (cityIdText == null) ? null : Long.parseLong(cityIdText);
                    String cityName = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getInquiryResultCity();
                    String plaque = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getInquiryResultNo();
                    String unit = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getUnit();
                    String address = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getInquiryResultAddress();
                    String postalCode = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getPostalCode();
                    Long loanCategoryElementId = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getLoanCategoryElementId();
                    String warrantyType = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getWarrantyType();
                    Long loanAmount = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getLoanAmount();
                    String unitIncome = ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getUnit();
                    FragmentFixedIncomeFundConfirmOtpBinding otpBinding = ((FixedIncomeFundConfirmOtpFragment) target).getBinding();
                    Editable otpText = null;
                    if (otpBinding != null) {
                        AppCompatEditText otpPinView = otpBinding.pinView;
                        if (otpPinView != null) {
                            otpText = otpPinView.getText();
                        }
                    }
                    // updateLoanPlan receives its arguments by position, so their order here must
                    // follow that method's parameter list.
                    fixedIncomeFundSubmitOtpViewModel.updateLoanPlan(contractId, refCreditPlanPolicy, warrantyTypeId, cityId, cityName, plaque, unit, address, "", postalCode, loanCategoryElementId, warrantyType, loanAmount, unitIncome, String.valueOf(otpText), ((FixedIncomeFundConfirmOtpFragment) target).getMainLoanHubViewModel().getDsCode());
                }
                break;
            case 7:
                // A null receipt type would make this switch throw NullPointerException.
                ReceiptType receiptType = ((TransactionDetailsFragment) target).getNavArgs().getReceiptType();
                switch (receiptType) {
                    case BILL:
                        // Bills, top-ups and packages return to the services screen when the
                        // shared flag says the flow began there, and to home otherwise. The false
                        // argument keeps that destination on the stack and pops only what is above
                        // it.
                        if (((TransactionDetailsFragment) target).getServicesSharedViewModel().getFromServices()) {
                            FragmentKt.findNavController(((TransactionDetailsFragment) target)).popBackStack(R.id.serviceFragment, false);
                            break;
                        }
                        FragmentKt.findNavController(((TransactionDetailsFragment) target)).popBackStack(R.id.homeFragment, false);
                        break;
                    case TOP_UP:
                    case PACKAGE:
                        if (((TransactionDetailsFragment) target).getServicesSharedViewModel().getFromServices()) {
                            FragmentKt.findNavController(((TransactionDetailsFragment) target)).popBackStack(R.id.serviceFragment, false);
                            break;
                        }
                        FragmentKt.findNavController(((TransactionDetailsFragment) target)).popBackStack(R.id.homeFragment, false);
                        break;
                    case VOUCHER:
                    case VOUCHER_AMOUNT:
                        // Voucher receipts return to the services screen whatever the flag says.
                        FragmentKt.findNavController(((TransactionDetailsFragment) target)).popBackStack(R.id.serviceFragment, false);
                        break;
                    default:
                        // Any other receipt type uses the activity's back handling, which is
                        // skipped when the fragment is detached.
                        ComponentActivity detailsActivity = ((TransactionDetailsFragment) target).getActivity();
                        if (detailsActivity != null) detailsActivity.onBackPressed();
                        break;
                }
                break;
            case 8:
                ((ActivationLandingGiftCodeFragment) target).setStatus(0);
                FragmentActivationLandingGiftCardBinding fragmentActivationLandingGiftCardBinding = ((ActivationLandingGiftCodeFragment) target).getBinding();
                if (fragmentActivationLandingGiftCardBinding != null) {
                    ViewPager2 viewPager2 = fragmentActivationLandingGiftCardBinding.vPagerGiftCard;
                    if (viewPager2 != null) {
                        viewPager2.setCurrentItem(0);
                    }
                }
                ((ActivationLandingGiftCodeFragment) target).updateTabs();
                ((ActivationLandingGiftCodeFragment) target).getSharedViewModel().setForMyself(Boolean.TRUE);
                break;
            case 9:
                // ExoPlayer's control-view layout manager (package-private in the library), which
                // runs its own show/hide animations.
                break;
            case 10:
                im.crisp.client.internal.u.b.f((im.crisp.client.internal.u.b) target, view);
                break;
            case 11:
                // Same guard as the cheque branch: without an activity there is no back press.
                ComponentActivity fragmentActivity = ((SliderShowAllProductsFragment) target).getActivity();
                if (fragmentActivity != null) {
                    fragmentActivity.onBackPressed();
                }
                break;
            default:
                ((IpgReceiptSheet) target).dismiss();
        }
    }
}
