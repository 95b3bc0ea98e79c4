/*
 * Gives typed access to the views of the cheque preview layout: a stepper, two TaraButton actions,
 * a back image, a RoundedImageView, a container and a title. The inflate overloads inflate the
 * layout detached, add it to a parent only when asked, and pass it to bind. bind finds seven
 * children by id and returns a binding only when all are present; otherwise it throws with the
 * first missing id. Unlike the other bindings here, the stepper is typed AuthStepperView, so the
 * view at that id must be of that class.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.AuthStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentChequePreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed AuthStepperView, not the LoanStepperView that the neighbouring cheque bindings use
     * under the same id.
     */
    @NonNull
    public final AuthStepperView authStepperView;

    @NonNull
    public final TaraButton btnNotOk;

    @NonNull
    public final TaraButton btnOk;

    @NonNull
    public final AppCompatImageView imgBack;

    /**
     * Only bound here; the image it shows is set by whatever uses this binding.
     */
    @NonNull
    public final RoundedImageView imgIdCardFront;

    @NonNull
    public final RelativeLayout rel;

    @NonNull
    public final FontTextView tvTitle;

    public FragmentChequePreviewBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AuthStepperView authStepperView,
                                         @NonNull TaraButton btnNotOk,
                                         @NonNull TaraButton btnOk,
                                         @NonNull AppCompatImageView imgBack,
                                         @NonNull RoundedImageView imgIdCardFront,
                                         @NonNull RelativeLayout rel, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.authStepperView = authStepperView;
        this.btnNotOk = btnNotOk;
        this.btnOk = btnOk;
        this.imgBack = imgBack;
        this.imgIdCardFront = imgIdCardFront;
        this.rel = rel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it when attachToParent is true, which is why
        // that flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cheque_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequePreviewBinding bind(@NonNull View rootView) {
        // Carries the id of each lookup in turn, so a break out of missingId leaves the failing id
        // in it.
        int id;
        missingId: {
            id = R.id.authStepperView;
            AuthStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
            if (authStepperView == null) {
                break missingId;
            }

            id = R.id.btnNotOk;
            TaraButton btnNotOk = ViewBindings.findChildViewById(rootView, id);
            if (btnNotOk == null) {
                break missingId;
            }

            id = R.id.btnOk;
            TaraButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgIdCardFront;
            RoundedImageView imgIdCardFront = ViewBindings.findChildViewById(rootView, id);
            if (imgIdCardFront == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
            if (rel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is not looked up but cast, and the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentChequePreviewBinding((ConstraintLayout) rootView, authStepperView,
                    btnNotOk, btnOk, imgBack, imgIdCardFront, rel, tvTitle);
        }
        // Example: with btnOk missing but btnNotOk present, the first checks pass, the btnOk check
        // breaks, and the message names btnOk's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
