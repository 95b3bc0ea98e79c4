/*
 * Holds typed references to the views of the fragment_operator_packages layout so callers need no
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and hands the
 * root to bind, or they call bind directly on a tree that is already inflated. bind finds each
 * required child by id and passes them all to the constructor. The root must be a
 * CoordinatorLayout, and a missing required view ends in a NullPointerException that names its id.
 * Every field is final and set once, so the binding reflects the tree as it was at bind time.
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

public final class FragmentOperatorPackagesBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CoordinatorLayout; getRoot returns this same object.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout expandedHeader;

    @NonNull
    public final AppCompatImageView expandedImage;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final AppCompatImageView imgOperator;

    @NonNull
    public final RecyclerView packageList;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final FontTextView textTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FontTextView tvMobileNumber;

    @NonNull
    public final FontTextView tvNameService;

    /**
     * Unlike the fields above, this one and tvSelectedPackage are not constructor parameters: the
     * constructor finds them itself, and bind does not look them up before construction.
     */
    @NonNull
    public final FontTextView lblSelectAmount;

    @NonNull
    public final FontTextView tvSelectedPackage;

    public FragmentOperatorPackagesBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ConstraintLayout expandedHeader, @NonNull AppCompatImageView expandedImage,
            @NonNull AppCompatImageView iconStart, @NonNull AppCompatImageView imgOperator,
            @NonNull RecyclerView packageList, @NonNull RecyclerView tagList,
            @NonNull FontTextView textTitle, @NonNull Toolbar toolbar,
            @NonNull FontTextView tvMobileNumber, @NonNull FontTextView tvNameService) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.expandedHeader = expandedHeader;
        this.expandedImage = expandedImage;
        this.iconStart = iconStart;
        this.imgOperator = imgOperator;
        this.packageList = packageList;
        this.tagList = tagList;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.tvMobileNumber = tvMobileNumber;
        this.tvNameService = tvNameService;
        // These lookups run during construction, so any caller of the public constructor, not only
        // bind, gets them filled from the root view it passes in.
        this.lblSelectAmount = rootView.findViewById(R.id.lblSelectAmount);
        this.tvSelectedPackage = rootView.findViewById(R.id.tvSelectedPackage);
    }

    @Override
    @NonNull
    public final CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Convenience form with no parent, so the root gets no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentOperatorPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOperatorPackagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params;
        // attaching is done by the explicit addView below, which means parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_operator_packages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOperatorPackagesBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a break leaves the labelled block it still holds
        // the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // findChildViewById searches the root's descendants, so each required view must sit
            // below rootView rather than be rootView itself.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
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

            id = R.id.iconStart;
            AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }

            id = R.id.imgOperator;
            AppCompatImageView imgOperator = ViewBindings.findChildViewById(rootView, id);
            if (imgOperator == null) {
                break missingId;
            }

            id = R.id.packageList;
            RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
            if (packageList == null) {
                break missingId;
            }

            id = R.id.tagList;
            RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }

            id = R.id.textTitle;
            FontTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvMobileNumber;
            FontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNumber == null) {
                break missingId;
            }

            id = R.id.tvNameService;
            FontTextView tvNameService = ViewBindings.findChildViewById(rootView, id);
            if (tvNameService == null) {
                break missingId;
            }

            // The cast needs rootView to be a CoordinatorLayout; any other root type fails here
            // with ClassCastException.
            return new FragmentOperatorPackagesBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar, expandedHeader, expandedImage, iconStart, imgOperator, packageList, tagList, textTitle, toolbar, tvMobileNumber, tvNameService);
        }
        // Reached only through a break. Example: if appBarLayout is found but collapsingToolbar is
        // not, id is R.id.collapsingToolbar here and the message ends with its resource name in
        // package:id/name form; the lookups after that one are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
