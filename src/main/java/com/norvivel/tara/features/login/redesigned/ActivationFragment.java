/*
 * Runs the OTP activation screen. It shows the phone number from the navigation args and takes a
 * code either typed into the PIN view or delivered by the SMS retriever broadcast. It also runs a
 * two-minute countdown, after which the retry text takes the sky06 colour. View-model LiveData
 * drives the rest: otpVerified ends the screen by moving to PIN entry, and otpResent restarts the
 * countdown. Server failures with two specific detail codes mark the PIN as wrong inline. Every
 * view access goes through the nullable binding, and countDownTimer is shared by startCountdown,
 * the verify observer and onDestroy.
 */
package com.norvivel.tara.features.login.redesigned;

import android.content.Context;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.exoplayer2.ui.p_2;
import com.norvivel.tara.appUtilities.base.network.ApiError;
import com.norvivel.tara.appUtilities.base.network.Details;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.pinView.PinView;
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition;
import com.norvivel.tara.databinding.FragmentActivationBinding;
import com.norvivel.tara.features.login.TaraSMSBroadcastReceiver;
import com.norvivel.tara.production.R;

import base.BaseBindingFragment;

import clicklisteners.BackClickListener;
import clicklisteners.MobileNumberWrongClickListener;

import results.Result;

import textwatchers.PinTextWatcher;

import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import smsretriever.SmsRetrieverHelper;

import countdown.ActivationCallbacks;
import countdown.OtpCountDownTimer;

import actions.ConfirmClickListener;

import viewmodels.ActivationViewModel;

import uiutils.FragmentUtils;
import app.ui.util.ViewUtils2;

import livedata.LiveData2;

import toolbar.ToolbarConfig;

/**
 * This same instance receives the timer's tick and finish callbacks, because startCountdown sets
 * it as the timer listener. It also receives SMS codes, because configureUI sets it as the
 * receiver's listener.
 */
public final class ActivationFragment extends BaseBindingFragment<ActivationViewModel, FragmentActivationBinding> implements ActivationCallbacks, TaraSMSBroadcastReceiver.Listener {

    public static final int initialIndex = 0;

    /**
     * Created in configureUI together with smsReceiver. onResume registers the receiver only when
     * both exist, and onPause unregisters it, so codes arrive only while the screen is resumed.
     */
    public IntentFilter smsRetrievedFilter;
    public TaraSMSBroadcastReceiver smsReceiver;

    /**
     * Countdown length: 2 * 60 * 1000 = 120000 ms, which onTick shows counting down from minute 2.
     */
    public final long timeoutMillis = 2 * 60 * 1000;
    /**
     * Holds the single live timer. startCountdown replaces it, and a verified code or onDestroy
     * cancels it.
     */
    public OtpCountDownTimer countDownTimer;
    /**
     * Read lazily from the fragment's arguments on first getValue. It throws IllegalStateException
     * if the fragment has no arguments Bundle.
     */
    public final NavArgsLazy navArgs;

    public ActivationFragment() {
        super(ActivationFragment$FragmentActivationBindingInflater.INSTANCE, R.string.fragment_activation_title, false, false, 12, null);
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ActivationFragmentArgs.class), new ActivationFragment$FragmentArgumentsProvider(this));
    }

    @Override
    public final void configureObservers() {
        ActivationViewModel activationViewModel = getViewModel();
        // Handles the verification result. The confirm button's loading state is hidden for either
        // outcome, but only true stops the countdown and moves on to the PIN entry screen.
        final Function1 otpSentObserver =  new Function1() {
            @Override
            public final Object invoke(Object value) {
                Boolean verified = (Boolean) value;
                BaseBindingFragment baseFragment = ActivationFragment.this;
                Objects.requireNonNull(baseFragment);
                FragmentActivationBinding binding = (FragmentActivationBinding) baseFragment.binding;
                if (binding != null) {
                    TaraButton btnConfirm = (TaraButton) binding.btnConfirm;
                    if (btnConfirm != null) {
                        btnConfirm.hideLoading();
                    }
                }

                // A null value from the LiveData fails here with a NullPointerException, before
                // the branch is taken.
                Intrinsics.checkNotNullExpressionValue(verified, "it");
                if (verified) {
                        // Cancelled before navigating, so no more ticks or finish callbacks reach
                        // this screen once the code is accepted.
                        CountDownTimer timer = ActivationFragment.this.countDownTimer;
                        if (timer != null) {
                        timer.cancel();
                        }

                    FragmentKt.findNavController(ActivationFragment.this)
                        .navigate(R.id.action_activationFragment_to_enterPinFragment);
                }
                return Unit.INSTANCE;
            }
        };

        LiveData2 otpSentLiveData = activationViewModel.otpVerified;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Bound to the view lifecycle, so the observer goes away when the view is destroyed and a
        // recreated view registers a fresh one.
        otpSentLiveData.observe(viewLifecycleOwner, new ActivationFragment$FunctionObserver(otpSentObserver));

        ActivationViewModel retryViewModel = getViewModel();
        // A resend sets the retry text back to coal06 (onTimerFinished sets sky06) and restarts
        // the full countdown. The Boolean value itself is never read.
        final Function1 retryObserver = new Function1() {
            @Override
            public final Object invoke(Object value) {
                Boolean resent = (Boolean) value;
                BaseBindingFragment baseFragment = ActivationFragment.this;
                Objects.requireNonNull(baseFragment);
                FragmentActivationBinding binding = (FragmentActivationBinding) baseFragment.binding;
                if (binding != null) {
                    TextView tvRetry = (TextView) binding.tvRetry;
                    if (tvRetry != null) {
                        tvRetry.setTextColor(
                            ContextCompat.getColor(ActivationFragment.this.requireContext(), R.color.coal06)
                        );
                    }
                }
                ActivationFragment.this.startCountdown();
                return Unit.INSTANCE;
            }
        };

        LiveData2 retryLiveData = retryViewModel.otpResent;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        retryLiveData.observe(viewLifecycleOwner1, new ActivationFragment$FunctionObserver(retryObserver));
    }

    @Override
    public final void configureUI() {
        IconDefinition.Companion companion = IconDefinition.Companion;
        BackClickListener backClickListener = new BackClickListener(this, 6);
        Objects.requireNonNull(companion);
        IconDefinition definition =
            new IconDefinition(R.drawable.ic_navigation_back, null, backClickListener);

        FragmentUtils.setupToolbar(this, new ToolbarConfig(definition, "", 0, null, false, null, 0, 108));

        // The SMS Retriever broadcast action. The filter and receiver are only built here;
        // registration happens in onResume.
        this.smsRetrievedFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        this.smsReceiver = new TaraSMSBroadcastReceiver();
        // Sends codes caught by the receiver to onOtpReceived on this fragment.
        this.smsReceiver.listener = this;

        Context context = getContext();
        // Without a context the retriever is not started, but manual entry still works.
        if (context != null) {
            SmsRetrieverHelper smsRetrieverHelper = new SmsRetrieverHelper(context);
            smsRetrieverHelper.startSmsRetriever();
        }

        FragmentActivationBinding binding = (FragmentActivationBinding) this.binding;
        TextView mobileNumberView = null;
        if (binding != null) {
            mobileNumberView = (TextView) binding.tvMobileNumber;
        }
        if (mobileNumberView != null) {
            // The first navArgs access happens here and reads phoneNumber from the arguments
            // Bundle.
            ActivationFragmentArgs value = (ActivationFragmentArgs) this.navArgs.getValue();
            Objects.requireNonNull(value);
            mobileNumberView.setText(value.phoneNumber);
        }

        FragmentActivationBinding binding1 = (FragmentActivationBinding) this.binding;
        if (binding1 != null) {
            View pinView = binding1.pinView;
            if (pinView != null) {
                pinView.setOnClickListener(new p_2(this, 10));
            }
        }

        FragmentActivationBinding binding2 = (FragmentActivationBinding) this.binding;
        if (binding2 != null) {
            TextView pinView = (TextView) binding2.pinView;
            if (pinView != null) {
                // Runs for each PIN change the watcher reports. It first clears any shown error,
                // then hides the keyboard once 5 characters are present and enables confirm for
                // any non-empty input. Example: '123' enables confirm and leaves the keyboard up,
                // while '12345' also hides it.
                Function1 pinChangedListener = new Function1() {

                    @Override
                    public final Object invoke(Object input) {
                        String pin = (String) input;
                        Intrinsics.checkNotNullParameter(pin, "it");
                        int initialIndex = ActivationFragment.initialIndex;
                        ActivationFragment activation = ActivationFragment.this;
                        // When an error is showing, clearPinError empties the field, so the first
                        // edit after an error starts from a blank PIN.
                        activation.clearPinError();
                        if (pin.length() == 5) {
                            ViewUtils2.hideKeyboard(ActivationFragment.this);
                        }

                        BaseBindingFragment baseFragment = ActivationFragment.this;
                        Objects.requireNonNull(baseFragment);
                        FragmentActivationBinding binding = (FragmentActivationBinding) baseFragment.binding;
                        TaraButton btnConfirm = null;
                        if (binding != null) {
                            btnConfirm = binding.btnConfirm;
                        }
                        if (btnConfirm != null) {
                            // An empty PIN, as after clearPinError, disables confirm again.
                            btnConfirm.setEnabled(pin.length() > 0);
                        }
                        return Unit.INSTANCE;
                    }
                };
                pinView.addTextChangedListener(new PinTextWatcher(pinChangedListener));
            }
        }

        FragmentActivationBinding binding3 = (FragmentActivationBinding) this.binding;
        if (binding3 != null) {
            View tvMobileNumberWrong = binding3.tvMobileNumberWrong;
            if (tvMobileNumberWrong != null) {
                tvMobileNumberWrong.setOnClickListener(new MobileNumberWrongClickListener(this, 5));
            }
        }

        FragmentActivationBinding binding4 = (FragmentActivationBinding) this.binding;
        if (binding4 != null) {
            View tvRetry = binding4.tvRetry;
            if (tvRetry != null) {
                tvRetry.setOnClickListener(new com.google.android.material.textfield.j_2(this, 5));
            }
        }

        FragmentActivationBinding binding5 = (FragmentActivationBinding) this.binding;
        if (binding5 != null) {
            TaraButton btnConfirm = binding5.btnConfirm;
            if (btnConfirm != null) {
                btnConfirm.setOnClickListener(new ConfirmClickListener(this, 4));
            }
        }

        FragmentActivationBinding binding6 = (FragmentActivationBinding) this.binding;
        if (binding6 != null) {
            View pinView = binding6.pinView;
            if (pinView != null) {
                pinView.post(new androidx.activity.e_2(this, 6));
            }
        }

        // The countdown starts as soon as the UI is set up, whether or not an SMS ever arrives.
        startCountdown();
    }

    /**
     * Setting the text notifies the watcher added in configureUI, so an SMS code follows the same
     * path as typing. A shown error is cleared first, so the watcher does not wipe the new code.
     */
    @Override
    public final void onOtpReceived(String otp) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        clearPinError();
        FragmentActivationBinding binding = (FragmentActivationBinding) this.binding;
        if (binding != null) {
            TextView pinView = (TextView) binding.pinView;
            if (pinView != null) {
                pinView.setText(otp);
            }
        }
    }

    @Override
    public final void onFailure(Result.Failure failure) {
        // Only a ClientFailure whose response detail code is 40318 or 8404 is shown inline. Any
        // other failure, and a null data or null code, goes to the base handler. Example: a
        // ClientFailure with code 8404 sets the error background on the PIN boxes and shows the
        // error message, without calling super.
        Intrinsics.checkNotNullParameter(failure, "failure");
        ApiError error = failure.error;
        if (error instanceof ApiError.ClientFailure) {
            Integer[] integers = {40318, 8404};
            Details data = ((ApiError.ClientFailure) error).response.getData();
            Integer code = data != null ? data.getCode() : null;
            if (ArraysKt.contains(integers, code)) {
                FragmentActivationBinding binding = (FragmentActivationBinding) this.binding;
                if (binding != null) {
                    PinView pinView = binding.pinView;
                    if (pinView != null) {
                        // clearPinError later undoes this background, and also the visible message
                        // below, on the next PIN change or SMS code.
                        pinView.setItemBackground(
                            ResourcesCompat.getDrawable(getResources(), R.drawable.background_item_error_pin_view_v2, null)
                        );
                    }
                }
                FragmentActivationBinding binding1 = (FragmentActivationBinding) this.binding;
                View pinErrorMessage = null;
                if (binding1 != null) {
                    pinErrorMessage = binding1.pinErrorMessage;
                }
                if (pinErrorMessage != null) {
                    pinErrorMessage.setVisibility(0);
                }
                // Returning here keeps the base handler from also reporting this failure.
                return;
            }
        }
        super.onFailure(failure);
    }

    @Override
    public final void onDestroy() {
        // Cancels the timer on destroy, so onTick and onTimerFinished stop being called for a
        // destroyed fragment.
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so each resume and pause cycle registers and
        // unregisters the receiver once.
        TaraSMSBroadcastReceiver receiver = this.smsReceiver;
        if (receiver != null) {
            FragmentUtils.unregisterReceiver(this, receiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        TaraSMSBroadcastReceiver receiver = this.smsReceiver;
        IntentFilter filter = this.smsRetrievedFilter;
        // Both are null until configureUI has run, and then nothing is registered.
        if (receiver != null && filter != null) {
            FragmentUtils.registerReceiver(this, receiver, filter);
        }
    }

    @Override
    public final void onTimerFinished() {
        // Switches to the retry state: the retry text stays visible and turns sky06, and the timer
        // text is hidden.
        View tvRetry;
        View timer;
        FragmentActivationBinding binding = (FragmentActivationBinding) this.binding;
        tvRetry = null;
        if (binding != null) {
            tvRetry = binding.tvRetry;
        }
        if (tvRetry != null) {
            tvRetry.setVisibility(View.VISIBLE);
        }

        FragmentActivationBinding binding1 = (FragmentActivationBinding) this.binding;
        timer = null;
        if (binding1 != null) {
            timer = binding1.tvTimer;
        }
        if (timer != null) {
            timer.setVisibility(View.GONE);
        }

        FragmentActivationBinding binding2 = (FragmentActivationBinding) this.binding;
        if (binding2 != null) {
            TextView tvRetry1 = binding2.tvRetry;
            if (tvRetry1 != null) {
                tvRetry1.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.sky06)
                );
            }
        }
    }

    @Override
    public final void onTick(long millis) {
        // Uses integer division without zero padding. For example, 95000 ms gives 95 s, shown as
        // minutes '1' and seconds '35', while 65000 ms shows '1' and '5'.
        long totalSeconds = millis / 1000;
        String secondsText = String.valueOf(totalSeconds % 60);
        String minutesText = String.valueOf(totalSeconds / 60);
        FragmentActivationBinding binding = (FragmentActivationBinding) this.binding;
        TextView tvTimer = null;
        if (binding != null) {
            tvTimer = binding.tvTimer;
        }
        if (tvTimer != null) {
            tvTimer.setText(getString(R.string.remained_time, minutesText, secondsText));
        }
    }

    /**
     * Starts the OTP countdown timer.
     */
    public final void startCountdown() {
        // Makes both the retry text and the timer text visible; onTimerFinished hides the timer
        // again when the countdown ends.
        FragmentActivationBinding binding0 = (FragmentActivationBinding) this.binding;
        TextView tvRetry1 = null;
        if (binding0 != null) {
            tvRetry1 = binding0.tvRetry;
        }
        if (tvRetry1 != null) {
            tvRetry1.setVisibility(View.VISIBLE);
        }

        FragmentActivationBinding binding1 = (FragmentActivationBinding) this.binding;
        TextView tvTimer = null;
        if (binding1 != null) {
            tvTimer = binding1.tvTimer;
        }
        if (tvTimer != null) {
            tvTimer.setVisibility(View.VISIBLE);
        }

        // Each call cancels the previous timer and creates a new one, kept in countDownTimer.
        CountDownTimer previousTimer = this.countDownTimer;
        if (previousTimer != null) {
            previousTimer.cancel();
        }
        // create may return null, and then no timer runs and countDownTimer stays null. Otherwise
        // the listener is attached before start, so the first tick reaches onTick.
        OtpCountDownTimer otpTimer = OtpCountDownTimer.create(this.timeoutMillis);
        this.countDownTimer = otpTimer;
        if (otpTimer != null) {
            otpTimer.listener = this;
        }
        if (otpTimer != null) {
            otpTimer.start();
        }
    }

    /**
     * Hides the PIN error message and restores normal PIN view style.
     *
     */
    public final void clearPinError() {
        boolean errorShown;
        // Does nothing unless the error message is visible, so ordinary typing leaves the entry
        // alone. Otherwise it reverses what onFailure set up: it restores the default background,
        // empties the PIN text and hides the message.
        FragmentActivationBinding binding = (FragmentActivationBinding) this.binding;
        errorShown = false;
        if (binding != null) {
            View pinErrorMessage = binding.pinErrorMessage;
            if (pinErrorMessage != null && pinErrorMessage.getVisibility() == View.VISIBLE) {
                errorShown = true;
            }
        }
        if (errorShown) {
            FragmentActivationBinding binding1 = (FragmentActivationBinding) this.binding;
            if (binding1 != null) {
                PinView pinView = binding1.pinView;
                if (pinView != null) {
                    pinView.setItemBackground(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.background_item_pin_view_default_scoring, null)
                    );
                }
            }
            FragmentActivationBinding binding2 = (FragmentActivationBinding) this.binding;
            if (binding2 != null) {
                AppCompatEditText pinViewEditText = binding2.pinView;
                if (pinViewEditText != null) {
                    Editable text = pinViewEditText.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
            }

            FragmentActivationBinding binding3 = (FragmentActivationBinding) this.binding;
            if (binding3 != null) {
                View pinErrorMessage = binding3.pinErrorMessage;
                if (pinErrorMessage != null) {
                    pinErrorMessage.setVisibility(View.GONE);
                }
            }
        }
    }
}
