/*
 * Gives typed access to the custom_tab_receipt layout, made of a ConstraintLayout root, a
 * guideline and two FontTextView tabs. inflate creates the tree and passes it to bind. bind checks
 * the guideline, tab1 and tab2 by id in that order and constructs the binding only after all three
 * are present. A missing one raises a NullPointerException with its resource name. The object has
 * no mutable state; all of its fields are final.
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

public final class CustomTabReceiptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    /**
     * Refers to the same root ConstraintLayout as rootView, since bind casts the root once and
     * passes it for both fields.
     */
    @NonNull
    public final ConstraintLayout rootTab;

    @NonNull
    public final FontTextView tab1;

    @NonNull
    public final FontTextView tab2;

    public CustomTabReceiptBinding(@NonNull ConstraintLayout rootView,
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
    public static CustomTabReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabReceiptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false lets the inflater apply its layout params without
        // adding the view; addView below attaches it on request.
        View root = inflater.inflate(R.layout.custom_tab_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabReceiptBinding bind(@NonNull View rootView) {
        int id;
        // Once a lookup comes back null, the break skips the remaining lookups and the
        // constructor, with id left on the failing child. For example, if the guideline is absent,
        // the message names the guideline even if both tabs are also gone.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // This assumes the root is a ConstraintLayout; any other type throws
            // ClassCastException at this point.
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

            return new CustomTabReceiptBinding((ConstraintLayout) rootView, guideline, rootTab,
                    tab1, tab2);
        }
        // Maps the id to its package:id/name string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
