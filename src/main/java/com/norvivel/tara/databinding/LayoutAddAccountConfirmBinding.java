/*
 * Wraps the layout_add_account_confirm layout in an object holding typed references to its root
 * ConstraintLayout, two TaraButton views, an image, a plain View and five FontTextView fields. The
 * inflate methods build the view tree and pass its root to bind; bind can also be called on a tree
 * that is already inflated. bind finds each child by resource ID and throws a NullPointerException
 * naming the first ID it cannot find, so every field of a returned object is non-null. getRoot
 * returns the same root that bind received.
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

public final class LayoutAddAccountConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnConfirm;

    @NonNull
    public final TaraButton btnEdit;

    @NonNull
    public final AppCompatImageView img;

    /**
     * Holds the same ConstraintLayout object as rootView, because bind fills both from the one
     * root view instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout layoutConfirmNew;

    @NonNull
    public final View shapeDot;

    @NonNull
    public final FontTextView tvTitle;

    @NonNull
    public final FontTextView tvTitleMobile;

    @NonNull
    public final FontTextView tvTitleWalletName;

    @NonNull
    public final FontTextView tvValueMobile;

    @NonNull
    public final FontTextView tvValueWalletName;

    /**
     * Parameters run in a different order from the field declarations, starting with shapeDot and
     * ending with the two buttons; bind passes its arguments by position, so both must keep this
     * order.
     */
    public LayoutAddAccountConfirmBinding(@NonNull View shapeDot, @NonNull AppCompatImageView img,
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutConfirmNew,
            @NonNull FontTextView tvTitle, @NonNull FontTextView tvTitleMobile,
            @NonNull FontTextView tvTitleWalletName, @NonNull FontTextView tvValueMobile,
            @NonNull FontTextView tvValueWalletName, @NonNull TaraButton btnConfirm,
            @NonNull TaraButton btnEdit) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnEdit = btnEdit;
        this.img = img;
        this.layoutConfirmNew = layoutConfirmNew;
        this.shapeDot = shapeDot;
        this.tvTitle = tvTitle;
        this.tvTitleMobile = tvTitleMobile;
        this.tvTitleWalletName = tvTitleWalletName;
        this.tvValueMobile = tvValueMobile;
        this.tvValueWalletName = tvValueWalletName;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout parameters from a container, and the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always false for attaching, so the parent only supplies layout
        // parameters and this call returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.layout_add_account_confirm, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddAccountConfirmBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so when a check breaks out of this labeled block, id still
        // holds the ID that was not found. Checks run from btn_confirm to tv_value_wallet_name; if
        // btn_confirm and img are both missing, only btn_confirm is reported.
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

            // The root is cast rather than looked up, so id is not set here, and a root that is
            // not a ConstraintLayout fails with ClassCastException instead of the missing-view
            // error.
            ConstraintLayout layoutConfirmNew = (ConstraintLayout) rootView;

            id = R.id.shapeDot;
            View shapeDot = ViewBindings.findChildViewById(rootView, id);
            if (shapeDot == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_mobile;
            FontTextView tvTitleMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleMobile == null) {
                break missingId;
            }

            id = R.id.tv_title_wallet_name;
            FontTextView tvTitleWalletName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleWalletName == null) {
                break missingId;
            }

            id = R.id.tv_value_mobile;
            FontTextView tvValueMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvValueMobile == null) {
                break missingId;
            }

            id = R.id.tv_value_wallet_name;
            FontTextView tvValueWalletName = ViewBindings.findChildViewById(rootView, id);
            if (tvValueWalletName == null) {
                break missingId;
            }

            return new LayoutAddAccountConfirmBinding(shapeDot, img, (ConstraintLayout) rootView,
                    layoutConfirmNew, tvTitle, tvTitleMobile, tvTitleWalletName, tvValueMobile,
                    tvValueWalletName, btnConfirm, btnEdit);
        }
        // getResourceName turns the number into a full name of the form package:id/entry, so a
        // missing btn_edit gives a message ending in id/btn_edit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
