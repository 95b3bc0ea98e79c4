/*
 * Holds typed references to the views of the custom_tab layout: a ConstraintLayout root, a
 * guideline and two FontTextView tabs. Callers either inflate the layout, which passes the new
 * view straight to bind, or call bind on a view tree they already have. bind looks up each
 * required child by id and only then builds the instance, so every field is set once. If a child
 * is absent, binding stops with a NullPointerException that names that id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class CustomTabBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    /**
     * Same object as rootView, exposed again under this name, because bind passes the single cast
     * root view for both.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FontTextView tab1;

    @NonNull
    public final FontTextView tab2;

    public CustomTabBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull ConstraintLayout root, @NonNull FontTextView tab1,
            @NonNull FontTextView tab2) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.root = root;
        this.tab1 = tab1;
        this.tab2 = tab2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is kept false here and done by addView below when asked.
        View root = inflater.inflate(R.layout.custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break out of this block leaves id at the
        // first child found missing and later ids are never tried.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; any other root type throws
            // ClassCastException here, before tab1 is looked up.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.tab1;
            FontTextView tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            FontTextView tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            return new CustomTabBinding((ConstraintLayout) rootView, guideline, rootLayout, tab1,
                    tab2);
        }
        // getResourceName turns the numeric id into a package:id/name string, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
