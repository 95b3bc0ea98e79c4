/*
 * Binds the product tag filter sheet's views to typed fields: a NestedScrollView root that holds
 * apply and cancel buttons and a tag list. Callers either inflate the layout here, which then
 * calls bind, or pass an already inflated root straight to bind. bind looks up each child by id
 * and builds the holder in one step, stopping at the first absent view.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetProductFilterTagBinding implements ViewBinding {
    /**
     * Root of the layout, the same object bind received and cast; getRoot returns it.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TaraButton btnApply;

    @NonNull
    public final TaraButton btnCancel;

    @NonNull
    public final RecyclerView rvTags;

    public SheetProductFilterTagBinding(@NonNull NestedScrollView rootView, @NonNull TaraButton btnApply,
                                        @NonNull TaraButton btnCancel, @NonNull RecyclerView rvTags) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.rvTags = rvTags;
    }

    @Override
    @NonNull
    public final NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetProductFilterTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetProductFilterTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params
        // without adding the view, so the addView below is the only attach step. With
        // attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.sheet_product_filter_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetProductFilterTagBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Labelled block: any lookup that finds nothing breaks out with id still set to that
        // view's id, which skips the return. Finishing all three lookups returns from inside the
        // block.
        missingId:
        {
            id = R.id.btnApply;
            TaraButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            TaraButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.rvTags;
            RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
            if (rvTags == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a NestedScrollView, so a wrong
            // root fails here rather than with the missing-view message.
            return new SheetProductFilterTagBinding((NestedScrollView) rootView, btnApply, btnCancel,
                    rvTags);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, for the
        // message. For example, if rvTags is absent the message ends with the name of R.id.rvTags.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
