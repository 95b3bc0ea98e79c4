/*
 * Binds the sheet_shopping_center_merchant_details layout to typed fields for its root, two
 * buttons, three text views, an image and a frame. inflate creates the tree and passes the root to
 * bind. bind looks up six children by id and fills frame from the root itself, then calls the
 * constructor. Because frame and rootView end up as the same object, code that changes one changes
 * the other.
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

public final class SheetShoppingCenterMerchantDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton actionCall;

    @NonNull
    public final TaraButton actionClose;

    @NonNull
    public final FontTextView cashback;

    /**
     * bind sets this to the same view as rootView, so padding, visibility or listeners set through
     * frame affect the whole sheet.
     */
    @NonNull
    public final ConstraintLayout frame;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FontTextView tvAddress;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * When built through bind, rootView and frame receive one and the same ConstraintLayout. A
     * direct caller could pass different views, and nothing here checks that.
     */
    public SheetShoppingCenterMerchantDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TaraButton actionCall, @NonNull TaraButton actionClose, @NonNull FontTextView cashback,
            @NonNull ConstraintLayout frame, @NonNull AppCompatImageView icon, @NonNull FontTextView tvAddress,
            @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.actionCall = actionCall;
        this.actionClose = actionClose;
        this.cashback = cashback;
        this.frame = frame;
        this.icon = icon;
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetShoppingCenterMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment; the caller must add
        // the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetShoppingCenterMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params only; attachToParent is applied by the
        // explicit addView, which throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.sheet_shopping_center_merchant_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetShoppingCenterMerchantDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in field order and break at the first missing id. For example, a layout
        // without cashback reports cashback even if icon is also absent.
        missingId: {
            id = R.id.actionCall;
            TaraButton actionCall = ViewBindings.findChildViewById(rootView, id);
            if (actionCall == null) {
                break missingId;
            }

            id = R.id.actionClose;
            TaraButton actionClose = ViewBindings.findChildViewById(rootView, id);
            if (actionClose == null) {
                break missingId;
            }

            id = R.id.cashback;
            FontTextView cashback = ViewBindings.findChildViewById(rootView, id);
            if (cashback == null) {
                break missingId;
            }

            // The "frame" view is the root layout itself
            ConstraintLayout frame = (ConstraintLayout) rootView;

            // frame needs no lookup and so cannot trigger the missing-view path. A root of the
            // wrong type, however, already failed at the frame cast with ClassCastException before
            // icon is searched.
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast repeats the one done for frame, so it cannot fail once execution gets
            // here.
            return new SheetShoppingCenterMerchantDetailsBinding((ConstraintLayout) rootView, actionCall, actionClose,
                    cashback, frame, icon, tvAddress, tvTitle);
        }
        // id still holds the last id tried, which is the missing one, and its resource name goes
        // into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
