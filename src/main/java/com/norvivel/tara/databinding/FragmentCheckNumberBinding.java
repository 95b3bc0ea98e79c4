/*
 * Gives typed access to the views of the check-number layout: a stepper, a continue button, a code
 * input, a back image, a container and two text views. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent, and then pass it to bind. Callers can also
 * call bind directly on a view they inflated elsewhere. bind resolves seven children by id in a
 * fixed order, and either returns a binding with every field set or throws naming the first id it
 * could not find.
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
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentCheckNumberBinding implements ViewBinding {
    /**
     * Top view of the inflated tree and the value getRoot returns; it is the same object as root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoanStepperView authStepperView;

    @NonNull
    public final TaraButton btnContinue;

    @NonNull
    public final TaraInput etCode;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final RelativeLayout rel;

    /**
     * Not found by id: bind casts the root view itself, so root and rootView always point at one
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvTitle;

    public FragmentCheckNumberBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LoanStepperView authStepperView, @NonNull TaraButton btnContinue,
                                       @NonNull TaraInput etCode, @NonNull AppCompatImageView imgBack,
                                       @NonNull RelativeLayout rel, @NonNull ConstraintLayout root,
                                       @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.authStepperView = authStepperView;
        this.btnContinue = btnContinue;
        this.etCode = etCode;
        this.imgBack = imgBack;
        this.rel = rel;
        this.root = root;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the returned root gets no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false, so parent only supplies layout params. Attaching
        // happens through addView below, which means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_check_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckNumberBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break out of missingId, it still holds the
        // id of the view that was not found.
        int id;
        missingId: {
            id = R.id.authStepperView;
            LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
            if (authStepperView == null) {
                break missingId;
            }

            id = R.id.btnContinue;
            TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.etCode;
            TaraInput etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
            if (rel == null) {
                break missingId;
            }

            // findChildViewById only searches below the view it is given, so the root is taken by
            // a cast instead; a layout whose top is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) rootView;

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

            return new FragmentCheckNumberBinding((ConstraintLayout) rootView, authStepperView,
                    btnContinue, etCode, imgBack, rel, root, tvDescription, tvTitle);
        }
        // Reached only through break. getResourceName turns the numeric id into its full resource
        // name for the message. With both etCode and tvTitle absent, the message names etCode,
        // since the checks stop at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
