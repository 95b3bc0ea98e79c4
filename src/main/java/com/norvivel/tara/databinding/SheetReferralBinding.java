/*
 * Holds typed references to the referral sheet's views: a ConstraintLayout root with close and
 * confirm buttons, a code input and a headline text. inflate creates the layout from
 * R.layout.sheet_referral and calls bind. bind checks four children in a fixed order and returns a
 * new binding only when each is present, otherwise throwing a NullPointerException that names the
 * first absent id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class SheetReferralBinding implements ViewBinding {
    /**
     * Same object passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraMaterialButton btnRiferalClose;

    @NonNull
    public final TaraMaterialButton btnRiferalConfirm;

    @NonNull
    public final TaraInput inputRiferalCode;

    @NonNull
    public final TextView txtHeadline;

    public SheetReferralBinding(@NonNull ConstraintLayout rootView,
                                @NonNull TaraMaterialButton btnRiferalClose,
                                @NonNull TaraMaterialButton btnRiferalConfirm,
                                @NonNull TaraInput inputRiferalCode,
                                @NonNull TextView txtHeadline) {
        this.rootView = rootView;
        this.btnRiferalClose = btnRiferalClose;
        this.btnRiferalConfirm = btnRiferalConfirm;
        this.inputRiferalCode = inputRiferalCode;
        this.txtHeadline = txtHeadline;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root has no container-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetReferralBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Always inflates detached; the parent only supplies layout params. The addView below
        // attaches when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.sheet_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetReferralBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookup order is btnRiferalClose, btnRiferalConfirm, inputRiferalCode, txtHeadline; the
        // first null breaks out with its id kept for the message.
        missingId:
        {
            id = R.id.btnRiferalClose;
            TaraMaterialButton btnRiferalClose = ViewBindings.findChildViewById(rootView, id);
            if (btnRiferalClose == null) {
                break missingId;
            }

            id = R.id.btnRiferalConfirm;
            TaraMaterialButton btnRiferalConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnRiferalConfirm == null) {
                break missingId;
            }

            id = R.id.inputRiferalCode;
            TaraInput inputRiferalCode = ViewBindings.findChildViewById(rootView, id);
            if (inputRiferalCode == null) {
                break missingId;
            }

            id = R.id.txtHeadline;
            // The generic lookup is cast to TextView on assignment, so a view of an unrelated
            // class under this id throws ClassCastException rather than yielding null.
            TextView txtHeadline = ViewBindings.findChildViewById(rootView, id);
            if (txtHeadline == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the sheet root is not a
            // ConstraintLayout.
            return new SheetReferralBinding((ConstraintLayout) rootView, btnRiferalClose,
                    btnRiferalConfirm, inputRiferalCode, txtHeadline);
        }
        // For example, if only inputRiferalCode is missing, id still equals R.id.inputRiferalCode
        // here and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
