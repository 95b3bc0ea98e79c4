/*
 * Wraps the layout_confirm layout in typed references to its root ConstraintLayout, an image and
 * four FontTextView fields. The inflate methods build the tree and call bind with its root, or
 * bind is called directly on an inflated tree. bind looks up the five children by resource ID in a
 * fixed order and throws a NullPointerException naming the first one missing, so every field of a
 * returned object is non-null.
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

public final class LayoutConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgTransferStatus;

    /**
     * Holds the same object as rootView, because bind casts the root into both fields.
     */
    @NonNull
    public final ConstraintLayout layoutConfirmTransfer;

    /**
     * Unlike in other layouts, tvConfirm and tvEdit here are FontTextView fields, so the views
     * with those IDs must be of that type.
     */
    @NonNull
    public final FontTextView tvConfirm;

    @NonNull
    public final FontTextView tvEdit;

    @NonNull
    public final FontTextView tvTransferDescription;

    @NonNull
    public final FontTextView tvTransferTitle;

    /**
     * Arguments follow this order, with the root first, and bind supplies them by position.
     */
    public LayoutConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgTransferStatus,
            @NonNull ConstraintLayout layoutConfirmTransfer, @NonNull FontTextView tvConfirm,
            @NonNull FontTextView tvEdit, @NonNull FontTextView tvTransferDescription,
            @NonNull FontTextView tvTransferTitle) {
        this.rootView = rootView;
        this.imgTransferStatus = imgTransferStatus;
        this.layoutConfirmTransfer = layoutConfirmTransfer;
        this.tvConfirm = tvConfirm;
        this.tvEdit = tvEdit;
        this.tvTransferDescription = tvTransferDescription;
        this.tvTransferTitle = tvTransferTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the root in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout parameters and this
        // call returns the inflated root; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConfirmBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it holds the ID that was not found. The
        // lookup starts with imgTransferStatus, so if it is absent it is reported even when later
        // views are absent too.
        missingId: {
            id = R.id.imgTransferStatus;
            AppCompatImageView imgTransferStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgTransferStatus == null) {
                break missingId;
            }

            // The cast sets no id, and a root that is not a ConstraintLayout throws
            // ClassCastException.
            ConstraintLayout layoutConfirmTransfer = (ConstraintLayout) rootView;

            id = R.id.tv_confirm;
            FontTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            FontTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_transfer_description;
            FontTextView tvTransferDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferDescription == null) {
                break missingId;
            }

            id = R.id.tv_transfer_title;
            FontTextView tvTransferTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferTitle == null) {
                break missingId;
            }

            return new LayoutConfirmBinding((ConstraintLayout) rootView, imgTransferStatus,
                    layoutConfirmTransfer, tvConfirm, tvEdit, tvTransferDescription, tvTransferTitle);
        }
        // The numeric ID becomes a name of the form package:id/entry, such as one ending in
        // id/tv_transfer_title, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
