/*
 * Holds typed references to the views of the gold sell receipt layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the tree from
 * R.layout.fragment_gold_sell_receipt and hands its root to bind. bind looks up each required
 * child by ID and throws on the first absent one; otherwise it passes the root and all eleven
 * children to the constructor. The fields are final and set once, so a binding always reflects the
 * tree it was built from, and a new inflation needs a new binding.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

/**
 * Each public field is one view from the layout, found by its resource ID; callers read these
 * fields directly instead of calling findViewById.
 */
public final class FragmentGoldSellReceiptBinding implements ViewBinding {
    /**
     * The root of the inflated tree, already cast to ConstraintLayout by bind; getRoot returns
     * this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnClose;

    @NonNull
    public final AppCompatImageView btnShare;

    @NonNull
    public final View divider;

    @NonNull
    public final FontTextView errorMessage;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView imgBanner;

    @NonNull
    public final FontTextView labelAmount;

    @NonNull
    public final RecyclerView rvPaymentDetails;

    @NonNull
    public final FontTextView textAmount;

    @NonNull
    public final FontTextView transactionStatus;

    public FragmentGoldSellReceiptBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TaraButton btnClose, @NonNull AppCompatImageView btnShare,
                                           @NonNull View divider, @NonNull FontTextView errorMessage,
                                           @NonNull Guideline guideline, @NonNull AppCompatImageView icon,
                                           @NonNull AppCompatImageView imgBanner, @NonNull FontTextView labelAmount,
                                           @NonNull RecyclerView rvPaymentDetails, @NonNull FontTextView textAmount,
                                           @NonNull FontTextView transactionStatus) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnShare = btnShare;
        this.divider = divider;
        this.errorMessage = errorMessage;
        this.guideline = guideline;
        this.icon = icon;
        this.imgBanner = imgBanner;
        this.labelAmount = labelAmount;
        this.rvPaymentDetails = rvPaymentDetails;
        this.textAmount = textAmount;
        this.transactionStatus = transactionStatus;
    }

    /**
     * Satisfies ViewBinding with a narrowed return type, so callers get a ConstraintLayout without
     * casting.
     */
    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to build layout
     * params from; use the three-argument overload when a parent is known.
     */
    @NonNull
    public static FragmentGoldSellReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoldSellReceiptBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false so the returned View is the layout root itself
        // rather than the parent, while a given parent still supplies layout params for it.
        View root = inflater.inflate(R.layout.fragment_gold_sell_receipt, parent, false);
        if (attachToParent) {
            // Attaching happens here instead, so parent must be non-null whenever attachToParent
            // is true, or this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere, but it must be a ConstraintLayout whose descendants
     * carry every ID below; otherwise a lookup or the final cast throws.
     */
    @NonNull
    public static FragmentGoldSellReceiptBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // The id variable is overwritten before each lookup, so when a check breaks out of this
        // block, id still holds the ID whose lookup returned null. For example, if icon is absent,
        // btnClose through guideline are found, id becomes R.id.icon, the lookup returns null, and
        // control jumps to the throw with that ID.
        missingId:
        {
            id = R.id.btnClose;
            // The result type comes from the assignment target, so a view with this ID but a
            // different class fails with a ClassCastException here rather than taking the null
            // branch.
            TaraButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnShare;
            AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.errorMessage;
            FontTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.imgBanner;
            AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgBanner == null) {
                break missingId;
            }

            id = R.id.labelAmount;
            FontTextView labelAmount = ViewBindings.findChildViewById(rootView, id);
            if (labelAmount == null) {
                break missingId;
            }

            id = R.id.rvPaymentDetails;
            RecyclerView rvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentDetails == null) {
                break missingId;
            }

            id = R.id.textAmount;
            FontTextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.transactionStatus;
            FontTextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
            if (transactionStatus == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast assumes the layout root is
            // a ConstraintLayout.
            return new FragmentGoldSellReceiptBinding((ConstraintLayout) rootView, btnClose, btnShare,
                    divider, errorMessage, guideline, icon, imgBanner, labelAmount, rvPaymentDetails,
                    textAmount, transactionStatus);
        }
        // Resolves the numeric ID to its resource name, of the form package:id/entry, so the
        // message points at the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported; once it is added, the next absent view in lookup
        // order shows up on a later run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
