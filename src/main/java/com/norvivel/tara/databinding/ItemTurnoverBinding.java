/*
 * Holds typed references to the three text views of a turnover item beneath its ConstraintLayout
 * root. The inflate overloads inflate the item layout and pass its root to bind. bind looks up
 * tv_date_time, tvPrice and tvTitle in that order and throws a NullPointerException naming the
 * first one absent; otherwise it wraps them in a new holder whose fields never change.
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

public final class ItemTurnoverBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FontTextView tvDateTime;

    @NonNull
    public final FontTextView tvPrice;

    @NonNull
    public final FontTextView tvTitle;

    public ItemTurnoverBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView tvDateTime,
            @NonNull FontTextView tvPrice, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.tvDateTime = tvDateTime;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTurnoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTurnoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching, when asked, happens afterwards
        // by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_turnover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTurnoverBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup sets id before searching, so a break carries the id being sought to the
        // error code; the return inside is the only exit when all three exist.
        missingId: {
            id = R.id.tv_date_time;
            FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemTurnoverBinding((ConstraintLayout) rootView, tvDateTime, tvPrice,
                    tvTitle);
        }
        // The message is built from the resource name of the failed id, for example ending in
        // id/tvPrice if that was the first lookup to return null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
