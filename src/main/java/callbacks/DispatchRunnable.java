/*
 * Runs one UI action picked by kind against target, so one Runnable type can stand in for several
 * posted callbacks. The constructor stores both values, and run casts target to the type its kind
 * expects, so pairing a kind with the wrong target throws ClassCastException. Actions that touch a
 * fragment's views read its binding first and skip the view step when the binding is null.
 */
package callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ViewUtils2;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.norvivel.tara.appUtilities.base.BaseFragment;
import com.norvivel.tara.databinding.FragmentAcceptorsBinding;
import com.norvivel.tara.databinding.FragmentBankInquiryFatherNameBinding;
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryFatherNameFragment;
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment;

import kotlin.jvm.functions.Function0;

import im.crisp.client.internal.v.b;

public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public DispatchRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 5 each have their own case, and any other value takes the default.
        switch (this.kind) {
            case 0:
                // Focuses the father-name field first, so the keyboard shown next types into it.
                BaseFragment bankInquiryFatherNameFragment = (BankInquiryFatherNameFragment) this.target;
                FragmentBankInquiryFatherNameBinding fragmentBankInquiryFatherNameBinding = (FragmentBankInquiryFatherNameBinding) bankInquiryFatherNameFragment.getBinding();
                if (fragmentBankInquiryFatherNameBinding != null) {
                    View fatherNameField = fragmentBankInquiryFatherNameBinding.etFatherName;
                    if (fatherNameField != null) {
                        fatherNameField.requestFocus();
                    }
                }
                // Runs even when the binding or the field is null, so the keyboard can open
                // without a focused field.
                ViewUtils2.showKeyboard(bankInquiryFatherNameFragment);
                return;
            case 1:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 2:
                // Compose's text toolbar runnable on its private members.
                Function0 toolbarAction = (Function0) this.target;
                return;
            case 3:
                // Firebase Performance's app start trace (not served here).
                return;
            case 4:
                AcceptorFragment acceptorFragment = (AcceptorFragment) this.target;
                // getBinding here is already typed as the acceptors binding, so no cast is needed,
                // unlike in kind 0.
                FragmentAcceptorsBinding fragmentAcceptorsBinding = acceptorFragment.getBinding();
                if (fragmentAcceptorsBinding != null) {
                    RecyclerView recyclerView = fragmentAcceptorsBinding.rvSpecialDiscounts;
                    if (recyclerView != null) {
                        // Jumps the special-discounts list back to its first item without
                        // animating.
                        recyclerView.scrollToPosition(0);
                    }
                }
                return;
            case 5:
                ((b.b_2) this.target).e();
                return;
            default:
                // Material's carousel refresh on its private members.
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
                return;
        }
    }
}
