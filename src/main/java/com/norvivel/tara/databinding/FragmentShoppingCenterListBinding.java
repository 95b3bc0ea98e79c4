/*
 * Gives typed references to the views of the fragment_shopping_center_list layout, whose root is a
 * ConstraintLayout. bind checks four required children by ID and throws a NullPointerException
 * naming the first one missing. The constructor then looks up two more views, tvProvinceName and
 * layoutNoData, with findViewById on the root. So those two are not part of bind's missing-ID
 * check.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentShoppingCenterListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView actionBack;
    @NonNull
    public final FontTextView actionFilter;
    @NonNull
    public final RecyclerView rvShoppingCenter;
    @NonNull
    public final FontTextView title;
    /**
     * Set by the constructor from rootView.findViewById, not from a constructor argument.
     */
    @NonNull
    public final FontTextView tvProvinceName;
    /**
     * Typed as plain View, and like tvProvinceName filled by the constructor's own lookup.
     */
    @NonNull
    public final View layoutNoData;

    /**
     * Parameter order differs from the field order: actionBack comes first, then the root, then
     * rvShoppingCenter before actionFilter, so callers must match this order rather than the field
     * list.
     */
    public FragmentShoppingCenterListBinding(@NonNull AppCompatImageView actionBack,
                                              @NonNull ConstraintLayout rootView,
                                              @NonNull RecyclerView rvShoppingCenter,
                                              @NonNull FontTextView actionFilter,
                                              @NonNull FontTextView title) {
        this.rootView = rootView;
        this.actionBack = actionBack;
        this.actionFilter = actionFilter;
        this.rvShoppingCenter = rvShoppingCenter;
        this.title = title;
        // View.findViewById checks rootView and all its descendants and gives null when nothing
        // has the ID; the result is stored as it is.
        this.tvProvinceName = rootView.findViewById(R.id.tvProvinceName);
        this.layoutNoData = rootView.findViewById(R.id.layoutNoData);
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShoppingCenterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShoppingCenterListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // attach is always false; a non-null parent only supplies LayoutParams for the root, and
        // addView below attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_shopping_center_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShoppingCenterListBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a failed lookup leaves it naming the missing view for
        // the error below.
        int id;
        missingId: {
            id = R.id.action_back;
            AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
            if (actionBack == null) {
                break missingId;
            }

            id = R.id.action_filter;
            FontTextView actionFilter = ViewBindings.findChildViewById(rootView, id);
            if (actionFilter == null) {
                break missingId;
            }

            id = R.id.rvShoppingCenter;
            RecyclerView rvShoppingCenter = ViewBindings.findChildViewById(rootView, id);
            if (rvShoppingCenter == null) {
                break missingId;
            }

            id = R.id.title;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Arguments follow the constructor's own order, not the field order.
            return new FragmentShoppingCenterListBinding(actionBack, (ConstraintLayout) rootView,
                    rvShoppingCenter, actionFilter, title);
        }
        // Builds the message from the failed ID's full resource name, e.g.
        // com.norvivel.tara:id/title, and throws it as an unchecked exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
