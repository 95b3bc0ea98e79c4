/*
 * Holds typed references to the views of the fragment_paid_installment layout: a ConstraintLayout
 * root, a ConstraintLayout container, an image view and a RecyclerView. inflate inflates the
 * layout and passes the root to bind. bind looks up the three children in a fixed order and builds
 * the binding, or throws a NullPointerException that names the first id it cannot find.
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

public final class FragmentPaidInstallmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout constraintEmptyView;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final RecyclerView rvPaidInstallment;

    public FragmentPaidInstallmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintEmptyView, @NonNull AppCompatImageView img,
            @NonNull RecyclerView rvPaidInstallment) {
        this.root = rootView;
        this.constraintEmptyView = constraintEmptyView;
        this.img = img;
        this.rvPaidInstallment = rvPaidInstallment;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPaidInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaidInstallmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached; when attachToParent is true, the root is added
        // with addView afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_paid_installment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaidInstallmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id before searching, so a break leaves the first missing view's id
        // for the error message. For example, a tree that has constraintEmptyView but lacks img
        // reports img, and rvPaidInstallment is never searched.
        missingId: {
            id = R.id.constraintEmptyView;
            ConstraintLayout constraintEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (constraintEmptyView == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.rvPaidInstallment;
            RecyclerView rvPaidInstallment = ViewBindings.findChildViewById(rootView, id);
            if (rvPaidInstallment == null) {
                break missingId;
            }

            // The cast requires the inflated root, or whatever view was handed to bind, to be a
            // ConstraintLayout.
            return new FragmentPaidInstallmentBinding((ConstraintLayout) rootView, constraintEmptyView, img, rvPaidInstallment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
