/*
 * Holds typed references to three required child views of the gift card receipt history layout: a
 * ConstraintLayout, an image and a RecyclerView, all under a ConstraintLayout root. The inflate
 * overloads build the tree from R.layout.fragment_history_receipt_gift_card and pass its root to
 * bind. bind looks up each ID and throws on the first absent one; otherwise it fills the final
 * fields through the constructor.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentHistoryReceiptGiftCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up by R.id.empty_view_receipt; the resource ID is in snake case while the field uses
     * camel case.
     */
    @NonNull
    public final ConstraintLayout emptyViewReceipt;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final RecyclerView rvHistoryReceipt;

    public FragmentHistoryReceiptGiftCardBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull ConstraintLayout emptyViewReceipt, @NonNull AppCompatImageView img,
                                                  @NonNull RecyclerView rvHistoryReceipt) {
        this.rootView = rootView;
        this.emptyViewReceipt = emptyViewReceipt;
        this.img = img;
        this.rvHistoryReceipt = rvHistoryReceipt;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryReceiptGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryReceiptGiftCardBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is always the layout root; attaching, if
        // asked for, follows by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_history_receipt_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order empty_view_receipt, img, rvHistoryReceipt, and id tracks the
     * current one, so a break leaves it naming the first missing view. For example, a layout
     * without img stops after one success, with id equal to R.id.img.
     */
    @NonNull
    public static FragmentHistoryReceiptGiftCardBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        missingId:
        {
            id = R.id.empty_view_receipt;
            ConstraintLayout emptyViewReceipt = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewReceipt == null) {
                break missingId;
            }

            // The img ID also appears in the sent gift card binding, but the search is limited to
            // this root's descendants, so only the view in this tree is matched.
            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.rvHistoryReceipt;
            RecyclerView rvHistoryReceipt = ViewBindings.findChildViewById(rootView, id);
            if (rvHistoryReceipt == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ConstraintLayout, or this throws a
            // ClassCastException.
            return new FragmentHistoryReceiptGiftCardBinding((ConstraintLayout) rootView, emptyViewReceipt,
                    img, rvHistoryReceipt);
        }
        // Converts the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
