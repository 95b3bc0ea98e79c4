/*
 * Binds a warranty-type item whose ConstraintLayout root also serves as the typeWarranty field,
 * alongside two image views and two text views found beneath it. bind checks description,
 * ic_arrow, icon and title in that order. It stops at the first absent id with a
 * NullPointerException naming it, and otherwise builds the holder. The inflate overloads inflate
 * the layout and delegate to bind.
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

public final class ItemTypeWarrantyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FontTextView description;

    @NonNull
    public final AppCompatImageView icArrow;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FontTextView title;

    /**
     * Always the same object as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final ConstraintLayout typeWarranty;

    /**
     * Parameter order differs from field order: the two image views come first, then the root and
     * typeWarranty, then the two text views; positional callers must follow it, because swapping
     * either view in any same-typed pair would still compile.
     */
    public ItemTypeWarrantyBinding(@NonNull AppCompatImageView icArrow,
            @NonNull AppCompatImageView icon, @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout typeWarranty, @NonNull FontTextView description,
            @NonNull FontTextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icArrow = icArrow;
        this.icon = icon;
        this.title = title;
        this.typeWarranty = typeWarranty;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTypeWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypeWarrantyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; any attaching is done next, by hand.
        View root = inflater.inflate(R.layout.item_type_warranty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTypeWarrantyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is set before each lookup so a break carries the sought id to the error code.
        missingId: {
            id = R.id.description;
            FontTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.ic_arrow;
            AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
            if (icArrow == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            FontTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // No lookup is made for typeWarranty: the root itself is used, so the layout's root
            // element must be a ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout typeWarranty = (ConstraintLayout) rootView;

            return new ItemTypeWarrantyBinding(icArrow, icon, (ConstraintLayout) rootView,
                    typeWarranty, description, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
