/*
 * Binds the direct debit access removal confirmation sheet: a status image, a description text,
 * and cancel and confirm buttons inside a ConstraintLayout root. Unlike the other children,
 * layoutConfirmNew is not looked up; the root itself is used, so bind stores the same object in
 * both rootView and layoutConfirmNew. inflate creates the tree from
 * R.layout.sheet_remove_direct_debit_access_confirmation and hands it to bind. bind fails with a
 * NullPointerException naming the first absent child.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetRemoveDirectDebitAccessConfirmationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgDeleteStatus;

    /**
     * When built through bind this is the same instance as rootView; only a direct constructor
     * call can make them differ.
     */
    @NonNull
    public final ConstraintLayout layoutConfirmNew;

    @NonNull
    public final TaraButton tvCancel;

    @NonNull
    public final TaraButton tvConfirm;

    @NonNull
    public final FontTextView tvTrashDescription;

    /**
     * Parameter order differs from field order: imgDeleteStatus comes first and rootView second.
     * Direct callers must match it, since swapping the two ConstraintLayout or the two TaraButton
     * arguments still compiles.
     */
    public SheetRemoveDirectDebitAccessConfirmationBinding(@NonNull AppCompatImageView imgDeleteStatus,
                                                           @NonNull ConstraintLayout rootView,
                                                           @NonNull ConstraintLayout layoutConfirmNew,
                                                           @NonNull FontTextView tvTrashDescription,
                                                           @NonNull TaraButton tvCancel, @NonNull TaraButton tvConfirm) {
        this.rootView = rootView;
        this.imgDeleteStatus = imgDeleteStatus;
        this.layoutConfirmNew = layoutConfirmNew;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTrashDescription = tvTrashDescription;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetRemoveDirectDebitAccessConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetRemoveDirectDebitAccessConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup parent,
                                                                          boolean attachToParent) {
        // Detached inflation lets the parent provide layout params; attachment, if asked for, is
        // the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.sheet_remove_direct_debit_access_confirmation, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetRemoveDirectDebitAccessConfirmationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            // Lookup order is imgDeleteStatus, tvCancel, tvConfirm, tvTrashDescription. The root
            // cast between the first and second lookups throws ClassCastException, not the
            // missing-view exception, when rootView is not a ConstraintLayout.
            id = R.id.imgDeleteStatus;
            AppCompatImageView imgDeleteStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgDeleteStatus == null) {
                break missingId;
            }

            // The root view itself is the confirmation layout.
            ConstraintLayout layoutConfirmNew = (ConstraintLayout) rootView;

            id = R.id.tvCancel;
            TaraButton tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TaraButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTrashDescription;
            FontTextView tvTrashDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTrashDescription == null) {
                break missingId;
            }

            // layoutConfirmNew fills both the rootView and layoutConfirmNew slots. Arguments
            // follow the constructor's order, not the lookup order.
            return new SheetRemoveDirectDebitAccessConfirmationBinding(imgDeleteStatus,
                    layoutConfirmNew, layoutConfirmNew, tvTrashDescription, tvCancel, tvConfirm);
        }
        // Only three ids can reach here besides imgDeleteStatus, because the root layout is never
        // looked up. For example, a missing tvConfirm yields a message naming R.id.tvConfirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
