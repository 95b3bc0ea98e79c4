/*
 * Exposes the sheet_service_cost layout's root and seven children as typed final fields. inflate
 * turns the layout into a view tree and passes the root to bind. bind looks each child up by id in
 * a fixed order and either builds the binding or throws on the first one it cannot find. Nothing
 * is cached or shared between instances: every inflate or bind call returns a new object over
 * whatever tree it was given.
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

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetServiceCostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnPay;

    @NonNull
    public final ConstraintLayout constraintCost;

    @NonNull
    public final FontTextView tvCost;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvRial;

    @NonNull
    public final FontTextView tvTitle;

    @NonNull
    public final FontTextView tvTitleCost;

    /**
     * Arguments are stored without checks. Five of them are FontTextView, so the compiler cannot
     * catch a mix-up among tvCost, tvDescription, tvRial, tvTitle and tvTitleCost; callers must
     * follow this exact order.
     */
    public SheetServiceCostBinding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btnPay,
            @NonNull ConstraintLayout constraintCost, @NonNull FontTextView tvCost,
            @NonNull FontTextView tvDescription, @NonNull FontTextView tvRial, @NonNull FontTextView tvTitle,
            @NonNull FontTextView tvTitleCost) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.constraintCost = constraintCost;
        this.tvCost = tvCost;
        this.tvDescription = tvDescription;
        this.tvRial = tvRial;
        this.tvTitle = tvTitle;
        this.tvTitleCost = tvTitleCost;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetServiceCostBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are dropped and the view is
        // left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetServiceCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used only to build layout params; attaching is done by the
        // explicit addView so the flag is honoured in one place. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.sheet_service_cost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetServiceCostBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first miss, so a layout lacking both btnPay and tvTitle reports only
        // btnPay.
        missingId: {
            id = R.id.btnPay;
            TaraButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.constraintCost;
            // ViewBindings.findChildViewById searches only below the root, so if this id were
            // placed on the root itself it would not be found and would raise the missing-view
            // error.
            ConstraintLayout constraintCost = ViewBindings.findChildViewById(rootView, id);
            if (constraintCost == null) {
                break missingId;
            }

            id = R.id.tvCost;
            FontTextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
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

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleCost;
            FontTextView tvTitleCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleCost == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all seven lookups succeed; a root of
            // another type gives ClassCastException here.
            return new SheetServiceCostBinding((ConstraintLayout) rootView, btnPay, constraintCost, tvCost,
                    tvDescription, tvRial, tvTitle, tvTitleCost);
        }
        // id holds whichever lookup failed last, and getResourceName turns it into a readable
        // package:id/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
