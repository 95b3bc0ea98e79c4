/*
 * Gives typed access to the purchase details sheet: a NestedScrollView root holding a close
 * button, a cashback container, an image, a purchase details list and six text views. inflate
 * creates the tree from R.layout.sheet_purchase_details and delegates to bind. bind resolves ten
 * children by id in a fixed order and constructs the binding only when every one is found. Nothing
 * is cached between calls; each call returns a new holder over the views it was given.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetPurchaseDetailsBinding implements ViewBinding {
    /**
     * Same object bind received, cast to NestedScrollView; getRoot hands it to callers that place
     * the sheet in a container or dialog.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TaraButton btnClose;

    @NonNull
    public final ConstraintLayout constraintCashBack;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final RecyclerView rvPurchaseDetails;

    @NonNull
    public final FontTextView tvCashBackAmount;

    @NonNull
    public final FontTextView tvDateTime;

    @NonNull
    public final FontTextView tvNameMerchant;

    @NonNull
    public final FontTextView tvRial;

    @NonNull
    public final FontTextView tvTitle;

    @NonNull
    public final FontTextView tvTitleCashBack;

    /**
     * Parameters follow field declaration order, and bind passes them the same way; direct callers
     * must keep the many FontTextView arguments in this order, since swapping any two still
     * compiles.
     */
    public SheetPurchaseDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TaraButton btnClose,
                                       @NonNull ConstraintLayout constraintCashBack, @NonNull AppCompatImageView img,
                                       @NonNull RecyclerView rvPurchaseDetails, @NonNull FontTextView tvCashBackAmount,
                                       @NonNull FontTextView tvDateTime, @NonNull FontTextView tvNameMerchant,
                                       @NonNull FontTextView tvRial, @NonNull FontTextView tvTitle,
                                       @NonNull FontTextView tvTitleCashBack) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.constraintCashBack = constraintCashBack;
        this.img = img;
        this.rvPurchaseDetails = rvPurchaseDetails;
        this.tvCashBackAmount = tvCashBackAmount;
        this.tvDateTime = tvDateTime;
        this.tvNameMerchant = tvNameMerchant;
        this.tvRial = tvRial;
        this.tvTitle = tvTitle;
        this.tvTitleCashBack = tvTitleCashBack;
    }

    @Override
    @NonNull
    public final NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is passed only to derive layout params; the view is attached by the explicit
        // addView below. attachToParent true with a null parent makes that addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.sheet_purchase_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetPurchaseDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in declaration order from btnClose to tvTitleCashBack. The first one that
        // returns null breaks out of this block, so only that view is reported even when several
        // are missing.
        missingId:
        {
            id = R.id.btnClose;
            // The generic lookup is cast to TaraButton on assignment, so a view of an unrelated
            // class under this id throws ClassCastException instead of taking the missing-view
            // path.
            TaraButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.constraintCashBack;
            ConstraintLayout constraintCashBack = ViewBindings.findChildViewById(rootView, id);
            if (constraintCashBack == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.rvPurchaseDetails;
            RecyclerView rvPurchaseDetails = ViewBindings.findChildViewById(rootView, id);
            if (rvPurchaseDetails == null) {
                break missingId;
            }

            id = R.id.tvCashBackAmount;
            FontTextView tvCashBackAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCashBackAmount == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvNameMerchant;
            FontTextView tvNameMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvNameMerchant == null) {
                break missingId;
            }

            id = R.id.tvRial;
            FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
            if (tvRial == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleCashBack;
            FontTextView tvTitleCashBack = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCashBack == null) {
                break missingId;
            }

            // All ten children were found. Casting rootView to NestedScrollView throws
            // ClassCastException when bind is handed a root of another type.
            return new SheetPurchaseDetailsBinding((NestedScrollView) rootView, btnClose,
                    constraintCashBack, img, rvPurchaseDetails, tvCashBackAmount, tvDateTime, tvNameMerchant,
                    tvRial, tvTitle, tvTitleCashBack);
        }
        // id still holds the value of the failed lookup. For example, with tvDateTime and tvRial
        // both absent, the chain stops at tvDateTime and the message names only R.id.tvDateTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
