/*
 * Holds typed references to the views of the fragment_paid_institutional_installments layout: an
 * image view, a text view and a RecyclerView under a ConstraintLayout root. Callers obtain an
 * instance from inflate or by calling bind directly on an existing tree. bind resolves all three
 * children before it constructs, so a binding returned by bind has every field set.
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

public final class FragmentPaidInstitutionalInstallmentsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imgEmpty;

    @NonNull
    public final RecyclerView rvPayment;

    @NonNull
    public final FontTextView tvEmpty;

    public FragmentPaidInstitutionalInstallmentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgEmpty, @NonNull RecyclerView rvPayment,
            @NonNull FontTextView tvEmpty) {
        this.root = rootView;
        this.imgEmpty = imgEmpty;
        this.rvPayment = rvPayment;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root is given no parent layout params and is not attached.
     */
    @NonNull
    public static FragmentPaidInstitutionalInstallmentsBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaidInstitutionalInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView rather than by the inflater, so a null parent
        // combined with true fails at that call.
        View root = inflater.inflate(R.layout.fragment_paid_institutional_installments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaidInstitutionalInstallmentsBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. After a break it names the first required view that was
        // absent, and getResourceName turns it into the text of the exception.
        int id;
        missingId: {
            id = R.id.imgEmpty;
            AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
            if (imgEmpty == null) {
                break missingId;
            }

            id = R.id.rvPayment;
            RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
            if (rvPayment == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            FontTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Example: with imgEmpty and rvPayment present but tvEmpty absent, control leaves the
            // block with id set to R.id.tvEmpty and never reaches this constructor call.
            return new FragmentPaidInstitutionalInstallmentsBinding((ConstraintLayout) rootView, imgEmpty, rvPayment, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
