/*
 * Binds the dialog_city_filter layout, whose ConstraintLayout root holds a SearchView, a
 * FrameLayout named emptyView, two RecyclerViews (rvCity and rvSelectedCities), and apply and
 * close TaraButtons. inflate creates the view tree and calls bind. bind resolves all six children
 * by id before it constructs anything, so a partly bound object is never returned. The lookups run
 * in the order btnApply, btnClose, emptyView, rvCity, rvSelectedCities, searchView. If one is
 * absent, bind throws a NullPointerException naming that id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.SearchView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class DialogCityFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnApply;

    @NonNull
    public final TaraButton btnClose;

    @NonNull
    public final FrameLayout emptyView;

    @NonNull
    public final RecyclerView rvCity;

    @NonNull
    public final RecyclerView rvSelectedCities;

    @NonNull
    public final SearchView searchView;

    /**
     * Two TaraButtons and two RecyclerViews sit next to each other in this list, and the compiler
     * cannot catch a swap. Direct callers must keep btnApply before btnClose and rvCity before
     * rvSelectedCities.
     */
    public DialogCityFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TaraButton btnApply, @NonNull TaraButton btnClose,
            @NonNull FrameLayout emptyView,
            @NonNull RecyclerView rvCity, @NonNull RecyclerView rvSelectedCities,
            @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnClose = btnClose;
        this.emptyView = emptyView;
        this.rvCity = rvCity;
        this.rvSelectedCities = rvSelectedCities;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and carries no container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCityFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build layout params; false defers attaching to addView
        // below, which runs only on request.
        View root = inflater.inflate(R.layout.dialog_city_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCityFilterBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks straight to the error path with id still on that child.
        // For example, with rvCity and searchView both missing, the message names rvCity, since
        // rvSelectedCities and searchView are never searched.
        missingId: {
            id = R.id.btnApply;
            TaraButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnClose;
            TaraButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.emptyView;
            FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.rvCity;
            RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
            if (rvCity == null) {
                break missingId;
            }

            id = R.id.rvSelectedCities;
            RecyclerView rvSelectedCities = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectedCities == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // This cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all six lookups have succeeded.
            return new DialogCityFilterBinding((ConstraintLayout) rootView, btnApply, btnClose,
                    emptyView, rvCity, rvSelectedCities, searchView);
        }
        // Converts the failing int id into its package:id/name resource name, so the exception
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
