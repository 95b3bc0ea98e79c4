/*
 * Gives typed access to the views of the cheque preview-camera layout: a stepper, two TaraButton
 * actions, a back image, a second image view, a container and two text views. Either inflate
 * overload inflates the layout detached, adds it to a parent if requested, and ends in bind.
 * Callers can also use bind directly on an existing view. bind checks eight child ids in a fixed
 * order and throws naming the first one with no view, so a returned binding holds every field
 * non-null.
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

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.LoanStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentChequePreviewCameraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoanStepperView authStepperView;

    @NonNull
    public final TaraButton btnNotOk;

    @NonNull
    public final TaraButton btnOk;

    @NonNull
    public final AppCompatImageView imgBack;

    /**
     * Only bound here; nothing in this class sets its drawable, so the picture shown depends on
     * the caller.
     */
    @NonNull
    public final AppCompatImageView imgCheque;

    @NonNull
    public final RelativeLayout rel;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvTitle;

    public FragmentChequePreviewCameraBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull LoanStepperView authStepperView,
                                               @NonNull TaraButton btnNotOk, @NonNull TaraButton btnOk,
                                               @NonNull AppCompatImageView imgBack,
                                               @NonNull AppCompatImageView imgCheque,
                                               @NonNull RelativeLayout rel,
                                               @NonNull FontTextView tvDescription,
                                               @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.authStepperView = authStepperView;
        this.btnNotOk = btnNotOk;
        this.btnOk = btnOk;
        this.imgBack = imgBack;
        this.imgCheque = imgCheque;
        this.rel = rel;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequePreviewCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with a null parent and false, so the view has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequePreviewCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only informs layout params. The attaching, if asked for, is
        // done by addView, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cheque_preview_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequePreviewCameraBinding bind(@NonNull View rootView) {
        // Set before each findChildViewById call so that the code after missingId knows which
        // lookup failed.
        int id;
        missingId: {
            id = R.id.authStepperView;
            // Each lookup searches only the descendants of rootView; a null result skips every
            // later check and the constructor call.
            LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.imgCheque;
            AppCompatImageView imgCheque = ViewBindings.findChildViewById(rootView, id);
            if (imgCheque == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
            if (rel == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException even though all eight children were found.
            return new FragmentChequePreviewCameraBinding((ConstraintLayout) rootView,
                    authStepperView, btnNotOk, btnOk, imgBack, imgCheque, rel, tvDescription,
                    tvTitle);
        }
        // Example: if imgCheque is the first missing view, the checks from authStepperView through
        // imgBack pass, the imgCheque check breaks, and the exception message ends with
        // imgCheque's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
