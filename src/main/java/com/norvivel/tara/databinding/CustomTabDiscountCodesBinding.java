/*
 * Gives typed access to the custom_tab_discount_codes layout: its ConstraintLayout root, a
 * guideline and two FontTextView tabs. inflate builds the view tree and hands it to bind. bind
 * resolves the guideline, tab1 and tab2 in that order and constructs the object only once all
 * three are found. If one is missing, bind throws a NullPointerException carrying that view's
 * resource name. Apart from these final references the object keeps no state.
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

public final class CustomTabDiscountCodesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    /**
     * Holds the same ConstraintLayout as rootView, because bind uses the cast root view for both
     * fields.
     */
    @NonNull
    public final ConstraintLayout rootTab;

    @NonNull
    public final FontTextView tab1;

    @NonNull
    public final FontTextView tab2;

    public CustomTabDiscountCodesBinding(@NonNull ConstraintLayout rootView,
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
    public static CustomTabDiscountCodesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with a null parent and no attaching, leaving the caller to place
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabDiscountCodesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater compute layout params, while false defers attaching
        // to the addView call below.
        View root = inflater.inflate(R.layout.custom_tab_discount_codes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabDiscountCodesBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out before construction, and id still holds the child that
        // failed. For example, with tab1 and tab2 both absent, the message names tab1.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; otherwise a
            // ClassCastException is thrown here instead of the missing-view error.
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

            return new CustomTabDiscountCodesBinding((ConstraintLayout) rootView, guideline,
                    rootTab, tab1, tab2);
        }
        // Resolves the failing id to its package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
