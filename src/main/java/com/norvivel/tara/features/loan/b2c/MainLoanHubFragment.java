/*
 * Drives the loan hub screen. Setup copies the navigation arguments into an activity-scoped shared
 * view model, starts a background hub load on the screen's own view model, and wires the start and
 * back buttons. Six LiveData streams feed inner observer classes: the hub stream fills the step
 * list, title, description and icon, then sets the stepper, button enablement and step index from
 * the hub's status, while the current-status stream mostly picks the next screen to open.
 * Observers and click handlers share the binding, the shared view model's contract id, facility
 * terms, tracking code and hub response, and the start button's loading state, which gates
 * resubmission.
 */
package com.norvivel.tara.features.loan.b2c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsKt;

import com.norvivel.tara.appUtilities.base.BaseFragment;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.norvivel.tara.data.loan.CurrentStatusLoanDto;
import com.norvivel.tara.data.loan.HubResponseDto;
import com.norvivel.tara.databinding.FragmentMainLoanHubBinding;
import com.norvivel.tara.production.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import loanhub.LoadLoanHubContinuation;
import loanhub.LoanHubAdapterCallback;
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragmentDirections;
import loanhub.LoanHubStateViewModel;
import loanhub.StartLoanHubContinuation;

import app.ui.util.FragmentToolbarKtKt;
import app.ui.util.ViewUtils2;

/**
 * The base class is typed by the screen view model and the generated binding, so getViewModel()
 * and getBinding() below return LoanHubStateViewModel and FragmentMainLoanHubBinding.
 */
public final class MainLoanHubFragment
    extends BaseFragment<LoanHubStateViewModel, FragmentMainLoanHubBinding> {

  public static final int INITIAL_INDEX = 0;

  /**
   * BindingInflater.INSTANCE is the function the base class uses to inflate this screen's binding.
   */
  public MainLoanHubFragment() {
    // Mask 14 leaves every base argument after the inflater at its default
    super(BindingInflater.INSTANCE, 0, true, true);
  }

  /**
   * Resolved on the first getValue(). The store, extras and factory all come from the hosting
   * activity, so this instance is shared with every fragment of the same activity that requests
   * MainLoanHubSharedViewModel, and it outlives this fragment. Reading it before the fragment is
   * attached throws, because each provider calls requireActivity().
   */
  public final Lazy loanViewModelLazy$delegate =
      FragmentViewModelLazyKt.createViewModelLazy(
          this, Reflection.getOrCreateKotlinClass(MainLoanHubSharedViewModel.class),
          new ActivityStoreProvider(this),
          new ActivityExtrasProvider(this),
          new ActivityFactoryProvider(this));

  /**
   * Every read of shared state below goes through this cast; the first call creates the activity's
   * instance or fetches the existing one.
   */
  public final MainLoanHubSharedViewModel loanViewModel() {
    return (MainLoanHubSharedViewModel) loanViewModelLazy$delegate.getValue();
  }

  /**
   * Parses MainLoanHubFragmentArgs from the argument bundle on first read; FragmentArgsProvider
   * throws IllegalStateException if the fragment was created without arguments.
   */
  public final NavArgsLazy navArgs$delegate =
      new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MainLoanHubFragmentArgs.class),
          new FragmentArgsProvider(this));

  @Override
  public final void configureObservers() {
    // Each stream is observed with the view lifecycle owner, so callbacks stop when the view is
    // destroyed and are removed with it, not with the fragment. ObserverAdapter turns each inner
    // Function1 into a LiveData Observer.
    getViewModel().progressLiveData.observe(getViewLifecycleOwner(),
        new ObserverAdapter(new MainLoanHubFragment.ProgressObserver()));
    getViewModel().currentStatusLiveData.observe(getViewLifecycleOwner(),
        new ObserverAdapter(new MainLoanHubFragment.CurrentStatusObserver()));
    getViewModel().hubLiveData.observe(getViewLifecycleOwner(),
        new ObserverAdapter(new MainLoanHubFragment.HubObserver()));
    getViewModel().bankInquiryLiveData.observe(getViewLifecycleOwner(),
        new ObserverAdapter(new MainLoanHubFragment.BankInquiryObserver()));
    getViewModel().registerCertificateLiveData.observe(getViewLifecycleOwner(),
        new ObserverAdapter(new MainLoanHubFragment.RegisterCertificateObserver()));
    getViewModel().loadingLiveData.observe(getViewLifecycleOwner(),
        new ObserverAdapter(new MainLoanHubFragment.LoadingObserver()));
  }

  @Override
  public final void configureUI() {
    FragmentToolbarKtKt.hideMainToolbar(this);

    // Copied into the shared view model before anything below reads them. The observers and the
    // start button take contractId and termsCreditFacility from the shared view model, not from
    // the arguments, so other screens in the activity see the same values.
    loanViewModel().termsCreditFacility =
        ((MainLoanHubFragmentArgs) navArgs$delegate.getValue()).getTermsCreditFacilityDto();
    loanViewModel().contractId =
        ((MainLoanHubFragmentArgs) navArgs$delegate.getValue()).getContractId();

    final LoanHubStateViewModel viewModel = getViewModel();
    final String contractId = loanViewModel().contractId;
    // When termsCreditFacility is null, both trade and provider are passed to the load as null.
    final String facilityTrade = loanViewModel().termsCreditFacility != null
        ? loanViewModel().termsCreditFacility.getFacilityTrade()
        : null;
    final String creditProvider = loanViewModel().termsCreditFacility != null
        ? loanViewModel().termsCreditFacility.getCreditProvider()
        : null;

    viewModel.setInitialized(true);
    // Read from the view model's saved state, with an empty string passed as the fallback
    // argument.
    String nationalCode = viewModel.savedStateHandle.getString("nationalCode", "");
    // Runs the hub load on the IO dispatcher inside the view model's scope, so it is tied to that
    // view model's lifetime rather than to this view. configureUI does not wait for it. This
    // continuation takes nationalCode ahead of the facility fields, which StartLoanHubContinuation
    // does not take.
    BuildersKt.launch(
        ViewModelKt.getViewModelScope(viewModel),
        Dispatchers.getIO(),
        CoroutineStart.DEFAULT,
        new LoadLoanHubContinuation(
            viewModel,
            nationalCode,
            facilityTrade,
            creditProvider,
            contractId,
            null
        ));

    // The start and back buttons get their handlers only when the binding and the view exist;
    // clicks go to the inner StartButtonClick and BackClick lambdas.
    if (getBinding() != null) {
      View btnStart = getBinding().btnStart;
      if (btnStart != null) {
        ViewUtils2.setClickListener(btnStart, new StartButtonClick());
      }
    }

    if (getBinding() != null) {
      View imgBack = getBinding().imgBack;
      if (imgBack != null) {
        ViewUtils2.setClickListener(imgBack, new BackClick());
      }
    }
  }

  /**
   * Works as a one-shot. The conditions sheet opens only while showCondition is true, and the flag
   * is cleared afterwards in every case, even when the binding is null and nothing was navigated.
   * A later hub emission with AUTHORIZED therefore does not reopen the sheet unless something sets
   * showCondition again.
   */
  public final void navigateToLoanConditions() {
    if (loanViewModel().showCondition) {
      NavDirections directions = new ActionOnlyNavDirections(
          R.id.action_mainLoanHubFragment_to_loanConditionsBottomSheet);
      if (getBinding() != null) {
        Navigation.findNavController(getBinding().getRoot()).navigate(directions);
      }
    }
    loanViewModel().showCondition = false;
  }

  /**
   * This helper and the ones below share one pattern: build directions for a fixed action id, then
   * navigate with the NavController found from the binding's root view. Navigation is skipped
   * silently when the binding is gone.
   */
  public final void navigateToLoanCertificate() {
    NavDirections directions = new ActionOnlyNavDirections(
            R.id.action_mainLoanHubFragment_to_loanCertificateFragment);
    if (getBinding() != null) {
      Navigation.findNavController(getBinding().getRoot()).navigate(directions);
    }
  }

  public final void navigateToBankInquiry() {
    // Unlike the other helpers, this one uses generated directions so that it can pass the
    // argument "loan".
    NavDirections directions = MainLoanHubFragmentDirections.Companion.actionToLoan("loan");
    if (getBinding() != null) {
      Navigation.findNavController(getBinding().getRoot()).navigate(directions);
    }
  }

  public final void navigateToLoanAmountHub() {
    NavDirections directions = new ActionOnlyNavDirections(
        R.id.action_mainLoanHubFragment_to_loanAmountHubFragment);
    if (getBinding() != null) {
      Navigation.findNavController(getBinding().getRoot()).navigate(directions);
    }
  }

  public final void navigateToChequeHub() {
    NavDirections directions = new ActionOnlyNavDirections(
        R.id.action_mainLoanHubFragment_to_chequeHubFragment);
    if (getBinding() != null) {
      Navigation.findNavController(getBinding().getRoot()).navigate(directions);
    }
  }

  public final void navigateToChequeRegisterGuide() {
    NavDirections directions = new ActionOnlyNavDirections(
        R.id.action_mainLoanHubFragment_to_chequeRegisterGuideFragment);
    if (getBinding() != null) {
      Navigation.findNavController(getBinding().getRoot()).navigate(directions);
    }
  }

  public final void navigateToAuthWarning() {
    NavDirections directions = new ActionOnlyNavDirections(
        R.id.action_mainLoanHubFragment_to_authWarningSheet);
    if (getBinding() != null) {
      Navigation.findNavController(getBinding().getRoot()).navigate(directions);
    }
  }

  public final void navigateToWaitingChequePicture() {
    NavDirections directions = new ActionOnlyNavDirections(
        R.id.action_mainLoanHubFragment_to_waitingChequePictureFragment);
    if (getBinding() != null) {
      Navigation.findNavController(getBinding().getRoot()).navigate(directions);
    }
  }

  public final void navigateToServicesCost() {
    NavDirections directions = new ActionOnlyNavDirections(
        R.id.action_mainLoanHubFragment_to_servicesCostBottomSheet);
    if (getBinding() != null) {
      Navigation.findNavController(getBinding().getRoot()).navigate(directions);
    }
  }

  public final void navigateToRegisterTrackingCode() {
    NavDirections directions = new ActionOnlyNavDirections(
        R.id.action_mainLoanHubFragment_to_registerTrackingCodeFragment);
    if (getBinding() != null) {
      Navigation.findNavController(getBinding().getRoot()).navigate(directions);
    }
  }

  /**
   * Ignores the emitted string. It clears the hosting activity's intent data, so later reads of
   * getIntent().getData() return null, then hides the progress bar.
   */
  private final class ProgressObserver extends Lambda<Unit> implements Function1<String, Unit> {
    ProgressObserver() {
      super(1);
    }

    @Override
    public Unit invoke(String s) {
      final Activity currentActivity = getActivity();
      final Intent intentBank = currentActivity != null ? currentActivity.getIntent() : null;
      if (intentBank != null) {
        intentBank.setData(null);
      }
      ViewUtils2.hide(getBinding() != null ? getBinding().progressBar : null);
      return Unit.INSTANCE;
    }
  }

  /**
   * Reacts to the status in the customer report. Unlike HubObserver, it changes no stepper state;
   * it mostly navigates to the screen for that status, and it resubmits data for the AUTHORIZED
   * and BANK_INQUIRY_RESPONSE_FAIL statuses.
   */
  private final class CurrentStatusObserver
      extends Lambda<Unit>
      implements Function1<CurrentStatusLoanDto, Unit> {
    CurrentStatusObserver() {
      super(1);
    }

    @Override
    public Unit invoke(CurrentStatusLoanDto currentStatusLoanDto) {
      // The spinner and progress bar are cleared before any status is checked, so every emission,
      // including one with a null or unmatched status, stops the visible loading.
      if (getBinding() != null && getBinding().btnStart != null) {
        getBinding().btnStart.hideLoading();
      }
      ViewUtils2.hide(getBinding() != null ? getBinding().progressBar : null);

      final Activity currentActivity = getActivity();
      final Intent intentBank = currentActivity != null ? currentActivity.getIntent() : null;
      if (intentBank != null) {
        intentBank.setData(null);
      }
      // Stored before the null check, so an emission without a report or status also resets
      // currentStatus to null.
      loanViewModel().currentStatus = currentStatusLoanDto != null
          && currentStatusLoanDto.getCustomerReportB2CV1() != null
          ? currentStatusLoanDto.getCustomerReportB2CV1().getStatus()
          : null;

      String status = currentStatusLoanDto != null
          && currentStatusLoanDto.getCustomerReportB2CV1() != null
          ? currentStatusLoanDto.getCustomerReportB2CV1().getStatus()
          : null;

      if (status == null) {
        return Unit.INSTANCE;
      }

      // Statuses not listed fall through and do nothing. Several statuses share a target:
      // REGISTER_CERTIFICATE and CUSTOMER_COMPLETE_INFO both open the certificate screen, CREATE
      // and UN_AUTHORIZED both open the auth warning sheet, and PAYMENT_INFRA_SUCCESS and
      // CONTRACT_PAY_REQUEST both open the waiting-for-certificate screen.
      switch (status) {
        case "UN_AUTHORIZED":
          navigateToAuthWarning();
          break;
        case "AUTHORIZED":
          // Submission runs only when the button is not loading. It sends the contract id, or an
          // empty string if there is none, and then the tracking code, and shows the spinner last,
          // which makes the loading state the guard against a second submission.
          if (getBinding() != null && getBinding().btnStart != null && !getBinding().btnStart.isLoading()) {
            getViewModel().submitContractId(loanViewModel().contractId != null
                ? loanViewModel().contractId
                : "");
            // The tracking code is paired with the contract id from the hub response's user info,
            // which can differ from loanViewModel().contractId sent just above. It is null if no
            // hub response has been stored yet, for example when this stream emits before
            // HubObserver runs.
            getViewModel().submitTrackingCode(loanViewModel().getHubResponseDto() != null
                && loanViewModel().getHubResponseDto().getCustomerUserInfo() != null
                ? loanViewModel().getHubResponseDto().getCustomerUserInfo().getContractId()
                : null, loanViewModel().trackingCode);
            if (getBinding() != null && getBinding().btnStart != null) {
              getBinding().btnStart.showLoading();
            }
          }
          break;
        case "BANK_INQUIRY":
          navigateToBankInquiry();
          break;
        case "REGISTER_CERTIFICATE":
          navigateToLoanCertificate();
          break;
        case "WARRANTY_CHECK_CHECK_TRACKING_CODE_FAILED":
          navigateToRegisterTrackingCode();
          break;
        case "WARRANTY_CHECK_FAILED_REGISTER":
          navigateToChequeRegisterGuide();
          break;
        case "WARRANTY_CHECK_FAILED":
          // The same analytics event is sent here and for PAYMENT_CERTIFICATE_SUCCESS, in both
          // cases before the cheque hub opens.
          AnalyticsKt.reportBooleanEvent(
              "home_accounts_mellat_loan_hub_entring_address_step_submit_button");
          navigateToChequeHub();
          break;
        case "WARRANTY_CHECK_INTEGRATION_COMPANY":
          navigateToWaitingChequePicture();
          break;
        case "WARRANTY_CHECK_INTEGRATION_POST":
          // Navigation is built inline here instead of through a helper, with the same skip when
          // the binding is null.
          NavDirections action = new ActionOnlyNavDirections(
              R.id.action_mainLoanHubFragment_to_postalAddressFragment);
          if (getBinding() != null) {
            Navigation.findNavController(getBinding().getRoot()).navigate(action);
          }
          break;
        // WARRANTY_CHECK_INTEGRETION_HOME, WARRANTY_CHECK_INTEGRATION_COMPANY and plain
        // WARRANTY_CHECK all open the waiting-for-cheque-picture screen.
        case "WARRANTY_CHECK_INTEGRETION_HOME":
          navigateToWaitingChequePicture();
          break;
        case "WARRANTY_CHECK":
          navigateToWaitingChequePicture();
          break;
        case "WARRANTY_CHECK_SUCCESS":
          NavDirections mainLoanHubFragmentToBankInquiryUserIdNumberFragment =
              new ActionOnlyNavDirections(
                  R.id.action_mainLoanHubFragment_to_bankInquiryUserIdNumberFragment);
          if (getBinding() != null) {
            Navigation.findNavController(getBinding().getRoot())
                .navigate(mainLoanHubFragmentToBankInquiryUserIdNumberFragment);
          }
          break;
        case "PAYMENT_CERTIFICATE_SUCCESS":
          AnalyticsKt.reportBooleanEvent(
              "home_accounts_mellat_loan_hub_entring_address_step_submit_button");
          navigateToChequeHub();
          break;
        case "PAYMENT_CERTIFICATE_FAILED":
          navigateToLoanAmountHub();
          break;
        // The braces give each case its own scope, so CONTRACT_PAY_REQUEST can declare a local
        // with the same name.
        case "PAYMENT_INFRA_SUCCESS": {
          NavDirections waitingRegisterCertificate = new ActionOnlyNavDirections(
              R.id.action_mainLoanHubFragment_to_waitingRegisterCertificateFragment);
          if (getBinding() != null) {
            Navigation.findNavController(getBinding().getRoot()).navigate(waitingRegisterCertificate);
          }
          break;
        }
        case "PAYMENT_INFRA_FAILED":
          navigateToServicesCost();
          break;
        case "CONTRACT_PAY_REQUEST": {
          NavDirections waitingRegisterCertificate = new ActionOnlyNavDirections(
              R.id.action_mainLoanHubFragment_to_waitingRegisterCertificateFragment);
          if (getBinding() != null) {
            Navigation.findNavController(getBinding().getRoot()).navigate(waitingRegisterCertificate);
          }
          break;
        }
        case "BANK_INQUIRY_RESPONSE_SUCCESS":
          AnalyticsKt.reportBooleanEvent(
              "home_accounts_mellat_loan_hub_loan_policy_selection_step_continue_button confirmed_button");
          navigateToLoanAmountHub();
          break;
        case "BANK_INQUIRY_RESPONSE_FAIL":
          // Same loading guard as AUTHORIZED, but only the tracking code is resubmitted; the
          // contract id is not.
          if (getBinding() != null && getBinding().btnStart != null && !getBinding().btnStart.isLoading()) {
            getViewModel().submitTrackingCode(loanViewModel().getHubResponseDto() != null
                && loanViewModel().getHubResponseDto().getCustomerUserInfo() != null
                ? loanViewModel().getHubResponseDto().getCustomerUserInfo().getContractId()
                : null, loanViewModel().trackingCode);
            if (getBinding() != null && getBinding().btnStart != null) {
              getBinding().btnStart.showLoading();
            }
          }
          break;
        case "CUSTOMER_COMPLETE_INFO":
          navigateToLoanCertificate();
          break;
        // DONE leaves the hub through the activity's back handling; nothing happens if the
        // fragment is no longer attached.
        case "DONE":
          final FragmentActivity activity = getActivity();
          if (activity != null) {
            activity.onBackPressed();
          }
          break;
        // An "error" status only stops the button spinner and stays on the hub.
        case "error":
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.hideLoading();
          }
          break;
        case "CREATE":
          navigateToAuthWarning();
          break;
      }
      return Unit.INSTANCE;
    }
  }

  /**
   * Rebuilds the hub screen from each HubResponseDto. It stores the response in the shared view
   * model, attaches a fresh list adapter, and fills the title, description and icon. It then maps
   * the hub's currentStatus to a stepper position, button enablement and a step index on the
   * screen view model.
   */
  private final class HubObserver
      extends Lambda<Unit>
      implements Function1<HubResponseDto, Unit> {
    HubObserver() {
      super(1);
    }

    @Override
    public Unit invoke(HubResponseDto hubResponseDto) {
      final Activity currentActivity = getActivity();
      final Intent intentBank = currentActivity != null ? currentActivity.getIntent() : null;
      if (intentBank != null) {
        intentBank.setData(null);
      }

      // Stored first, so later tracking-code submissions in CurrentStatusObserver can read the
      // customer's contract id from it.
      loanViewModel().setHubResponseDto(hubResponseDto);

      // A new adapter is created and attached on every emission, which replaces the previous one.
      // Its callback holds this fragment, and a null dto submits a null list.
      final LoanHubAdapterCallback adapterCallback =
          new LoanHubAdapterCallback(MainLoanHubFragment.this);
      final LoanHubAdapter adapter = new LoanHubAdapter(adapterCallback);
      final RecyclerView rvSteps = getBinding() != null ? getBinding().rvSteps : null;
      if (rvSteps != null) {
        rvSteps.setAdapter(adapter);
      }

      adapter.submitList(hubResponseDto != null
          ? hubResponseDto.getItemMainLoanHubResponseList()
          : null);

      // A null dto gives the text views null, which a TextView shows as empty.
      if (getBinding() != null && getBinding().tvHubTitle != null) {
        getBinding().tvHubTitle.setText(hubResponseDto != null
            ? hubResponseDto.getHubTitle()
            : null);
      }

      if (getBinding() != null && getBinding().tvHubDescription != null) {
        getBinding().tvHubDescription.setText(hubResponseDto != null
            ? hubResponseDto.getHubDescription()
            : null);
      }

      // The icon URL goes to Coil with the image view as the target. enqueue returns at once and
      // the image loads asynchronously.
      if (getBinding() != null && getBinding().imgHub != null) {
        final AppCompatImageView imgHub = getBinding().imgHub;
        String urlHub = hubResponseDto != null ? hubResponseDto.getHubIcon() : null;
        ImageLoader loaderHub = Coil.imageLoader(imgHub.getContext());
        Context contextHub = imgHub.getContext();
        ImageRequest.Builder builderHub = new ImageRequest.Builder(contextHub);
        builderHub.data(urlHub);
        builderHub.target(imgHub);
        loaderHub.enqueue(builderHub.build());
      }

      // The list and header above are filled whatever the status; the stepper and button updates
      // below need a non-null status.
      String status = hubResponseDto != null ? hubResponseDto.getCurrentStatus() : null;
      if (status == null) {
        return Unit.INSTANCE;
      }

      // Step index is 1 for CREATE and UN_AUTHORIZED, 2 for DONE, and 3 for every other listed
      // status. The button is disabled only for BANK_INQUIRY, WARRANTY_CHECK_CHECK_TRACKING_CODE,
      // BANK_INQUIRY_FAILED_ICS, DONE and FAILED. Statuses not listed leave the screen as it is.
      switch (status) {
        // These two statuses are the only ones that leave the stepper untouched and relabel the
        // button. They open the auth sheet before the button is updated.
        case "CREATE":
        case "UN_AUTHORIZED":
          navigateToAuthWarning();
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setText(getString(R.string.auth_start));
          }
          getViewModel().setStepIndex(1);
          break;
        // AUTHORIZED, BANK_INQUIRY and BANK_INQUIRY_RESPONSE_FAIL put the stepper on 1, and they
        // are the only statuses that try to open the conditions sheet. The sheet appears only
        // while showCondition is still set.
        case "AUTHORIZED":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(1);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          navigateToLoanConditions();
          break;
        // BANK_INQUIRY matches AUTHORIZED except that the start button is disabled.
        case "BANK_INQUIRY":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(1);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(false);
          }
          getViewModel().setStepIndex(3);
          navigateToLoanConditions();
          break;
        // Stepper positions across the statuses: 2 for PAYMENT_CERTIFICATE_UNKNOWN,
        // PAYMENT_CERTIFICATE_FAILED and BANK_INQUIRY_RESPONSE_SUCCESS; 3 for the WARRANTY_CHECK
        // family, PAYMENT_CERTIFICATE_SUCCESS and BANK_INQUIRY_FAILED_ICS; 4 here and for
        // WARRANTY_CHECK_SUCCESS, PAYMENT_INFRA_FAILED, PAYMENT_INFRA_UNKNOWN and
        // CUSTOMER_COMPLETE_INFO; 5 for PAYMENT_INFRA_SUCCESS, DONE and FAILED.
        case "REGISTER_CERTIFICATE":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(4);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        // WARRANTY_CHECK_CHECK_TRACKING_CODE disables the button, while its _FAILED variant below
        // enables it. CurrentStatusObserver has a case only for the _FAILED variant.
        case "WARRANTY_CHECK_CHECK_TRACKING_CODE":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(3);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(false);
          }
          getViewModel().setStepIndex(3);
          break;
        case "WARRANTY_CHECK_CHECK_TRACKING_CODE_FAILED":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(3);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "WARRANTY_CHECK_FAILED_REGISTER":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(3);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "WARRANTY_CHECK_FAILED":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(3);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "WARRANTY_CHECK_INTEGRATION_POST":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(3);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "WARRANTY_CHECK_INTEGRETION_HOME":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(3);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "WARRANTY_CHECK":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(3);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "WARRANTY_CHECK_INTEGRATION_COMPANY":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(3);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "WARRANTY_CHECK_SUCCESS":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(4);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        // PAYMENT_CERTIFICATE_SUCCESS sits at stepper 3, while its UNKNOWN and FAILED siblings
        // below sit at 2.
        case "PAYMENT_CERTIFICATE_SUCCESS":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(3);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "PAYMENT_CERTIFICATE_UNKNOWN":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(2);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "PAYMENT_CERTIFICATE_FAILED":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(2);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        // PAYMENT_INFRA_SUCCESS moves the stepper to 5; its FAILED and UNKNOWN siblings stay at 4.
        case "PAYMENT_INFRA_SUCCESS":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(5);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "PAYMENT_INFRA_FAILED":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(4);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "PAYMENT_INFRA_UNKNOWN":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(4);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "BANK_INQUIRY_RESPONSE_SUCCESS":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(2);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        case "BANK_INQUIRY_RESPONSE_FAIL":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(1);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          navigateToLoanConditions();
          break;
        // BANK_INQUIRY_FAILED_ICS disables the button and triggers no navigation, and
        // CurrentStatusObserver has no case for it.
        case "BANK_INQUIRY_FAILED_ICS":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(3);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(false);
          }
          getViewModel().setStepIndex(3);
          break;
        case "CUSTOMER_COMPLETE_INFO":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(4);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(true);
          }
          getViewModel().setStepIndex(3);
          break;
        // DONE is the only status that sets step index 2.
        case "DONE":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(5);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(false);
          }
          getViewModel().setStepIndex(2);
          break;
        // FAILED shares DONE's stepper position and disabled button but sets index 3, and
        // CurrentStatusObserver has no case for it.
        case "FAILED":
          if (getBinding() != null && getBinding().authStepperView != null) {
            getBinding().authStepperView.activeInactiveStep(5);
          }
          if (getBinding() != null && getBinding().btnStart != null) {
            getBinding().btnStart.setEnabled(false);
          }
          getViewModel().setStepIndex(3);
          break;
      }
      return Unit.INSTANCE;
    }
  }

  /**
   * The emitted string is ignored: any emission stops loading and opens the bank inquiry screen
   * with the "loan" argument.
   */
  private final class BankInquiryObserver
      extends Lambda<Unit>
      implements Function1<String, Unit> {
    BankInquiryObserver() {
      super(1);
    }

    @Override
    public Unit invoke(String s) {
      if (getBinding() != null && getBinding().btnStart != null) {
        getBinding().btnStart.hideLoading();
      }
      ViewUtils2.hide(getBinding() != null ? getBinding().progressBar : null);

      navigateToBankInquiry();
      return Unit.INSTANCE;
    }
  }

  private final class RegisterCertificateObserver
      extends Lambda<Unit>
      implements Function1<Boolean, Unit> {
    RegisterCertificateObserver() {
      super(1);
    }

    @Override
    public Unit invoke(Boolean isCreated) {
      if (getBinding() != null && getBinding().btnStart != null) {
        getBinding().btnStart.hideLoading();
      }
      ViewUtils2.hide(getBinding() != null ? getBinding().progressBar : null);

      // Only true opens the waiting-for-cheque-picture screen; false just stops the loading
      // indicators.
      if (isCreated) {
        navigateToWaitingChequePicture();
      }
      return Unit.INSTANCE;
    }
  }

  private final class LoadingObserver
      extends Lambda<Unit>
      implements Function1<Boolean, Unit> {
    LoadingObserver() {
      super(1);
    }

    /**
     * The value is ignored: any emission, true or false, hides the button spinner and the progress
     * bar.
     */
    @Override
    public Unit invoke(Boolean aBoolean) {
      if (getBinding() != null && getBinding().btnStart != null) {
        getBinding().btnStart.hideLoading();
      }
      ViewUtils2.hide(getBinding() != null ? getBinding().progressBar : null);
      return Unit.INSTANCE;
    }
  }

  private final class StartButtonClick extends Lambda<Unit> implements Function1<View, Unit> {
    StartButtonClick() {
      super(1);
    }

    /**
     * Re-reads the contract id and facility terms from the shared view model at click time, so
     * values set since configureUI, possibly by other screens in the activity, are used.
     */
    @Override
    public Unit invoke(View view) {
      // The loading check blocks a second start while one is pending. The spinner shown afterwards
      // stays until one of the observers hides it.
      if (getBinding() != null && getBinding().btnStart != null && !getBinding().btnStart.isLoading()) {
        final LoanHubStateViewModel viewModel = getViewModel();
        final String contractId = loanViewModel().contractId;
        final String facilityTrade = loanViewModel().termsCreditFacility != null
            ? loanViewModel().termsCreditFacility.getFacilityTrade()
            : null;
        final String creditProvider = loanViewModel().termsCreditFacility != null
            ? loanViewModel().termsCreditFacility.getCreditProvider()
            : null;
        // Like the initial load, this runs on IO in the view model's scope, but it takes no
        // national code.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(viewModel),
            Dispatchers.getIO(),
            CoroutineStart.DEFAULT,
            new StartLoanHubContinuation(
                viewModel,
                facilityTrade,
                creditProvider,
                contractId,
                null
            ));
        if (getBinding() != null && getBinding().btnStart != null) {
          getBinding().btnStart.showLoading();
        }
      }
      return Unit.INSTANCE;
    }
  }

  private final class BackClick extends Lambda<Unit> implements Function1<View, Unit> {
    BackClick() {
      super(1);
    }

    @Override
    public Unit invoke(View view) {
      // Hides the soft keyboard before handing off to the activity's back handling; nothing
      // happens if the fragment is detached.
      ViewUtils2.hideKeyboard(MainLoanHubFragment.this);
      final FragmentActivity activity = getActivity();
      if (activity != null) {
        activity.onBackPressed();
      }
      return Unit.INSTANCE;
    }
  }
}
