/*
 * Shows a BNPL default debt breakdown taken from navigation arguments and lets the user pay the
 * total. configureUI fills three amount fields from the arguments and wires the pay button. A
 * click shows a loading state and launches a BnplDefaultPayCoroutine in the view model's scope for
 * the total debt. configureObservers watches the view model's payResponseDto; when it emits, the
 * button's loading state is cleared and a payment URL built from the response is opened. The
 * arguments are read lazily through navArgs, which is backed by the fragment's argument bundle.
 */
package com.norvivel.tara.features.bnpl.sheets;

import app.ui.util.ViewUtils2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavArgsLazy;

import bnplpay.BnplDefaultPayCoroutine;
import bnplpay.BnplDefaultPayViewModel;

import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.data.bnpl.BnplDefaultPayRequestDto;
import com.norvivel.tara.data.bnpl.BnplDefaultPayResponseDto;
import com.norvivel.tara.databinding.SheetBnplDefaultOnInstallmentBinding;

import app.format.AppUtils;

import app.payment.PaymentLauncher;

import java.util.Objects;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BnplDefaultOnInstallmentsSheet extends BaseBottomSheetDialogFragment<BnplDefaultPayViewModel, SheetBnplDefaultOnInstallmentBinding> {
    /**
     * On first access NavArgsLazy reads the bundle through FragmentArgsProvider, so getArgs throws
     * IllegalStateException if the fragment has no arguments.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BnplDefaultOnInstallmentsSheetArgs.class), new FragmentArgsProvider(this));

    public BnplDefaultOnInstallmentsSheet() {
        // The binding is created through the shared BindingInflater function, which calls
        // SheetBnplDefaultOnInstallmentBinding.inflate.
        super(BindingInflater.INSTANCE, false);
    }

    @Override
    public final void configureObservers() {
        // Stops the loading state and opens the payment gateway with the received data
        final class PayResponseHandler extends Lambda implements Function1 {
            PayResponseHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                BnplDefaultPayResponseDto dto = (BnplDefaultPayResponseDto) o;
                SheetBnplDefaultOnInstallmentBinding binding = BnplDefaultOnInstallmentsSheet.this.getBinding();
                Intrinsics.checkNotNull(binding);
                // This undoes the showLoading called in the pay button's click handler.
                binding.actionPayment.hideLoading();
                Context context = BnplDefaultOnInstallmentsSheet.this.getContext();
                // When the sheet is no longer attached to a context, nothing is launched, but the
                // loading state has already been cleared above.
                if (context != null) {
                    // Each URL part falls back to null when the response is null, so a null
                    // emission still reaches buildPaymentUrl.
                    PaymentLauncher.launch(context,
                            PaymentLauncher.buildPaymentUrl(dto != null ? dto.getIpgRedirectUrl() : null,
                            dto != null ? dto.getIpgUsername() : null, dto != null ? dto.getIpgRefNumber() : null));
                }
                return Unit.INSTANCE;
            }
        }
        // Observing with the view's lifecycle owner delivers values only while the view is at
        // least started and removes the observer when the view is destroyed.
        getViewModel().payResponseDto.observe(getViewLifecycleOwner(), new FunctionObserver(new PayResponseHandler()));
    }

    @Override
    public final void configureUI() {
        // Set text values
        SheetBnplDefaultOnInstallmentBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        TextView textView = binding.valueDebtAmount;
        BnplDefaultOnInstallmentsSheetArgs args = getArgs();
        Objects.requireNonNull(args);
        // The argument is converted with String.valueOf before formatAmount receives it.
        textView.setText(AppUtils.formatAmount(String.valueOf(args.maxDebtDueAmountUntilNow)));

        SheetBnplDefaultOnInstallmentBinding binding2 = getBinding();
        Intrinsics.checkNotNull(binding2);
        TextView textView2 = binding2.valueFineAmount;
        BnplDefaultOnInstallmentsSheetArgs args2 = getArgs();
        Objects.requireNonNull(args2);
        textView2.setText(AppUtils.formatAmount(String.valueOf(args2.maxDebtFineAmountUntilNow)));

        SheetBnplDefaultOnInstallmentBinding binding3 = getBinding();
        Intrinsics.checkNotNull(binding3);
        TextView textView3 = binding3.valueTotalAmount;
        BnplDefaultOnInstallmentsSheetArgs args3 = getArgs();
        Objects.requireNonNull(args3);
        // This total, maxDebtUntilNow, is the same value sent in the pay request below, so the
        // amount shown matches the amount requested.
        textView3.setText(AppUtils.formatAmount(String.valueOf(args3.maxDebtUntilNow)));

        // Pay button
        SheetBnplDefaultOnInstallmentBinding binding4 = getBinding();
        Intrinsics.checkNotNull(binding4);
        TaraButton taraButton = binding4.actionPayment;
        Intrinsics.checkNotNullExpressionValue(taraButton, "binding.actionPayment");
        // Shows the loading state and requests payment of the total debt
        final class PayButtonClickListener extends Lambda implements Function1 {
            PayButtonClickListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                SheetBnplDefaultOnInstallmentBinding clickBinding = BnplDefaultOnInstallmentsSheet.this.getBinding();
                Intrinsics.checkNotNull(clickBinding);
                // The loading state stays until payResponseDto emits and the observer hides it.
                clickBinding.actionPayment.showLoading();
                BnplDefaultPayViewModel viewModel = BnplDefaultOnInstallmentsSheet.this.getViewModel();
                BnplDefaultOnInstallmentsSheetArgs clickArgs = BnplDefaultOnInstallmentsSheet.this.getArgs();
                Objects.requireNonNull(clickArgs);
                // The request carries only the total debt; the separate due and fine amounts are
                // used for display alone.
                BnplDefaultPayRequestDto dto = new BnplDefaultPayRequestDto(clickArgs.maxDebtUntilNow);
                Objects.requireNonNull(viewModel);
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                // The coroutine runs on the IO dispatcher in viewModelScope, so it is tied to the
                // view model's life rather than the sheet's view and is cancelled when the view
                // model is cleared.
                BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BnplDefaultPayCoroutine(viewModel, dto, null));
                return Unit.INSTANCE;
            }
        }
        ViewUtils2.setSafeOnClickListener(taraButton, new PayButtonClickListener());
    }

    /**
     * Each call returns the value held by navArgs; the first call triggers the bundle read.
     */
    public final BnplDefaultOnInstallmentsSheetArgs getArgs() {
        return (BnplDefaultOnInstallmentsSheetArgs) this.navArgs.getValue();
    }
}
