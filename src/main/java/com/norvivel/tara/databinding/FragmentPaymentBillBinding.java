/*
 * Holds typed references to the views of the fragment_payment_bill layout under a
 * CoordinatorLayout root: an app bar with a collapsing toolbar, several image views and
 * ConstraintLayouts, text views, a RecyclerView and a TaraButton. inflate creates the view tree
 * and always delegates to bind. bind resolves eighteen children by id in a fixed order and passes
 * them, with the root, to the constructor. Any missing child stops the lookup and raises a
 * NullPointerException carrying that child's resource name, so each id bound here must exist in
 * the layout.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentPaymentBillBinding implements ViewBinding {
    /**
     * The view that bind received, cast to CoordinatorLayout; getRoot returns this same object.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * An image view; only its type, not any click handling, is fixed here.
     */
    @NonNull
    public final AppCompatImageView btnBack;

    /**
     * The lookup result is assigned to a TaraButton variable, so the view with this id must be
     * that class or a subclass, or the assignment fails with ClassCastException.
     */
    @NonNull
    public final TaraButton btnPay;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ConstraintLayout constraintAmount;

    @NonNull
    public final AppCompatImageView divider;

    @NonNull
    public final ConstraintLayout expandedHeader;

    @NonNull
    public final AppCompatImageView expandedImage;

    @NonNull
    public final AppCompatImageView imgBill;

    @NonNull
    public final RecyclerView rvCards;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView tvAmount;

    @NonNull
    public final FontTextView tvBillId;

    @NonNull
    public final FontTextView tvDebtPayable;

    @NonNull
    public final FontTextView tvNameService;

    @NonNull
    public final FontTextView tvPurchaseTitle;

    @NonNull
    public final FontTextView tvRial;

    /**
     * Stores the given views as they are and does no lookups of its own; bind supplies these
     * arguments after checking that none of them is null.
     */
    public FragmentPaymentBillBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnBack,
            @NonNull TaraButton btnPay, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintAmount,
            @NonNull AppCompatImageView divider, @NonNull ConstraintLayout expandedHeader,
            @NonNull AppCompatImageView expandedImage, @NonNull AppCompatImageView imgBill,
            @NonNull RecyclerView rvCards, @NonNull Toolbar toolbar, @NonNull FontTextView tvAmount,
            @NonNull FontTextView tvBillId, @NonNull FontTextView tvDebtPayable,
            @NonNull FontTextView tvNameService, @NonNull FontTextView tvPurchaseTitle,
            @NonNull FontTextView tvRial) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.collapsingToolbar = collapsingToolbar;
        this.constraint = constraint;
        this.constraintAmount = constraintAmount;
        this.divider = divider;
        this.expandedHeader = expandedHeader;
        this.expandedImage = expandedImage;
        this.imgBill = imgBill;
        this.rvCards = rvCards;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvBillId = tvBillId;
        this.tvDebtPayable = tvDebtPayable;
        this.tvNameService = tvNameService;
        this.tvPurchaseTitle = tvPurchaseTitle;
        this.tvRial = tvRial;
    }

    @Override
    @NonNull
    public final CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Same as inflating with a null parent and no attachment.
     */
    @NonNull
    public static FragmentPaymentBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach; when attachToParent is true, the root is added by
        // addView instead, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_payment_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentBillBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so the code after the labelled block knows which view was
        // missing.
        int id;
        missingId: {
            // Lookups run in the order the fields are declared and the first miss wins. If both
            // btnPay and tvRial were absent, only btnPay would be reported.
            id = R.id.appBarLayout;
            // The search covers the root's descendants, not the root itself, and a root that is
            // not a ViewGroup finds nothing.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnPay;
            TaraButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.constraintAmount;
            ConstraintLayout constraintAmount = ViewBindings.findChildViewById(rootView, id);
            if (constraintAmount == null) {
                break missingId;
            }

            id = R.id.divider;
            AppCompatImageView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.expandedHeader;
            ConstraintLayout expandedHeader = ViewBindings.findChildViewById(rootView, id);
            if (expandedHeader == null) {
                break missingId;
            }

            id = R.id.expandedImage;
            AppCompatImageView expandedImage = ViewBindings.findChildViewById(rootView, id);
            if (expandedImage == null) {
                break missingId;
            }

            id = R.id.imgBill;
            AppCompatImageView imgBill = ViewBindings.findChildViewById(rootView, id);
            if (imgBill == null) {
                break missingId;
            }

            id = R.id.rvCards;
            RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
            if (rvCards == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvBillId;
            FontTextView tvBillId = ViewBindings.findChildViewById(rootView, id);
            if (tvBillId == null) {
                break missingId;
            }

            id = R.id.tvDebtPayable;
            FontTextView tvDebtPayable = ViewBindings.findChildViewById(rootView, id);
            if (tvDebtPayable == null) {
                break missingId;
            }

            id = R.id.tvNameService;
            FontTextView tvNameService = ViewBindings.findChildViewById(rootView, id);
            if (tvNameService == null) {
                break missingId;
            }

            id = R.id.tvPurchaseTitle;
            FontTextView tvPurchaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseTitle == null) {
                break missingId;
            }

            id = R.id.tvRial;
            FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
            if (tvRial == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast fails with
            // ClassCastException if rootView is not a CoordinatorLayout.
            return new FragmentPaymentBillBinding((CoordinatorLayout) rootView, appBarLayout, btnBack, btnPay, collapsingToolbar, constraint, constraintAmount, divider, expandedHeader, expandedImage, imgBill, rvCards, toolbar, tvAmount, tvBillId, tvDebtPayable, tvNameService, tvPurchaseTitle, tvRial);
        }
        // getResourceName gives a name in package:type/entry form, which is appended to the fixed
        // message. For example, the message ends in id/tvRial when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
