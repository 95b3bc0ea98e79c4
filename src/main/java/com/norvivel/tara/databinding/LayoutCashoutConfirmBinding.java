/*
 * Wraps the layout_cashout_confirm layout in typed references to its root ConstraintLayout, two
 * TaraButton views, an image, a plain View and five FontTextView fields. The inflate methods build
 * the view tree and call bind with its root, and bind can also be used on a tree built elsewhere.
 * bind looks up each child by resource ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so every field of a returned object is non-null. getRoot
 * returns the root that bind was given.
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

public final class LayoutCashoutConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnConfirm;

    @NonNull
    public final TaraButton btnEdit;

    @NonNull
    public final AppCompatImageView img;

    /**
     * Holds the same ConstraintLayout object as rootView, because bind casts the root into both
     * fields.
     */
    @NonNull
    public final ConstraintLayout layoutConfirmTransfer;

    @NonNull
    public final FontTextView tvAccountOwner;

    @NonNull
    public final FontTextView tvAmount;

    @NonNull
    public final FontTextView tvBankName;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvRial;

    @NonNull
    public final View viewDot;

    /**
     * Parameter order differs from field order, with viewDot and img first and the two buttons
     * last; bind passes its arguments by position, so both must stay in step.
     */
    public LayoutCashoutConfirmBinding(@NonNull View viewDot, @NonNull AppCompatImageView img,
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutConfirmTransfer,
            @NonNull FontTextView tvAccountOwner, @NonNull FontTextView tvAmount,
            @NonNull FontTextView tvBankName, @NonNull FontTextView tvDescription,
            @NonNull FontTextView tvRial, @NonNull TaraButton btnConfirm,
            @NonNull TaraButton btnEdit) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnEdit = btnEdit;
        this.img = img;
        this.layoutConfirmTransfer = layoutConfirmTransfer;
        this.tvAccountOwner = tvAccountOwner;
        this.tvAmount = tvAmount;
        this.tvBankName = tvBankName;
        this.tvDescription = tvDescription;
        this.tvRial = tvRial;
        this.viewDot = viewDot;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCashoutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no container layout
        // parameters and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCashoutConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so this call returns the inflated root and the parent
        // supplies only layout parameters.
        View root = inflater.inflate(R.layout.layout_cashout_confirm, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCashoutConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this labeled block leaves id
        // holding the ID that was not found. Lookups run from btn_confirm to view_dot; if tvAmount
        // and view_dot are both missing, tvAmount is reported.
        missingId: {
            id = R.id.btn_confirm;
            TaraButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_edit;
            TaraButton btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The cast sets no id, so a root that is not a ConstraintLayout throws
            // ClassCastException instead of the missing-view error.
            ConstraintLayout layoutConfirmTransfer = (ConstraintLayout) rootView;

            id = R.id.tvAccountOwner;
            FontTextView tvAccountOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountOwner == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            FontTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvRial;
            FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
            if (tvRial == null) {
                break missingId;
            }

            id = R.id.view_dot;
            View viewDot = ViewBindings.findChildViewById(rootView, id);
            if (viewDot == null) {
                break missingId;
            }

            return new LayoutCashoutConfirmBinding(viewDot, img, (ConstraintLayout) rootView,
                    layoutConfirmTransfer, tvAccountOwner, tvAmount, tvBankName, tvDescription,
                    tvRial, btnConfirm, btnEdit);
        }
        // getResourceName gives a name of the form package:id/entry, so a missing tvRial gives a
        // message ending in id/tvRial.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
