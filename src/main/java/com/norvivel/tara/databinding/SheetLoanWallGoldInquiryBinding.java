/*
 * Holds typed references to the views of the sheet_loan_wall_gold_inquiry layout: a close label, a
 * submit button, an icon, and title and description text, all under a ConstraintLayout root. The
 * inflate overloads create the layout and pass its root to bind, which resolves the five children
 * by id in a fixed order. bind also accepts a view that was inflated elsewhere from this layout.
 * On the first child it cannot find, it stops and throws a NullPointerException carrying that
 * child's resource name.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetLoanWallGoldInquiryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FontTextView actionClose;

    @NonNull
    public final TaraButton btnSubmit;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * The arguments run icon, rootView, actionClose, tvDescription, tvTitle, btnSubmit. This is
     * not the field order, so positional calls must match this list exactly.
     */
    public SheetLoanWallGoldInquiryBinding(@NonNull AppCompatImageView icon,
                                           @NonNull ConstraintLayout rootView, @NonNull FontTextView actionClose,
                                           @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle,
                                           @NonNull TaraButton btnSubmit) {
        this.rootView = rootView;
        this.actionClose = actionClose;
        this.btnSubmit = btnSubmit;
        this.icon = icon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetLoanWallGoldInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetLoanWallGoldInquiryBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params for the root without attaching it. When attachToParent
        // is true the root is added afterwards, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.sheet_loan_wall_gold_inquiry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetLoanWallGoldInquiryBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // Suppose actionClose is present but btnSubmit is absent. Then id is R.id.btnSubmit when
        // the block is left, so the message names btnSubmit, and icon and the text views are never
        // looked up.
        missingId: {
            id = R.id.actionClose;
            FontTextView actionClose = ViewBindings.findChildViewById(rootView, id);
            if (actionClose == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            TaraButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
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

            // If the given view is not a ConstraintLayout, this cast throws a ClassCastException
            // instead of the missing-view error.
            return new SheetLoanWallGoldInquiryBinding(icon, (ConstraintLayout) rootView, actionClose,
                    tvDescription, tvTitle, btnSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
