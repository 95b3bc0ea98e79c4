/*
 * Holds typed references to every view in the offline merchants layout, so the fragment can drive
 * its map action, banner slider with dot indicator, brand list, progress spinner and empty-state
 * views without id lookups. inflate creates the tree and hands it to bind, which looks up ten
 * required children in a fixed order and stops at the first one that is absent. The root is
 * returned through getRoot.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.indicator.DotsIndicator;
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView;
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView;
import com.norvivel.tara.production.R;

/**
 * Every field is final and set once in the constructor, so an instance always points at the views
 * of a single inflated tree.
 */
public final class FragmentOfflineMerchantsBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; the other ten fields are views found by id
     * beneath it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton actionMap;

    @NonNull
    public final CardSliderViewPager bannerSlider;

    @NonNull
    public final LinearLayoutCompat emptyListStateViewLayout;

    @NonNull
    public final EmptyListStateView emptyView;

    @NonNull
    public final FrameLayout holderMap;

    @NonNull
    public final AppCompatImageView imageMap;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final TouchDetectableScrollView nestedScroll;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final RecyclerView rvBrands;

    /**
     * Only assigns fields; the lookups and the null checks happen in bind, which is the path that
     * guarantees each argument exists.
     */
    public FragmentOfflineMerchantsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TaraButton actionMap, @NonNull CardSliderViewPager bannerSlider,
            @NonNull LinearLayoutCompat emptyListStateViewLayout,
            @NonNull EmptyListStateView emptyView, @NonNull FrameLayout holderMap,
            @NonNull AppCompatImageView imageMap, @NonNull DotsIndicator indicator,
            @NonNull TouchDetectableScrollView nestedScroll,
            @NonNull CircularProgressIndicator progressBar, @NonNull RecyclerView rvBrands) {
        this.rootView = rootView;
        this.actionMap = actionMap;
        this.bannerSlider = bannerSlider;
        this.emptyListStateViewLayout = emptyListStateViewLayout;
        this.emptyView = emptyView;
        this.holderMap = holderMap;
        this.imageMap = imageMap;
        this.indicator = indicator;
        this.nestedScroll = nestedScroll;
        this.progressBar = progressBar;
        this.rvBrands = rvBrands;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfflineMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params and the view is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfflineMerchantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attaching is wanted, so that adding happens in one place
        // below; parent is still used to build layout params.
        View root = inflater.inflate(R.layout.fragment_offline_merchants, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfflineMerchantsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // Lookups run in a fixed order and the first null leaves the block, so if both
            // emptyView and rvBrands were missing, only emptyView's id would be reported.
            id = R.id.action_map;
            // findChildViewById is generic, so the result is cast to the local's type; a view with
            // this id but of another class fails with ClassCastException here.
            TaraButton actionMap = ViewBindings.findChildViewById(rootView, id);
            if (actionMap == null) {
                break missingId;
            }

            // id is reassigned before each lookup, so when the block is left it still holds the id
            // that was not found.
            id = R.id.bannerSlider;
            CardSliderViewPager bannerSlider = ViewBindings.findChildViewById(rootView, id);
            if (bannerSlider == null) {
                break missingId;
            }

            id = R.id.emptyListStateViewLayout;
            LinearLayoutCompat emptyListStateViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyListStateViewLayout == null) {
                break missingId;
            }

            id = R.id.emptyView;
            EmptyListStateView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.holder_map;
            FrameLayout holderMap = ViewBindings.findChildViewById(rootView, id);
            if (holderMap == null) {
                break missingId;
            }

            id = R.id.image_map;
            AppCompatImageView imageMap = ViewBindings.findChildViewById(rootView, id);
            if (imageMap == null) {
                break missingId;
            }

            id = R.id.indicator;
            DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.nestedScroll;
            TouchDetectableScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvBrands;
            RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
            if (rvBrands == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the root cast expects a
            // ConstraintLayout and fails with ClassCastException for any other root.
            return new FragmentOfflineMerchantsBinding((ConstraintLayout) rootView, actionMap,
                    bannerSlider, emptyListStateViewLayout, emptyView, holderMap, imageMap, indicator,
                    nestedScroll, progressBar, rvBrands);
        }
        // getResourceName turns the failing int id into its qualified resource name; this runs
        // only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind either returns a fully populated binding or none at all, never
        // a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
