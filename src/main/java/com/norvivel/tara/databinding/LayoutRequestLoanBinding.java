/*
 * Gives typed access to the views of the layout_request_loan layout: a ConstraintLayout root, two
 * TaraMaterialButton views and a title FontTextView. inflate builds the tree and passes it to
 * bind. bind resolves each child by id and fails fast with a NullPointerException naming the first
 * id it could not find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class LayoutRequestLoanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraMaterialButton btnGetCredit;

    /**
     * Refers to the same object as rootView, filled in by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout rootLayoutRequestLoan;

    @NonNull
    public final TaraMaterialButton tvMoreInformation;

    @NonNull
    public final FontTextView tvTitle;

    public LayoutRequestLoanBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TaraMaterialButton btnGetCredit,
        @NonNull ConstraintLayout rootLayoutRequestLoan,
        @NonNull TaraMaterialButton tvMoreInformation,
        @NonNull FontTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnGetCredit = btnGetCredit;
        this.rootLayoutRequestLoan = rootLayoutRequestLoan;
        this.tvMoreInformation = tvMoreInformation;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRequestLoanBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller gets a detached root to place
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRequestLoanBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that addView below is the only attach path; asking
        // to attach with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_request_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRequestLoanBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor call and falls through to the
        // throw, with id holding the view that was not found.
        missingId:
        {
            id = R.id.btn_get_credit;
            TaraMaterialButton btnGetCredit = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCredit == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a non-ConstraintLayout root ends in
            // ClassCastException.
            ConstraintLayout rootLayoutRequestLoan = (ConstraintLayout) rootView;

            id = R.id.tv_more_information;
            TaraMaterialButton tvMoreInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreInformation == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutRequestLoanBinding((ConstraintLayout) rootView, btnGetCredit,
                rootLayoutRequestLoan, tvMoreInformation, tvTitle);
        }
        // Reached only through a break; the resource name makes the error point at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
