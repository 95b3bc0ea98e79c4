/*
 * Binds the fragment_slider_show_all_products layout, whose root is a SwipeRefreshLayout wrapping
 * the product list. bind looks up that one required list by ID. The root serves as both rootView
 * and swipeContainer. A missing list makes bind throw a NullPointerException naming its ID.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentSliderShowAllProductsBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final RecyclerView rvSliderProducts;
    /**
     * Same object as rootView; bind casts the root rather than searching for a child.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    public FragmentSliderShowAllProductsBinding(@NonNull SwipeRefreshLayout rootView,
                                                 @NonNull RecyclerView rvSliderProducts,
                                                 @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.rvSliderProducts = rvSliderProducts;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public final SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSliderShowAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSliderShowAllProductsBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // attach is always false; a non-null parent only supplies the root's LayoutParams, and the
        // addView below, which needs that parent, does the attaching.
        View root = inflater.inflate(R.layout.fragment_slider_show_all_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSliderShowAllProductsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The one lookup that can fail through the missing-ID path; the search covers only the
            // root's descendants.
            id = R.id.rvSliderProducts;
            RecyclerView rvSliderProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvSliderProducts == null) {
                break missingId;
            }

            // No lookup: a root that is not a SwipeRefreshLayout fails here with
            // ClassCastException instead of a missing-ID error.
            SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

            // Passes the root twice, once for rootView and once as swipeContainer.
            return new FragmentSliderShowAllProductsBinding((SwipeRefreshLayout) rootView,
                    rvSliderProducts, swipeContainer);
        }
        // Gives the full resource name of rvSliderProducts for the error message, since that is
        // the only ID bind can fail on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
