/*
 * Gives typed references to the views of the fragment_shopping_center_details layout, whose root
 * is a CoordinatorLayout. The inflate methods build that layout and pass its root to bind, which
 * looks up ten required children by ID in a fixed order. When every lookup succeeds, bind passes
 * the cast root and the found children to the constructor. The first lookup that gives null ends
 * the search, and bind throws a NullPointerException naming that ID.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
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

public final class FragmentShoppingCenterDetailsBinding implements ViewBinding {
    /**
     * Top of the tree; bind casts the given root to CoordinatorLayout, so a root of another type
     * fails with ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final FontTextView address;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CardView btnBack;
    @NonNull
    public final TaraButton buttonRouting;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatImageView coverImage;
    /**
     * Typed as plain View, so any view type carrying this ID satisfies bind.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout expandedHeader;
    @NonNull
    public final RecyclerView rvMerchants;
    @NonNull
    public final FontTextView title;

    /**
     * Stores the given views as they are, with no lookup or validation of its own.
     */
    public FragmentShoppingCenterDetailsBinding(@NonNull CoordinatorLayout rootView,
                                                 @NonNull FontTextView address,
                                                 @NonNull AppBarLayout appBarLayout,
                                                 @NonNull CardView btnBack,
                                                 @NonNull TaraButton buttonRouting,
                                                 @NonNull CollapsingToolbarLayout collapsingToolbar,
                                                 @NonNull AppCompatImageView coverImage,
                                                 @NonNull View divider,
                                                 @NonNull ConstraintLayout expandedHeader,
                                                 @NonNull RecyclerView rvMerchants,
                                                 @NonNull FontTextView title) {
        this.rootView = rootView;
        this.address = address;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.buttonRouting = buttonRouting;
        this.collapsingToolbar = collapsingToolbar;
        this.coverImage = coverImage;
        this.divider = divider;
        this.expandedHeader = expandedHeader;
        this.rvMerchants = rvMerchants;
        this.title = title;
    }

    /**
     * Returns the same CoordinatorLayout that bind received, as typed by the override.
     */
    @Override
    @NonNull
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so layout_ attributes on the root element are
     * not applied as LayoutParams.
     */
    @NonNull
    public static FragmentShoppingCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShoppingCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // attach is always false; parent, if given, is used only to build the root's LayoutParams,
        // and the addView below does any attaching.
        View root = inflater.inflate(R.layout.fragment_shopping_center_details, parent, false);
        // Calling with attachToParent true requires a non-null parent, because addView is called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShoppingCenterDetailsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when one fails, it still names the view that was not
        // found.
        int id;
        // Each successful path returns inside this block; leaving it through break means a lookup
        // returned null.
        missingId: {
            id = R.id.address;
            // Searches the descendants of rootView, not rootView itself; lookup order decides
            // which ID is reported if several are missing, e.g. with both address and title
            // absent, address is named.
            FontTextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btnBack;
            CardView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.buttonRouting;
            TaraButton buttonRouting = ViewBindings.findChildViewById(rootView, id);
            if (buttonRouting == null) {
                break missingId;
            }

            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.coverImage;
            AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.divider;
            // Any view type with this ID is accepted, since the declared type is View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.expandedHeader;
            ConstraintLayout expandedHeader = ViewBindings.findChildViewById(rootView, id);
            if (expandedHeader == null) {
                break missingId;
            }

            id = R.id.rvMerchants;
            RecyclerView rvMerchants = ViewBindings.findChildViewById(rootView, id);
            if (rvMerchants == null) {
                break missingId;
            }

            id = R.id.title;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; unlike the other fields, the root
            // needs no lookup and is only cast.
            return new FragmentShoppingCenterDetailsBinding((CoordinatorLayout) rootView, address,
                    appBarLayout, btnBack, buttonRouting, collapsingToolbar, coverImage, divider,
                    expandedHeader, rvMerchants, title);
        }
        // getResourceName turns the failed ID into its full name, such as
        // com.norvivel.tara:id/divider, for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so the failure surfaces at binding time rather than later through a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
