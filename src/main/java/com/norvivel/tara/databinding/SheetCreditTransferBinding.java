/*
 * Gives typed access to the sheet_credit_transfer layout, whose root is a NestedScrollView.
 * inflate builds the tree and passes it to bind. bind finds six plain views and two included
 * layouts by id. Each included layout is wrapped in its own binding class through that class's
 * bind, so callers reach its inner views through a nested binding object. As in the other sheets,
 * a missing id stops bind with a NullPointerException that names the id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class SheetCreditTransferBinding implements ViewBinding {
    /**
     * Scrolling root returned by getRoot. bind casts its argument to NestedScrollView, so the
     * layout must have that type at the top.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TaraButton btnTransfer;

    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * Holds a nested binding rather than a View, so the included layout's children are reached
     * through this object's own fields.
     */
    @NonNull
    public final LayoutExtendedInputBinding contactsInput;

    @NonNull
    public final TaraInput etAmount;

    /**
     * Nested binding for the included confirmation layout. It is created by
     * LayoutCashoutConfirmBinding.bind on the view found under layout_confirm_transfer.
     */
    @NonNull
    public final LayoutCashoutConfirmBinding layoutConfirmTransfer;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvNumberToWord;

    @NonNull
    public final FontTextView tvTitle;

    public SheetCreditTransferBinding(@NonNull NestedScrollView rootView,
            @NonNull TaraButton btnTransfer, @NonNull ConstraintLayout constraintRoot,
            @NonNull LayoutExtendedInputBinding contactsInput, @NonNull TaraInput etAmount,
            @NonNull LayoutCashoutConfirmBinding layoutConfirmTransfer,
            @NonNull FontTextView tvDescription, @NonNull FontTextView tvNumberToWord,
            @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnTransfer = btnTransfer;
        this.constraintRoot = constraintRoot;
        this.contactsInput = contactsInput;
        this.etAmount = etAmount;
        this.layoutConfirmTransfer = layoutConfirmTransfer;
        this.tvDescription = tvDescription;
        this.tvNumberToWord = tvNumberToWord;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetCreditTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetCreditTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching is done by the check below. parent, when given,
        // still supplies the layout params for the root.
        View root = inflater.inflate(R.layout.sheet_credit_transfer, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetCreditTransferBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up, so that after a break the message can name the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.btn_transfer;
            TaraButton btnTransfer = ViewBindings.findChildViewById(rootView, id);
            if (btnTransfer == null) {
                break missingId;
            }

            id = R.id.constraint_root;
            ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
            if (constraintRoot == null) {
                break missingId;
            }

            // The included layout is found first as a plain View, because its own binding class is
            // what knows its children.
            id = R.id.contactsInput;
            View contactsInput = ViewBindings.findChildViewById(rootView, id);
            if (contactsInput == null) {
                break missingId;
            }
            // Any exception from LayoutExtendedInputBinding.bind is not caught here, and it ends
            // this method before et_amount and the later ids are looked up.
            LayoutExtendedInputBinding binding_contactsInput = LayoutExtendedInputBinding.bind(contactsInput);

            id = R.id.et_amount;
            TaraInput etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.layout_confirm_transfer;
            View layoutConfirmTransfer = ViewBindings.findChildViewById(rootView, id);
            if (layoutConfirmTransfer == null) {
                break missingId;
            }
            // The same holds here: a failure inside LayoutCashoutConfirmBinding.bind leaves
            // tv_description, tv_numberToWord and tv_title unchecked.
            LayoutCashoutConfirmBinding binding_layoutConfirmTransfer = LayoutCashoutConfirmBinding.bind(layoutConfirmTransfer);

            id = R.id.tv_description;
            FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_numberToWord;
            FontTextView tvNumberToWord = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberToWord == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The included layouts are passed as their binding objects, not as the raw views found
            // above.
            return new SheetCreditTransferBinding((NestedScrollView) rootView, btnTransfer,
                    constraintRoot, binding_contactsInput, etAmount, binding_layoutConfirmTransfer,
                    tvDescription, tvNumberToWord, tvTitle);
        }
        // Example: if tv_numberToWord is missing, id holds R.id.tv_numberToWord at this point, and
        // its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
