/*
 * Binds the custom_tab_installments layout to typed fields: a ConstraintLayout root, a guideline
 * and two FontTextView tabs. The two inflate overloads create the view tree and delegate to bind.
 * bind can also be used alone on an existing tree, and it finds each required child by id before
 * calling the constructor. A child missing from the layout ends binding with a
 * NullPointerException that names it. Once built, the object holds only these final references.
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

public final class CustomTabInstallmentsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    /**
     * This is not a separate child view; bind stores the root ConstraintLayout here as well as in
     * rootView.
     */
    @NonNull
    public final ConstraintLayout rootTab;

    @NonNull
    public final FontTextView tab1;

    @NonNull
    public final FontTextView tab2;

    public CustomTabInstallmentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull ConstraintLayout rootTab,
            @NonNull FontTextView tab1, @NonNull FontTextView tab2) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.rootTab = rootTab;
        this.tab1 = tab1;
        this.tab2 = tab2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the result is detached and its root has no
        // container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through addView just below,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.custom_tab_installments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabInstallmentsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for failures. Each lookup writes id first, so
        // breaking out reports exactly the child that was not found, checked in the order
        // guideline, tab1, tab2.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a different root type fails here with
            // ClassCastException.
            ConstraintLayout rootTab = (ConstraintLayout) rootView;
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

            return new CustomTabInstallmentsBinding((ConstraintLayout) rootView, guideline,
                    rootTab, tab1, tab2);
        }
        // Converts the int id into its package:id/name resource name so the thrown error is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
