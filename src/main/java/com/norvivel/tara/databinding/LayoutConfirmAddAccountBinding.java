/*
 * Wraps the layout_confirm_add_account layout in typed references to its root ConstraintLayout, an
 * image, two TaraButton views and two FontTextView fields. inflate builds the tree and passes its
 * root to bind; bind can also take a tree that is already inflated. bind checks each child in a
 * fixed order and throws a NullPointerException naming the first missing ID, so a returned object
 * holds no null fields.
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

public final class LayoutConfirmAddAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Holds the same object as rootView, because bind fills both from one cast of the root.
     */
    @NonNull
    public final ConstraintLayout layoutConfirmNew;

    /**
     * tvConfirm and tvEdit are typed as TaraButton here, so the views with those IDs in this
     * layout must be TaraButton instances.
     */
    @NonNull
    public final TaraButton tvConfirm;

    @NonNull
    public final TaraButton tvEdit;

    @NonNull
    public final FontTextView tvSharingDescription;

    @NonNull
    public final FontTextView tvSharingTitle;

    /**
     * Parameters start with icon and end with the two buttons, in an order unlike the fields; bind
     * passes its arguments by position.
     */
    public LayoutConfirmAddAccountBinding(@NonNull AppCompatImageView icon,
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutConfirmNew,
            @NonNull FontTextView tvSharingDescription, @NonNull FontTextView tvSharingTitle,
            @NonNull TaraButton tvConfirm, @NonNull TaraButton tvEdit) {
        this.rootView = rootView;
        this.icon = icon;
        this.layoutConfirmNew = layoutConfirmNew;
        this.tvConfirm = tvConfirm;
        this.tvEdit = tvEdit;
        this.tvSharingDescription = tvSharingDescription;
        this.tvSharingTitle = tvSharingTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConfirmAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConfirmAddAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, because attachToRoot is false; attaching
        // follows when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_confirm_add_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConfirmAddAccountBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so a break out of this block leaves it naming the
        // missing child. The order is icon, tv_confirm, tv_edit, then the two sharing texts, and
        // only the first one absent is reported.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // No id is set for this cast, so a root of the wrong type fails with
            // ClassCastException, not the missing-view error.
            ConstraintLayout layoutConfirmNew = (ConstraintLayout) rootView;

            id = R.id.tv_confirm;
            TaraButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TaraButton tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_sharing_description;
            FontTextView tvSharingDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSharingDescription == null) {
                break missingId;
            }

            id = R.id.tv_sharing_title;
            FontTextView tvSharingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSharingTitle == null) {
                break missingId;
            }

            return new LayoutConfirmAddAccountBinding(icon, (ConstraintLayout) rootView,
                    layoutConfirmNew, tvSharingDescription, tvSharingTitle, tvConfirm, tvEdit);
        }
        // The exception text uses the ID's resource name, such as one ending in id/tv_edit, rather
        // than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
