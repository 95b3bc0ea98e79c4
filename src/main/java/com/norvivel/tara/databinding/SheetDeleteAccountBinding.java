/*
 * Gives typed access to the sheet_delete_account layout. inflate builds the view tree and passes
 * the root to bind. bind finds four children by id and uses the root itself as layoutConfirmNew.
 * The constructor takes its parameters in a different order from its fields. bind passes the root
 * into both the rootView and layoutConfirmNew slots, so those two fields share one object. A
 * failed lookup makes bind throw a NullPointerException that names the id.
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

public final class SheetDeleteAccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton buttonCancel;

    @NonNull
    public final TaraButton buttonConfirm;

    @NonNull
    public final AppCompatImageView imgDeleteStatus;

    /**
     * Holds the same object as rootView when built by bind, because bind uses the root here
     * instead of a looked-up child.
     */
    @NonNull
    public final ConstraintLayout layoutConfirmNew;

    @NonNull
    public final FontTextView tvTrashDescription;

    /**
     * The parameter order is imgDeleteStatus, rootView, layoutConfirmNew, description, then the
     * cancel and confirm buttons, which is not the field order. Callers must match this order,
     * since several parameters share a type and a swap would still compile.
     */
    public SheetDeleteAccountBinding(@NonNull AppCompatImageView imgDeleteStatus,
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutConfirmNew,
            @NonNull FontTextView tvTrashDescription, @NonNull TaraButton buttonCancel,
            @NonNull TaraButton buttonConfirm) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.imgDeleteStatus = imgDeleteStatus;
        this.layoutConfirmNew = layoutConfirmNew;
        this.tvTrashDescription = tvTrashDescription;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so attaching is done below. parent, when present, only supplies
        // the root's layout params.
        View root = inflater.inflate(R.layout.sheet_delete_account, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetDeleteAccountBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so that after a break it names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.button_cancel;
            TaraButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.button_confirm;
            TaraButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.img_delete_status;
            AppCompatImageView imgDeleteStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgDeleteStatus == null) {
                break missingId;
            }

            // No lookup here, so this view never triggers the missing-id error. A root that is not
            // a ConstraintLayout throws ClassCastException instead.
            ConstraintLayout layoutConfirmNew = (ConstraintLayout) rootView;

            id = R.id.tv_trash_description;
            FontTextView tvTrashDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTrashDescription == null) {
                break missingId;
            }

            // The root goes into both the second and third parameters, rootView and
            // layoutConfirmNew. The image comes first to match the constructor's order.
            return new SheetDeleteAccountBinding(imgDeleteStatus, layoutConfirmNew,
                    layoutConfirmNew, tvTrashDescription, buttonCancel, buttonConfirm);
        }
        // Example: if tv_trash_description is absent, id is R.id.tv_trash_description here, and
        // its full resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
