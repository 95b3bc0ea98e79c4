/*
 * Wraps one inflated transaction item and holds a typed reference to each of its 24 child views
 * plus the CoordinatorLayout root, so callers can reach any of them without repeated id lookups.
 * Both inflate overloads inflate the item layout and hand the root to bind. bind looks up every
 * child by id in a fixed order and builds the holder only if all of them are found. The first
 * absent id ends binding with a NullPointerException naming it, so a layout edit that drops or
 * renames a listed view fails at bind time rather than at first use.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; each new item view needs its own inflate or bind call.
 */
public final class ItemTransactionBinding implements ViewBinding {
    /**
     * The item's outermost view, also returned by getRoot; the 24 other fields are all found
     * beneath it.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FontTextView accountTitle;

    @NonNull
    public final FontTextView amountLabel;

    @NonNull
    public final FontTextView amountValue;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ConstraintLayout constraintHistory;

    @NonNull
    public final ConstraintLayout constraintRate;

    @NonNull
    public final ConstraintLayout constraintRatingDone;

    @NonNull
    public final FontTextView dateLabel;

    @NonNull
    public final FontTextView dateValue;

    /**
     * headerLine and headerLine1 are plain View fields, so only View methods are available on them
     * without a cast; the same holds for shapeDot.
     */
    @NonNull
    public final View headerLine;

    @NonNull
    public final View headerLine1;

    /**
     * Typed as AppCompatImageView, so the layout element with this id must be that class or a
     * subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatImageView merchantLogo;

    @NonNull
    public final FontTextView merchantTitle;

    @NonNull
    public final FontTextView paymentStatus;

    @NonNull
    public final View shapeDot;

    @NonNull
    public final ConstraintLayout shiri;

    @NonNull
    public final FontTextView tvCashBack;

    @NonNull
    public final FontTextView tvPhoneShare;

    @NonNull
    public final FontTextView tvPurchaseDetails;

    @NonNull
    public final FontTextView tvRate;

    @NonNull
    public final FontTextView tvShare;

    @NonNull
    public final FontTextView tvTitleRate;

    @NonNull
    public final FontTextView tvTitleRatingDone;

    @NonNull
    public final FontTextView tvTransactionDetails;

    /**
     * Stores each reference as given, with no null or type checks; the argument order matches the
     * field order, which bind relies on when it calls this constructor.
     */
    public ItemTransactionBinding(@NonNull CoordinatorLayout rootView,
                                   @NonNull FontTextView accountTitle,
                                   @NonNull FontTextView amountLabel,
                                   @NonNull FontTextView amountValue,
                                   @NonNull ConstraintLayout constraint,
                                   @NonNull ConstraintLayout constraintHistory,
                                   @NonNull ConstraintLayout constraintRate,
                                   @NonNull ConstraintLayout constraintRatingDone,
                                   @NonNull FontTextView dateLabel,
                                   @NonNull FontTextView dateValue,
                                   @NonNull View headerLine,
                                   @NonNull View headerLine1,
                                   @NonNull AppCompatImageView merchantLogo,
                                   @NonNull FontTextView merchantTitle,
                                   @NonNull FontTextView paymentStatus,
                                   @NonNull View shapeDot,
                                   @NonNull ConstraintLayout shiri,
                                   @NonNull FontTextView tvCashBack,
                                   @NonNull FontTextView tvPhoneShare,
                                   @NonNull FontTextView tvPurchaseDetails,
                                   @NonNull FontTextView tvRate,
                                   @NonNull FontTextView tvShare,
                                   @NonNull FontTextView tvTitleRate,
                                   @NonNull FontTextView tvTitleRatingDone,
                                   @NonNull FontTextView tvTransactionDetails) {
        this.rootView = rootView;
        this.accountTitle = accountTitle;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
        this.constraint = constraint;
        this.constraintHistory = constraintHistory;
        this.constraintRate = constraintRate;
        this.constraintRatingDone = constraintRatingDone;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.headerLine = headerLine;
        this.headerLine1 = headerLine1;
        this.merchantLogo = merchantLogo;
        this.merchantTitle = merchantTitle;
        this.paymentStatus = paymentStatus;
        this.shapeDot = shapeDot;
        this.shiri = shiri;
        this.tvCashBack = tvCashBack;
        this.tvPhoneShare = tvPhoneShare;
        this.tvPurchaseDetails = tvPurchaseDetails;
        this.tvRate = tvRate;
        this.tvShare = tvShare;
        this.tvTitleRate = tvTitleRate;
        this.tvTitleRatingDone = tvTitleRatingDone;
        this.tvTransactionDetails = tvTransactionDetails;
    }

    /**
     * Returns the stored root, the same object on every call, which is the view to attach to a
     * hierarchy.
     */
    @Override
    @NonNull
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater cannot turn the root's own layout_ attributes into
     * layout params, and the item comes back unattached.
     */
    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the item root rather than the parent; the
        // parent is still passed so it can build the root's layout params from the layout_
        // attributes.
        View root = inflater.inflate(R.layout.item_transaction, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Builds the binding from an already inflated view; all 24 child lookups must succeed or
     * nothing is constructed.
     */
    @NonNull
    public static ItemTransactionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code below; the
        // return at the end of the block is the only way out when every view is found.
        missingId:
        {
            // id is assigned before each search, not after, which is what lets the error message
            // name the view being sought; findChildViewById searches the root's descendants and
            // returns null when none has this id.
            id = R.id.account_title;
            FontTextView accountTitle = ViewBindings.findChildViewById(rootView, id);
            // Checks run in this fixed order, so if both date_label and tv_rate were absent only
            // date_label would be reported, and tv_rate would surface on the next bind after that
            // is fixed.
            if (accountTitle == null) {
                break missingId;
            }

            id = R.id.amount_label;
            FontTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            id = R.id.amount_value;
            FontTextView amountValue = ViewBindings.findChildViewById(rootView, id);
            if (amountValue == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.constraint_History;
            ConstraintLayout constraintHistory = ViewBindings.findChildViewById(rootView, id);
            if (constraintHistory == null) {
                break missingId;
            }

            id = R.id.constraint_rate;
            ConstraintLayout constraintRate = ViewBindings.findChildViewById(rootView, id);
            if (constraintRate == null) {
                break missingId;
            }

            id = R.id.constraint_rating_done;
            ConstraintLayout constraintRatingDone = ViewBindings.findChildViewById(rootView, id);
            if (constraintRatingDone == null) {
                break missingId;
            }

            id = R.id.date_label;
            FontTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.date_value;
            FontTextView dateValue = ViewBindings.findChildViewById(rootView, id);
            if (dateValue == null) {
                break missingId;
            }

            id = R.id.header_line;
            View headerLine = ViewBindings.findChildViewById(rootView, id);
            if (headerLine == null) {
                break missingId;
            }

            id = R.id.header_line1;
            View headerLine1 = ViewBindings.findChildViewById(rootView, id);
            if (headerLine1 == null) {
                break missingId;
            }

            id = R.id.merchant_logo;
            AppCompatImageView merchantLogo = ViewBindings.findChildViewById(rootView, id);
            if (merchantLogo == null) {
                break missingId;
            }

            id = R.id.merchant_title;
            FontTextView merchantTitle = ViewBindings.findChildViewById(rootView, id);
            if (merchantTitle == null) {
                break missingId;
            }

            id = R.id.payment_status;
            FontTextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatus == null) {
                break missingId;
            }

            id = R.id.shapeDot;
            View shapeDot = ViewBindings.findChildViewById(rootView, id);
            if (shapeDot == null) {
                break missingId;
            }

            id = R.id.shiri;
            ConstraintLayout shiri = ViewBindings.findChildViewById(rootView, id);
            if (shiri == null) {
                break missingId;
            }

            id = R.id.tvCashBack;
            FontTextView tvCashBack = ViewBindings.findChildViewById(rootView, id);
            if (tvCashBack == null) {
                break missingId;
            }

            id = R.id.tv_phone_share;
            FontTextView tvPhoneShare = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneShare == null) {
                break missingId;
            }

            id = R.id.tv_purchaseDetails;
            FontTextView tvPurchaseDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseDetails == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            FontTextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_share;
            FontTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_title_rate;
            FontTextView tvTitleRate = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRate == null) {
                break missingId;
            }

            id = R.id.tv_title_rating_done;
            FontTextView tvTitleRatingDone = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRatingDone == null) {
                break missingId;
            }

            id = R.id.tv_transaction_details;
            FontTextView tvTransactionDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionDetails == null) {
                break missingId;
            }

            // Reached only after all 24 lookups succeed; the cast requires the layout's root
            // element to be a CoordinatorLayout and throws ClassCastException otherwise.
            return new ItemTransactionBinding((CoordinatorLayout) rootView, accountTitle, amountLabel,
                    amountValue, constraint, constraintHistory, constraintRate, constraintRatingDone,
                    dateLabel, dateValue, headerLine, headerLine1, merchantLogo, merchantTitle,
                    paymentStatus, shapeDot, shiri, tvCashBack, tvPhoneShare, tvPurchaseDetails, tvRate,
                    tvShare, tvTitleRate, tvTitleRatingDone, tvTransactionDetails);
        }
        // Reached only through a break; getResourceName turns the numeric id back into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException rather than a null return, so a
        // caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
