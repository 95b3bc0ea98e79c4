/*
 * Binds the sheet_terminate_confirm layout to typed fields for its root, two buttons, a Guideline,
 * a logo image and two text views. inflate builds the tree and passes the root to bind. bind looks
 * up six children by id and takes layoutConfirmNew from the root itself, then calls the
 * constructor. The result holds rootView and layoutConfirmNew as one shared object, so changes
 * through either affect the whole sheet.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetTerminateConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton buttonCancel;

    @NonNull
    public final TaraButton buttonConfirm;

    /**
     * A ConstraintLayout Guideline is found like any other child, so removing it from the layout
     * makes bind throw even though it is never drawn as visible content.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView imgLogo;

    /**
     * Filled by bind with the root view itself; it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout layoutConfirmNew;

    @NonNull
    public final FontTextView tvDateTime;

    @NonNull
    public final FontTextView tvDeviceName;

    /**
     * buttonCancel and buttonConfirm share a type, as do tvDateTime and tvDeviceName; passing
     * either pair swapped compiles and would wire the wrong view. When built by bind, rootView and
     * layoutConfirmNew are identical.
     */
    public SheetTerminateConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TaraButton buttonCancel,
            @NonNull TaraButton buttonConfirm, @NonNull Guideline guideline, @NonNull AppCompatImageView imgLogo,
            @NonNull ConstraintLayout layoutConfirmNew, @NonNull FontTextView tvDateTime,
            @NonNull FontTextView tvDeviceName) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.guideline = guideline;
        this.imgLogo = imgLogo;
        this.layoutConfirmNew = layoutConfirmNew;
        this.tvDateTime = tvDateTime;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetTerminateConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, with its layout_ attributes unresolved until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetTerminateConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout params during inflation; attachment happens only through the
        // addView below, which throws NullPointerException if parent is null and the flag is true.
        View root = inflater.inflate(R.layout.sheet_terminate_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetTerminateConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and break at the first miss; a layout missing both
        // buttonConfirm and tvDeviceName reports buttonConfirm.
        missingId: {
            id = R.id.buttonCancel;
            TaraButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonConfirm;
            TaraButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }

            id = R.id.guideline;
            // The generic result is cast to Guideline here, so a view with this id but another
            // class throws ClassCastException rather than the missing-view error.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            // The "layoutConfirmNew" view is the root layout itself
            ConstraintLayout layoutConfirmNew = (ConstraintLayout) rootView;

            // layoutConfirmNew needs no lookup and cannot fail the null check. A root of the wrong
            // type has already failed at its cast with ClassCastException, before tvDateTime is
            // searched.
            id = R.id.tvDateTime;
            FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvDeviceName;
            FontTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            // This root cast matches the earlier one for layoutConfirmNew, so it cannot fail by
            // this point.
            return new SheetTerminateConfirmBinding((ConstraintLayout) rootView, buttonCancel, buttonConfirm,
                    guideline, imgLogo, layoutConfirmNew, tvDateTime, tvDeviceName);
        }
        // id still holds the last id tried, the missing one, and its package:id/name form becomes
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
