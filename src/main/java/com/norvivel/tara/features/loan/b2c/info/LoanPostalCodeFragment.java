/*
 * Runs the postal code step of the loan flow and feeds an activity-scoped
 * MainLoanHubSharedViewModel that is built from the three provider lambdas. configureObservers
 * watches the user info and writes a normalized birth date into the shared model. It falls back to
 * the screen view model's birthday when the profile date is missing or zero. configureUI sets up
 * the toolbar, the clear icon and a continue button that is enabled only at ten characters. A
 * continue tap checks for non-empty text, stores the trimmed code, logs an analytics event and
 * navigates to the phone number step.
 */
package com.norvivel.tara.features.loan.b2c.info;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.ActionOnlyNavDirections;

import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition;
import com.norvivel.tara.data.profile.ProfileDto;
import com.norvivel.tara.data.profile.UserDto;
import com.norvivel.tara.databinding.FragmentBankInquiryPostalCodeBinding;
import com.norvivel.tara.production.R;

import dates.FormatTimestampKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.norvivel.tara.appUtilities.base.BaseFragment;


import app.validation.InputValidator;
import inpututils.InputUtilsKt;

import kotlin.Unit;

import kotlin.text.StringsKt;

import app.analytics.AnalyticsKt;

import actions.FragmentAction;

import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel;

import app.ui.util.FragmentToolbarKtKt;
import app.ui.util.ViewExtensionsKt;
import app.ui.util.ViewUtils2;

import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

/**
 * getViewModel() returns the screen's own LoanPostalCodeViewModel and getBinding() the inflated
 * binding, which is null-checked on every access.
 */
public final class LoanPostalCodeFragment extends BaseFragment<LoanPostalCodeViewModel, FragmentBankInquiryPostalCodeBinding> {

    public static final int STABILITY;

    /**
     * Resolved on first getValue(): store, creation extras and factory all come from
     * requireActivity(), so other fragments of the same activity share this instance, and first
     * access must happen while the fragment is attached.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainLoanHubSharedViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));

    static {
        STABILITY = 0;
    }

    public LoanPostalCodeFragment() {
        // Gives BaseFragment the singleton inflater so it can create
        // FragmentBankInquiryPostalCodeBinding.
        super(BindingInflater.INSTANCE, 0, true, true);
    }

    @Override
    public final void configureObservers() {
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so no update reaches a binding that no longer exists.
        getViewModel().getUserInfo().observe(getViewLifecycleOwner(), new FunctionObserver(new UserDataObserver()));
    }

    @Override
    public final void configureUI() {
        String formattedDate = FormatTimestampKt.formatTimestamp(getViewModel().getBirthday(), false);
        if (formattedDate != null) {
            InputValidator.normalize(formattedDate);
        }
        FragmentBankInquiryPostalCodeBinding fragmentBankInquiryPostalCodeBinding = this.getBinding();
        if (fragmentBankInquiryPostalCodeBinding != null) {
            TaraInput etPostalCode = fragmentBankInquiryPostalCodeBinding.etPostalCode;
            if (etPostalCode != null) {
                InputUtilsKt.setupInput(etPostalCode);
            }
        }
        // The toolbar gets only a back icon whose click runs FragmentAction(this, 5) and an empty
        // title. showMainToolbar is called after the config is set.
        ViewExtensionsKt.setToolbarConfig(this, new ToolbarConfig(new IconDefinition(R.drawable.ic_navigation_back, null, new FragmentAction(this, 5)), "", false));
        FragmentToolbarKtKt.showMainToolbar(this);
        FragmentBankInquiryPostalCodeBinding fragmentBankInquiryPostalCodeBinding2 = this.getBinding();
        if (fragmentBankInquiryPostalCodeBinding2 != null) {
            TaraInput taraInput = fragmentBankInquiryPostalCodeBinding2.etPostalCode;
            if (taraInput != null) {
                // Only afterTextChanged does work, and it re-reads the binding on each call
                // instead of using a captured one.
                taraInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                        //Unused at this moment.
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        //Unused at this moment.
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        FragmentBankInquiryPostalCodeBinding currentBinding = LoanPostalCodeFragment.this.getBinding();
                        TaraInput postalCodeInput = currentBinding != null ? currentBinding.etPostalCode : null;
                        if (postalCodeInput != null) {
                            // Every edit clears any error left by a continue tap, so the message
                            // goes away as soon as the user types.
                            postalCodeInput.removeError();
                        }
                        String valueOf = String.valueOf(s);
                        // Empty text sets icon 0, which clears it. Any other text shows ic_cancel.
                        if (valueOf == null || valueOf.length() == 0) {
                            currentBinding = LoanPostalCodeFragment.this.getBinding();
                            postalCodeInput = currentBinding != null ? currentBinding.etPostalCode : null;
                            if (postalCodeInput != null) {
                                postalCodeInput.setIcon(0);
                            }
                        } else {
                            currentBinding = LoanPostalCodeFragment.this.getBinding();
                            postalCodeInput = currentBinding != null ? currentBinding.etPostalCode : null;
                            if (postalCodeInput != null) {
                                postalCodeInput.setIcon(R.drawable.ic_cancel);
                            }
                        }
                        // A complete postal code has 10 characters
                        if (String.valueOf(s).length() == 10) {
                            // At exactly ten characters the keyboard is hidden and Continue is
                            // enabled, and the early return skips the disabling below. Typing the
                            // tenth character enables the button, while going back to nine, or on
                            // to eleven, disables it again. Spaces count toward the length.
                            ViewUtils2.hideKeyboard(LoanPostalCodeFragment.this);
                            currentBinding = LoanPostalCodeFragment.this.getBinding();
                            TaraButton taraButton = currentBinding != null ? currentBinding.btnContinue : null;
                            if (taraButton != null) {
                                taraButton.setEnabled(true);
                                return;
                            }
                            return;
                        }
                        currentBinding = LoanPostalCodeFragment.this.getBinding();
                        TaraButton taraButton2 = currentBinding != null ? currentBinding.btnContinue : null;
                        if (taraButton2 != null) {
                            taraButton2.setEnabled(false);
                        }
                    }
                });
            }
        }
        FragmentBankInquiryPostalCodeBinding fragmentBankInquiryPostalCodeBinding3 = this.getBinding();
        if (fragmentBankInquiryPostalCodeBinding3 != null) {
            TaraButton btnContinue = fragmentBankInquiryPostalCodeBinding3.btnContinue;
            if (btnContinue != null) {
                // ContinueClickHandler gets the tapped view and does validation, storing and
                // navigation.
                ViewUtils2.setOnClick(btnContinue, new ContinueClickHandler());
            }
        }
        FragmentBankInquiryPostalCodeBinding fragmentBankInquiryPostalCodeBinding4 = this.getBinding();
        if (fragmentBankInquiryPostalCodeBinding4 != null) {
            View view = fragmentBankInquiryPostalCodeBinding4.etPostalCode;
            if (view != null) {
                // Posting the focus request puts it on the view's message queue, so it runs after
                // the current setup pass instead of during configureUI.
                view.post(view::requestFocus);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Window window;
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null && (window = activity.getWindow()) != null) {
            // getActivity() can be null here, so the soft input mode is set only when an activity
            // and window exist. The mode applies to the whole activity window, not just this
            // fragment.
            window.setSoftInputMode(16);
        }
    }

    /**
     * For each UserDto emitted, picks the shared model's birth date: the profile's own date when
     * present and non-zero, otherwise the screen view model's birthday. Either one is formatted by
     * formatTimestamp and then normalized, and the result is null when formatting yields null.
     */
    private final class UserDataObserver extends Lambda implements Function1 {
        public UserDataObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            UserDto userDto = (UserDto) obj;
            ProfileDto profile = userDto.getProfile();
            String str = null;
            // Routes three cases. A non-zero profile date is used. A zero date goes to the
            // fallback branch, and a missing profile or date goes to the outer fallback. For
            // example, birthDate 0 and birthDate null both end up using getBirthday().
            if ((profile != null ? profile.getBirthDate() : null) != null) {
                ProfileDto profile2 = userDto.getProfile();
                Long birthDate;
                // The negated test is true for any birth date other than exactly 0.
                if (!(profile2 != null && (birthDate = profile2.getBirthDate()) != null && birthDate.longValue() == 0)) {
                    MainLoanHubSharedViewModel loanHubViewModel = (MainLoanHubSharedViewModel) LoanPostalCodeFragment.this.viewModel.getValue();
                    ProfileDto profile3 = userDto.getProfile();
                    if (profile3 != null) {
                        Long profileBirthDate = profile3.getBirthDate();
                        if (profileBirthDate != null) {
                            String formattedDate = FormatTimestampKt.formatTimestamp(profileBirthDate, false);
                            if (formattedDate != null) {
                                str = InputValidator.normalize(formattedDate);
                            }
                        }
                    }
                    // str is still null when formatting returns null, so this assignment can clear
                    // a previously stored birth date.
                    loanHubViewModel.birthDate = str;
                } else {
                    // A zero birth date is treated as missing, so the default date is used
                    MainLoanHubSharedViewModel loanHubViewModel2 = (MainLoanHubSharedViewModel) LoanPostalCodeFragment.this.viewModel.getValue();
                    String fallbackDate = FormatTimestampKt.formatTimestamp(LoanPostalCodeFragment.this.getViewModel().getBirthday(), false);
                    loanHubViewModel2.birthDate = fallbackDate != null ? InputValidator.normalize(fallbackDate) : null;
                }
            } else {
                MainLoanHubSharedViewModel loanHubViewModel3 = (MainLoanHubSharedViewModel) LoanPostalCodeFragment.this.viewModel.getValue();
                String fallbackDate = FormatTimestampKt.formatTimestamp(LoanPostalCodeFragment.this.getViewModel().getBirthday(), false);
                loanHubViewModel3.birthDate = fallbackDate != null ? InputValidator.normalize(fallbackDate) : null;
            }
            // Function1 needs a return value, so Unit is returned.
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles continue taps. It trims the postal code, and on empty input it shows an error and
     * stops. Otherwise it clears errors, logs an event, hides the keyboard, stores the code on the
     * shared model and navigates.
     */
    private final class ContinueClickHandler extends Lambda implements Function1 {

        public ContinueClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            TaraInput taraInput;
            String text;
            Intrinsics.checkNotNullParameter((View) obj, "it");
            FragmentBankInquiryPostalCodeBinding fragmentBankInquiryPostalCodeBinding = LoanPostalCodeFragment.this.getBinding();
            String str = null;
            // str stays null when the binding, the field or its text is missing. Trimming drops
            // leading and trailing whitespace, so input of only spaces counts as empty below.
            if (fragmentBankInquiryPostalCodeBinding != null && (taraInput = fragmentBankInquiryPostalCodeBinding.etPostalCode) != null && (text = taraInput.getText()) != null) {
                str = StringsKt.trim(text).toString();
            }
            boolean isEmpty = false;
            // Empty trimmed text shows empty_postal_code_error and sets isEmpty, which skips every
            // step after this check.
            if (String.valueOf(str).length() == 0) {
                FragmentBankInquiryPostalCodeBinding fragmentBankInquiryPostalCodeBinding2 = LoanPostalCodeFragment.this.getBinding();
                if (fragmentBankInquiryPostalCodeBinding2 != null) {
                    TaraInput taraInput2 = fragmentBankInquiryPostalCodeBinding2.etPostalCode;
                    if (taraInput2 != null) {
                        taraInput2.setError(R.string.empty_postal_code_error);
                    }
                }
                isEmpty = true;
            } else {
                FragmentBankInquiryPostalCodeBinding fragmentBankInquiryPostalCodeBinding3 = LoanPostalCodeFragment.this.getBinding();
                if (fragmentBankInquiryPostalCodeBinding3 != null) {
                    TaraInput taraInput3 = fragmentBankInquiryPostalCodeBinding3.etPostalCode;
                    if (taraInput3 != null) {
                        taraInput3.removeError();
                    }
                }
            }
            // Only emptiness is checked here, not the ten-character length; the length rule is
            // applied through the button's enabled state in the text watcher.
            if (!isEmpty) {
                FragmentBankInquiryPostalCodeBinding currentBinding = LoanPostalCodeFragment.this.getBinding();
                TaraInput postalCodeInput = currentBinding != null ? currentBinding.etPostalCode : null;
                if (postalCodeInput != null) {
                    postalCodeInput.removeError();
                }
                currentBinding = LoanPostalCodeFragment.this.getBinding();
                postalCodeInput = currentBinding != null ? currentBinding.etPostalCode : null;
                if (postalCodeInput != null) {
                    postalCodeInput.removeError();
                }
                // Logs a fixed analytics event before the keyboard is hidden and the code is
                // stored.
                AnalyticsKt.reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_enter_phoneNumber_continue_button");
                ViewUtils2.hideKeyboard(LoanPostalCodeFragment.this);
                MainLoanHubSharedViewModel loanHubViewModel = (MainLoanHubSharedViewModel) LoanPostalCodeFragment.this.viewModel.getValue();
                // Stores the trimmed str used for the empty check above, when it is present.
                if (str != null) {
                    loanHubViewModel.setPostalCode(str);
                }
                // The action carries no arguments, so the postal code reaches the next screen only
                // through the shared activity-scoped view model.
                ActionOnlyNavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.action_bankInquiryPostalCodeFragment_to_bankInquiryPhoneNumberFragment);
                FragmentBankInquiryPostalCodeBinding fragmentBankInquiryPostalCodeBinding5 = LoanPostalCodeFragment.this.getBinding();
                if (fragmentBankInquiryPostalCodeBinding5 != null) {
                    ConstraintLayout root = fragmentBankInquiryPostalCodeBinding5.rootView;
                    // The nav controller is looked up from the binding's root view, so nothing
                    // navigates when the binding is null.
                    Navigation.findNavController(root).navigate(actionOnlyNavDirections);
                }
            }
            return Unit.INSTANCE;
        }

    }
}
