/*
 * Holds typed references to the views of the sheet_loan_wall_gold_allocation_result layout: a
 * confirm button, an icon, and title and description text under a ConstraintLayout root. The
 * inflate overloads create the layout and hand its root to bind. bind resolves the four children
 * by id and wraps them together with the root, and it also works on an already inflated view of
 * this layout. It has no close label, so btnConfirm is the only button reference it exposes.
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

public final class SheetLoanWallGoldAllocationResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnConfirm;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * rootView is the second parameter, after icon. The root is not looked up by id; bind passes
     * it in after casting it to ConstraintLayout.
     */
    public SheetLoanWallGoldAllocationResultBinding(@NonNull AppCompatImageView icon,
                                                    @NonNull ConstraintLayout rootView,
                                                    @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle,
                                                    @NonNull TaraButton btnConfirm) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.icon = icon;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetLoanWallGoldAllocationResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetLoanWallGoldAllocationResultBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. With attachToParent true the root
        // is added to it afterwards, which fails on a null parent.
        View root = inflater.inflate(R.layout.sheet_loan_wall_gold_allocation_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetLoanWallGoldAllocationResultBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // The checks run btnConfirm, icon, tvDescription, tvTitle. id always holds the last id
        // tried, so if several children are missing, only the first one in this order is named.
        missingId: {
            id = R.id.btnConfirm;
            TaraButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new SheetLoanWallGoldAllocationResultBinding(icon, (ConstraintLayout) rootView,
                    tvDescription, tvTitle, btnConfirm);
        }
        // getResourceName yields a package:type/entry string, so a missing title produces a
        // message ending in id/tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
