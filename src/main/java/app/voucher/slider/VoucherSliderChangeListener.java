/*
 * Keeps the amount input of VoucherWalletChargeFragment in step with its slider. On each value
 * change it reports an analytics event and shows the truncated slider value. It then checks that
 * value against every amount range of the shared view model's select-amount page. For each range
 * containing it, the input is set to the value rounded down to that range's rate, and the rate is
 * handed to the input.
 */
package app.voucher.slider;

import app.analytics.AnalyticsKt;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;
import com.norvivel.tara.appUtilities.util.ui.components.input.AmountSelectorInput;
import com.norvivel.tara.data.voucher.AmountObjectDto;
import com.norvivel.tara.data.voucher.SelectAmountPageDto;
import com.norvivel.tara.databinding.FragmentVoucherWalletChargeBinding;
import com.norvivel.tara.features.voucher.amount.VoucherWalletChargeFragment;

import java.util.Iterator;

public final class VoucherSliderChangeListener implements BaseOnChangeListener {
    public final VoucherWalletChargeFragment fragment;

    public VoucherSliderChangeListener(VoucherWalletChargeFragment voucherWalletChargeFragment) {
        this.fragment = voucherWalletChargeFragment;
    }

    @Override // com.google.android.material.slider.BaseOnChangeListener
    public void onValueChange(Object obj, float value, boolean fromUser) {
        Slider slider = (Slider) obj;
        // Reported on every call, whatever fromUser is.
        AnalyticsKt.reportBooleanEvent("acceptor_tab_creditVoucher_acceptorId:1_chosen_amount_by_slider");
        VoucherWalletChargeFragment voucherWalletChargeFragment = this.fragment;
        FragmentVoucherWalletChargeBinding fragmentVoucherWalletChargeBinding = voucherWalletChargeFragment.getBinding();
        AmountSelectorInput amountSelectorInput;
        // The binding may be null, in which case the input update is skipped; the raw value is
        // shown first, so it stays if no range matches.
        if (fragmentVoucherWalletChargeBinding != null && (amountSelectorInput = fragmentVoucherWalletChargeBinding.inputAmountSelector) != null) {
            amountSelectorInput.updateCurrentValue((long) value);
        }
        long amount = (long) value;
        SelectAmountPageDto selectAmountPageDto = voucherWalletChargeFragment.getSharedViewModel().getSelectAmountPage();
        Iterable amountObjectList;
        if (selectAmountPageDto != null && (amountObjectList = selectAmountPageDto.getAmountObjectList()) != null) {
            Iterator it = amountObjectList.iterator();
            while (it.hasNext()) {
                AmountObjectDto amountObjectDto = (AmountObjectDto) it.next();
                // Ranges are inclusive at both ends; if several contain the amount, each is
                // applied in turn and the last match's rounding and rate are what remain.
                if (amount >= amountObjectDto.getMinAmount() && amount <= amountObjectDto.getMaxAmount()) {
                    // The rate is truncated to int and then widened to long, and it must be
                    // nonzero: a zero rate throws ArithmeticException in the division below.
                    // Example: a value of 12345.7 gives amount 12345; in a range from 10000 to
                    // 50000 with rate 1000, the input shows 12000.
                    long rate = (int) amountObjectDto.getRateAmount();
                    FragmentVoucherWalletChargeBinding fragmentVoucherWalletChargeBinding2 = voucherWalletChargeFragment.getBinding();
                    AmountSelectorInput amountSelectorInput3;
                    if (fragmentVoucherWalletChargeBinding2 != null && (amountSelectorInput3 = fragmentVoucherWalletChargeBinding2.inputAmountSelector) != null) {
                        // Round the amount down to a multiple of the range's rate
                        amountSelectorInput3.updateCurrentValue((amount / rate) * rate);
                    }
                    FragmentVoucherWalletChargeBinding fragmentVoucherWalletChargeBinding3 = voucherWalletChargeFragment.getBinding();
                    AmountSelectorInput amountSelectorInput2;
                    if (fragmentVoucherWalletChargeBinding3 != null && (amountSelectorInput2 = fragmentVoucherWalletChargeBinding3.inputAmountSelector) != null) {
                        amountSelectorInput2.setRateAmount((int) amountObjectDto.getRateAmount());
                    }
                }
            }
        }
    }
}
