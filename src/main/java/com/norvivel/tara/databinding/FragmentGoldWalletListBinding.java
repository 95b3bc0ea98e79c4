/*
 * Holds typed references to the twenty-one required child views of the gold wallet list layout,
 * whose root is a CoordinatorLayout. The inflate overloads build the tree from
 * R.layout.fragment_gold_wallet_list and pass its root to bind. bind checks every ID in a fixed
 * order and throws on the first absent one; otherwise it hands the root and the children to the
 * constructor. Callers then reach each view through a final public field, and getRoot gives the
 * root to attach to a screen.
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

/**
 * Fields are assigned once in the constructor and never changed, so a binding stays tied to the
 * view tree it was built from; inflating again yields a separate binding.
 */
public final class FragmentGoldWalletListBinding implements ViewBinding {
    /**
     * The layout root, typed as CoordinatorLayout because bind casts the root to that class;
     * getRoot returns this same object.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Like every field below, this view is searched for among the root's descendants at any depth,
     * so it can sit inside other containers of the layout and still be found.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final TaraButton btnPay;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ConstraintLayout constraintAmount;

    /**
     * Typed as AppCompatImageView, so the view with this ID in this layout must be that class or a
     * subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatImageView divider;

    @NonNull
    public final ConstraintLayout expandedHeader;

    @NonNull
    public final AppCompatImageView expandedImage;

    @NonNull
    public final FontTextView goldValue;

    @NonNull
    public final FontTextView goldValueUnit;

    /**
     * Typed as plain View, so bind accepts any view class with this ID.
     */
    @NonNull
    public final View headerDivider;

    @NonNull
    public final AppCompatImageView imgGold;

    @NonNull
    public final RecyclerView rvCards;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView totalPrice;

    @NonNull
    public final FontTextView tvAmount;

    @NonNull
    public final FontTextView tvPurchaseSubtitle;

    @NonNull
    public final FontTextView tvPurchaseTitle;

    @NonNull
    public final FontTextView tvRial;

    @NonNull
    public final FontTextView tvToolbar;

    public FragmentGoldWalletListBinding(@NonNull CoordinatorLayout rootView,
                                          @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView btnBack,
                                          @NonNull TaraButton btnPay, @NonNull CollapsingToolbarLayout collapsingToolbar,
                                          @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintAmount,
                                          @NonNull AppCompatImageView divider, @NonNull ConstraintLayout expandedHeader,
                                          @NonNull AppCompatImageView expandedImage, @NonNull FontTextView goldValue,
                                          @NonNull FontTextView goldValueUnit, @NonNull View headerDivider,
                                          @NonNull AppCompatImageView imgGold, @NonNull RecyclerView rvCards,
                                          @NonNull Toolbar toolbar, @NonNull FontTextView totalPrice,
                                          @NonNull FontTextView tvAmount, @NonNull FontTextView tvPurchaseSubtitle,
                                          @NonNull FontTextView tvPurchaseTitle, @NonNull FontTextView tvRial,
                                          @NonNull FontTextView tvToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.collapsingToolbar = collapsingToolbar;
        this.constraint = constraint;
        this.constraintAmount = constraintAmount;
        this.divider = divider;
        this.expandedHeader = expandedHeader;
        this.expandedImage = expandedImage;
        this.goldValue = goldValue;
        this.goldValueUnit = goldValueUnit;
        this.headerDivider = headerDivider;
        this.imgGold = imgGold;
        this.rvCards = rvCards;
        this.toolbar = toolbar;
        this.totalPrice = totalPrice;
        this.tvAmount = tvAmount;
        this.tvPurchaseSubtitle = tvPurchaseSubtitle;
        this.tvPurchaseTitle = tvPurchaseTitle;
        this.tvRial = tvRial;
        this.tvToolbar = tvToolbar;
    }

    /**
     * Overrides the ViewBinding method with the narrower CoordinatorLayout return type, so callers
     * need no cast.
     */
    @Override
    @NonNull
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent; the root's layout_ attributes then have no container
     * to build layout params from.
     */
    @NonNull
    public static FragmentGoldWalletListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build layout params for the root from that container,
     * even when the root is not attached.
     */
    @NonNull
    public static FragmentGoldWalletListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here so the inflater returns the layout root rather
        // than the parent, which bind needs in order to find the children.
        View root = inflater.inflate(R.layout.fragment_gold_wallet_list, parent, false);
        if (attachToParent) {
            // Attaching is done by hand, so a null parent with attachToParent true throws a
            // NullPointerException at this call.
            parent.addView(root);
        }
        // The root, attached or not, goes through the same checks as a view inflated elsewhere.
        return bind(root);
    }

    /**
     * The view passed in must be the root of this layout: a CoordinatorLayout whose descendants
     * include every ID looked up below. A missing ID throws with its name, and a wrong root class
     * throws at the final cast.
     */
    @NonNull
    public static FragmentGoldWalletListBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Every lookup first stores its ID in id, so breaking out of this labeled block leaves id
        // naming the view that was not found. For example, with all views present up to
        // headerDivider but no imgGold, twelve lookups succeed, id is set to R.id.imgGold, its
        // lookup returns null, and the code after the block reports that ID.
        missingId:
        {
            id = R.id.appBarLayout;
            // The generic return type is taken from this declaration, so a view with the right ID
            // but the wrong class throws a ClassCastException here rather than taking the null
            // branch.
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

            id = R.id.goldValue;
            FontTextView goldValue = ViewBindings.findChildViewById(rootView, id);
            if (goldValue == null) {
                break missingId;
            }

            id = R.id.goldValueUnit;
            FontTextView goldValueUnit = ViewBindings.findChildViewById(rootView, id);
            if (goldValueUnit == null) {
                break missingId;
            }

            id = R.id.headerDivider;
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.imgGold;
            AppCompatImageView imgGold = ViewBindings.findChildViewById(rootView, id);
            if (imgGold == null) {
                break missingId;
            }

            id = R.id.rvCards;
            RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
            if (rvCards == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The declared type is the androidx Toolbar, so a platform android.widget.Toolbar
            // carrying this ID would fail the cast rather than match.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.totalPrice;
            FontTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvPurchaseSubtitle;
            FontTextView tvPurchaseSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchaseSubtitle == null) {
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

            id = R.id.tvToolbar;
            FontTextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbar == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups returned non-null views; the cast requires
            // the root itself to be a CoordinatorLayout.
            return new FragmentGoldWalletListBinding((CoordinatorLayout) rootView, appBarLayout, btnBack,
                    btnPay, collapsingToolbar, constraint, constraintAmount, divider, expandedHeader,
                    expandedImage, goldValue, goldValueUnit, headerDivider, imgGold, rvCards, toolbar,
                    totalPrice, tvAmount, tvPurchaseSubtitle, tvPurchaseTitle, tvRial, tvToolbar);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first absent view in lookup order; other missing views after it are
        // found on later runs, once this one is added.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
