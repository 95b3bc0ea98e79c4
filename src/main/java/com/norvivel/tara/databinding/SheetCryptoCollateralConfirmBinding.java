/*
 * Gives typed access to the sheet_crypto_collateral_confirm layout. inflate builds the tree and
 * hands the root to bind. bind looks up five children by id and uses the root itself for
 * layoutConfirm, with no lookup. The first id that is not found makes bind throw a
 * NullPointerException that names it. Otherwise the constructor receives every view, and the root
 * appears twice.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetCryptoCollateralConfirmBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to ConstraintLayout, so the layout's top view
     * must be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton buttonCancel;

    @NonNull
    public final TaraButton buttonConfirm;

    @NonNull
    public final RoundedImageView imgIcon;

    /**
     * Holds the same object as rootView when built by bind, because bind assigns the root here
     * instead of searching for a child.
     */
    @NonNull
    public final ConstraintLayout layoutConfirm;

    @NonNull
    public final FontTextView tvDescriptionConfirm;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Stores the references as given, with no null check. Callers bypassing bind must ensure every
     * view is non-null themselves.
     */
    public SheetCryptoCollateralConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull TaraButton buttonCancel, @NonNull TaraButton buttonConfirm,
            @NonNull RoundedImageView imgIcon, @NonNull ConstraintLayout layoutConfirm,
            @NonNull FontTextView tvDescriptionConfirm, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.imgIcon = imgIcon;
        this.layoutConfirm = layoutConfirm;
        this.tvDescriptionConfirm = tvDescriptionConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetCryptoCollateralConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetCryptoCollateralConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, and parent, if any, only shapes its layout params.
        // Attaching happens below.
        View root = inflater.inflate(R.layout.sheet_crypto_collateral_confirm, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetCryptoCollateralConfirmBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's id, so a break leaves it naming the view that was not found.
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

            id = R.id.img_icon;
            RoundedImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // No lookup happens for this view, so it can never cause the missing-id error. The
            // cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout layoutConfirm = (ConstraintLayout) rootView;

            // Lookups resume after the root assignment. Example: with tv_description_confirm
            // absent, id is R.id.tv_description_confirm when the block exits.
            id = R.id.tv_description_confirm;
            FontTextView tvDescriptionConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDescriptionConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView and layoutConfirm are both passed the same root.
            return new SheetCryptoCollateralConfirmBinding((ConstraintLayout) rootView,
                    buttonCancel, buttonConfirm, imgIcon, layoutConfirm, tvDescriptionConfirm,
                    tvTitle);
        }
        // Turns the last attempted id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
