package app.util3;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.profileinstaller.ProfileInstaller;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.norvivel.tara.databinding.FragmentLoanPostalCodeInquiryBinding;
import com.norvivel.tara.features.loan.b2c.info.inquiry.LoanPostalCodeInquiryFragment;
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmOtpFragment;

import app.ui.util.ViewUtils2;

/**
 * Runnable that performs one of several UI actions on its target, chosen by the action type.
 * @noinspection ALL
 */
public final class UiActionRunnable implements Runnable {
    public final int actionType;
    public final Object target;

    /**
     * Target comes first and the type second. Target must be the class that run() casts to for
     * that type.
     */
    public UiActionRunnable(final Object target, final int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void run() {
        // Types 0 to 8 each expect their own target class. Any other value falls to the default
        // branch.
        switch (actionType) {
            case 0:
                // An ExoPlayer source runnable on its shrunk members.
                break;
            case 1:
                LoanPostalCodeInquiryFragment fragment = (LoanPostalCodeInquiryFragment) target;
                FragmentLoanPostalCodeInquiryBinding mBinding1 = fragment.getBinding();
                // When the binding or its field is null, no field gets focus, but the keyboard is
                // still opened.
                if (mBinding1 != null) {
                    if (mBinding1.etPostalCode != null) {
                        mBinding1.etPostalCode.requestFocus();
                    }
                }
                ViewUtils2.openKeyboard(fragment);
                break;
            case 2:
                // Does nothing when either the binding or pinView is null.
                if (((FixedIncomeFundConfirmOtpFragment) target).getBinding() != null
                        && ((FixedIncomeFundConfirmOtpFragment) target).getBinding().pinView != null)
                    ViewUtils2.showKeyboard(((FixedIncomeFundConfirmOtpFragment) target).getBinding().pinView);
                break;
            case 3:
                // ConstraintLayout's carousel runnable on its private members.
                Carousel carousel = (Carousel) target;
                break;
            case 4:
                // The profile installer's delayed write.
                ProfileInstaller.writeProfile((Context) target);
                break;
            case 5:
                // A merged host's snackbar-action dispatch; its host and listener classes stand
                // neither in the first commit nor in a served library, and nothing posts this type.
                break;
            case 6:
                // ExoPlayer control-view runnables on their private members.
                PlayerControlView view = (PlayerControlView) target;
                break;
            case 7:
                break;
            case 8:
                // Order matters: the edit text gives up focus, then focus moves to the search bar
                // if there is one, and finally the keyboard is hidden through the edit text.
                final SearchView searchView = (SearchView) target;
                searchView.clearFocusAndHideKeyboard();
                break;
            // Any actionType outside 0 to 8 lands here, so target must then be the c_2 type.
            default:
                // Material's end-icon delegate (package-private in the library).
                break;
        }

    }

}
