/*
 * One click listener shared by many screens. The constructor stores a target and an id, and
 * onClick casts the target to the type that id selects before acting on it. Ids 0 to 10 have their
 * own cases, and any other id reaches the default, which treats the target as a
 * BrandProfileFragment. An id paired with a target of another type therefore throws a
 * ClassCastException on click. Several cases retry, dismiss, go back or open a link, while id 1
 * validates the loan address form and routes it by loan type.
 */
package app.ui.callbacks;

import app.analytics.AnalyticsKt;
import app.payment.PaymentLauncher;
import androidx.navigation.Navigation;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.NoInternetConnectionView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;
import com.norvivel.tara.data.loan.CustomerUserInfo;
import com.norvivel.tara.data.loan.HubResponseDto;
import com.norvivel.tara.databinding.FragmentLoanAddressBinding;
import com.norvivel.tara.features.aboutUs.AboutUsFragment;
import com.norvivel.tara.features.loan.b2c.address.LoanAddressFragment;
import com.norvivel.tara.features.loan.b2c.address.LoanAddressViewModel;
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewGalleryFragment;
import com.norvivel.tara.features.lock.LockSheet;
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment;
import com.norvivel.tara.features.preLogin.adapter.PreLoginHorizontalSectionAdapter;
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetListFragment;
import com.norvivel.tara.features.userScoring.otp.ICSErrorBottomSheet;

import kotlin.Unit;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Object the click acts on; its runtime type must match what the id's case casts it to.
     */
    public final Object target;
    /**
     * Chooses the case in onClick and never changes after construction.
     */
    public final int id;

    public ClickDispatcher(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // The retry callback is optional; when it is null the click does nothing.
                kotlin.jvm.functions.Function0<Unit> onRetryClick = ((NoInternetConnectionView) this.target).onRetryClick;
                if (onRetryClick != null) {
                    onRetryClick.invoke();
                    return;
                }
                return;
            case 1:
                // Id 1 checks the inputs in the order number, department, address and stops at the
                // first empty one.
                LoanAddressFragment loanAddressFragment = (LoanAddressFragment) this.target;
                // Every step re-reads getBinding and skips itself when the binding or the input is
                // null.
                FragmentLoanAddressBinding numberBinding = loanAddressFragment.getBinding();
                // All three errors are cleared before any check, so after the click at most one
                // input, the first empty one, shows an error.
                TaraInput numberInput = numberBinding != null ? numberBinding.inputNumber : null;
                if (numberInput != null) {
                    numberInput.removeError();
                }
                FragmentLoanAddressBinding departmentBinding = loanAddressFragment.getBinding();
                TaraInput departmentInput = departmentBinding != null ? departmentBinding.inputDepartment : null;
                if (departmentInput != null) {
                    departmentInput.removeError();
                }
                FragmentLoanAddressBinding addressBinding = loanAddressFragment.getBinding();
                TaraInput addressInput = addressBinding != null ? addressBinding.inputAddress : null;
                if (addressInput != null) {
                    addressInput.removeError();
                }
                FragmentLoanAddressBinding numberTextBinding = loanAddressFragment.getBinding();
                // numberInput is reassigned to the freshly read input here, and a missing binding
                // or input counts the same as empty text.
                String numberText = (numberTextBinding == null || (numberInput = numberTextBinding.inputNumber) == null) ? null : numberInput.getText();
                // An empty number sets its required message and returns before the later inputs or
                // the button are touched.
                if (numberText == null || numberText.length() == 0) {
                    FragmentLoanAddressBinding numberErrorBinding = loanAddressFragment.getBinding();
                    TaraInput numberErrorInput = numberErrorBinding != null ? numberErrorBinding.inputNumber : null;
                    if (numberErrorInput != null) {
                        numberErrorInput.setError(R.string.loan_address_number_required);
                        return;
                    }
                    return;
                }
                // An input that passed its check is cleared again before the next input is tested.
                FragmentLoanAddressBinding numberClearBinding = loanAddressFragment.getBinding();
                TaraInput numberClearInput = numberClearBinding != null ? numberClearBinding.inputNumber : null;
                if (numberClearInput != null) {
                    numberClearInput.removeError();
                }
                FragmentLoanAddressBinding departmentTextBinding = loanAddressFragment.getBinding();
                String departmentText = (departmentTextBinding == null || (departmentInput = departmentTextBinding.inputDepartment) == null) ? null : departmentInput.getText();
                if (departmentText == null || departmentText.length() == 0) {
                    FragmentLoanAddressBinding departmentErrorBinding = loanAddressFragment.getBinding();
                    TaraInput departmentErrorInput = departmentErrorBinding != null ? departmentErrorBinding.inputDepartment : null;
                    if (departmentErrorInput != null) {
                        departmentErrorInput.setError(R.string.loan_address_department_required);
                        return;
                    }
                    return;
                }
                FragmentLoanAddressBinding departmentClearBinding = loanAddressFragment.getBinding();
                TaraInput departmentClearInput = departmentClearBinding != null ? departmentClearBinding.inputDepartment : null;
                if (departmentClearInput != null) {
                    departmentClearInput.removeError();
                }
                FragmentLoanAddressBinding addressTextBinding = loanAddressFragment.getBinding();
                String addressText = (addressTextBinding == null || (addressInput = addressTextBinding.inputAddress) == null) ? null : addressInput.getText();
                if (addressText == null || addressText.length() == 0) {
                    FragmentLoanAddressBinding addressErrorBinding = loanAddressFragment.getBinding();
                    TaraInput addressErrorInput = addressErrorBinding != null ? addressErrorBinding.inputAddress : null;
                    if (addressErrorInput != null) {
                        addressErrorInput.setError(R.string.loan_address_address_required);
                        return;
                    }
                    return;
                }
                FragmentLoanAddressBinding addressClearBinding = loanAddressFragment.getBinding();
                TaraInput addressClearInput = addressClearBinding != null ? addressClearBinding.inputAddress : null;
                if (addressClearInput != null) {
                    addressClearInput.removeError();
                }
                // Loading starts only after all three inputs hold text, just before the loan type
                // is read.
                FragmentLoanAddressBinding buttonBinding = loanAddressFragment.getBinding();
                TaraButton taraButton = buttonBinding != null ? buttonBinding.buttonConfirm : null;
                if (taraButton != null) {
                    taraButton.showLoading();
                }
                // The loan type decides where the form goes next; anything else is submitted directly.
                String loanType = loanAddressFragment.getSharedViewModel().getWarrantyType();
                if (loanType != null) {
                    // Java's string switch: the hash picks a case and equals confirms it, so a
                    // colliding string that fails equals breaks out to the submission below.
                    switch (loanType.hashCode()) {
                        case -2130930263:
                            if (loanType.equals("INCOME")) {
                                // INCOME saves the address and then navigates through the nav
                                // controller found from the binding's root view; with no binding
                                // the address is saved but nothing navigates.
                                loanAddressFragment.saveAddressInfo();
                                ActionOnlyNavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_loanAddressFragment_to_loanIncomeFragment);
                                FragmentLoanAddressBinding rootBinding = loanAddressFragment.getBinding();
                                if (rootBinding != null) {
                                    ConstraintLayout root = rootBinding.getRoot();
                                    Navigation.findNavController(root).navigate(actionOnlyNavDirections);
                                }
                                return;
                            }
                            break;
                        case 64089320:
                            if (loanType.equals("CHECK")) {
                                // CHECK makes the same plan update call that follows the switch
                                // for other types.
                                loanAddressFragment.requestUpdateLoanPlan();
                                return;
                            }
                            break;
                        case 1996612801:
                            if (loanType.equals("CRYPTO")) {
                                // CRYPTO saves the address and starts a crypto inquiry through the
                                // view model instead of updating the plan.
                                loanAddressFragment.saveAddressInfo();
                                LoanAddressViewModel viewModel = loanAddressFragment.getViewModel();
                                // contractId stays null when the hub response or its customer info
                                // is missing, and is passed on as null.
                                String contractId = null;
                                HubResponseDto hubResponseDto = loanAddressFragment.getSharedViewModel().getHubResponseDto();
                                if (hubResponseDto != null) {
                                    CustomerUserInfo customerUserInfo = hubResponseDto.getCustomerUserInfo();
                                    if (customerUserInfo != null) {
                                        contractId = customerUserInfo.getContractId();
                                    }
                                }
                                viewModel.inquiryCrypto(contractId, loanAddressFragment.getSharedViewModel().getLoanCategoryElementId(), loanAddressFragment.getSharedViewModel().getLoanAmount());
                                return;
                            }
                            break;
                    }
                }
                // Reached for a null loan type, an unknown one, or a hash match whose equals
                // fails.
                loanAddressFragment.requestUpdateLoanPlan();
                return;
            case 2:
                ChequePreviewGalleryFragment chequePreviewGalleryFragment = (ChequePreviewGalleryFragment) this.target;
                // The event is reported before going back, so it is sent even when the fragment
                // has no activity.
                AnalyticsKt.reportBooleanEvent("home_accounts_mellat_loan_hub_sending_chequeimage_step_back_button");
                ComponentActivity activity = chequePreviewGalleryFragment.getActivity();
                // getActivity is null for a detached fragment, and then the click only reports the
                // event.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 3:
                ((PreLoginHorizontalSectionAdapter.SectionViewHolder) this.target).getItemClickListener().invoke();
                return;
            case 4:
                AboutUsFragment aboutUsFragment = (AboutUsFragment) this.target;
                // Without a context, as for a detached fragment, no link is opened.
                Context context = aboutUsFragment.getContext();
                if (context != null) {
                    // The address is resolved from a string resource by the fragment and handed to
                    // PaymentLauncher with the context.
                    PaymentLauncher.launch(context, aboutUsFragment.getString(R.string.url_tara360));
                    return;
                }
                return;
            case 5:
                ((ICSErrorBottomSheet) this.target).dismiss();
                return;
            case 6:
                ((LockSheet) this.target).dismiss();
                return;
            case 7:
                // Cases 7 to 9 hand the click to static helpers of the library classes. ExoPlayer's
                // is on its private members (the player view runs its own); only the cast is left.
                StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) this.target;
                return;
            case 8:
                im.crisp.client.internal.t.b.q((im.crisp.client.internal.t.b) this.target, view);
                return;
            case 9:
                im.crisp.client.internal.u.b.g((im.crisp.client.internal.u.b) this.target, view);
                return;
            case 10:
                // Id 10 and the default both go back through the host activity and do nothing when
                // the fragment is detached.
                GoldDeliveryAssetListFragment goldDeliveryAssetListFragment = (GoldDeliveryAssetListFragment) this.target;
                ComponentActivity goldActivity = goldDeliveryAssetListFragment.getActivity();
                if (goldActivity != null) {
                    goldActivity.onBackPressed();
                    return;
                }
                return;
            // Catches every id outside 0 to 10, negatives included.
            default:
                BrandProfileFragment brandProfileFragment = (BrandProfileFragment) this.target;
                ComponentActivity brandActivity = brandProfileFragment.getActivity();
                if (brandActivity != null) {
                    brandActivity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
