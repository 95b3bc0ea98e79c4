/*
 * Gives typed access to the views of the sheet_copy_voucher layout. The inflate overloads build
 * the view tree from that layout and hand its root to bind. bind looks up eight child views by id
 * in a fixed order and passes them, with the root, to the constructor. If any lookup comes back
 * null, bind throws and names the first id it could not find, so an instance made by bind holds a
 * non-null reference for every view it exposes.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetCopyVoucherBinding implements ViewBinding {
    /**
     * Root of the inflated layout, and the object getRoot returns. bind casts the view it receives
     * to ConstraintLayout, so a root of another type throws ClassCastException once all lookups
     * have passed.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView actionCopy;

    @NonNull
    public final TaraButton buttonClose;

    @NonNull
    public final AppCompatTextView dividerVertical;

    @NonNull
    public final AppCompatImageView imgLogo;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvTitle;

    @NonNull
    public final AppCompatTextView voucherCode;

    @NonNull
    public final ConstraintLayout voucherCodeInfo;

    /**
     * Stores the given references and runs no lookup or check. A caller who uses this constructor
     * directly, instead of bind, must supply non-null views itself.
     */
    public SheetCopyVoucherBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView actionCopy, @NonNull TaraButton buttonClose,
            @NonNull AppCompatTextView dividerVertical, @NonNull AppCompatImageView imgLogo,
            @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle,
            @NonNull AppCompatTextView voucherCode,
            @NonNull ConstraintLayout voucherCodeInfo) {
        this.rootView = rootView;
        this.actionCopy = actionCopy;
        this.buttonClose = buttonClose;
        this.dividerVertical = dividerVertical;
        this.imgLogo = imgLogo;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.voucherCode = voucherCode;
        this.voucherCodeInfo = voucherCodeInfo;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static SheetCopyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetCopyVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, so attachToRoot is false here. A non-null parent is
        // still used by the inflater to build the root's layout params.
        View root = inflater.inflate(R.layout.sheet_copy_voucher, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing child id throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static SheetCopyVoucherBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it still names the view that was
        // not found, and the error message reports it.
        int id;
        // Each null lookup breaks out of this labeled block and skips the return. Control reaches
        // the constructor only when all eight lookups succeed.
        missingId: {
            // The lookups run in this order, so when several ids are missing the error names the
            // earliest one, for example action_copy before button_close.
            id = R.id.action_copy;
            AppCompatTextView actionCopy = ViewBindings.findChildViewById(rootView, id);
            if (actionCopy == null) {
                break missingId;
            }

            id = R.id.button_close;
            TaraButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.divider_vertical;
            AppCompatTextView dividerVertical = ViewBindings.findChildViewById(rootView, id);
            if (dividerVertical == null) {
                break missingId;
            }

            id = R.id.img_logo;
            AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.tv_description;
            FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.voucher_code;
            AppCompatTextView voucherCode = ViewBindings.findChildViewById(rootView, id);
            if (voucherCode == null) {
                break missingId;
            }

            id = R.id.voucher_code_info;
            ConstraintLayout voucherCodeInfo = ViewBindings.findChildViewById(rootView, id);
            if (voucherCodeInfo == null) {
                break missingId;
            }

            // This cast requires the layout's top-level view to be a ConstraintLayout.
            return new SheetCopyVoucherBinding((ConstraintLayout) rootView, actionCopy, buttonClose,
                    dividerVertical, imgLogo, tvDescription, tvTitle, voucherCode, voucherCodeInfo);
        }
        // Example: if voucher_code is absent, id still equals R.id.voucher_code when the block
        // exits. getResourceName turns it into the full package:type/entry name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
