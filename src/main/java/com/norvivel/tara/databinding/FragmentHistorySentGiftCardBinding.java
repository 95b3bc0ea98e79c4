/*
 * Holds typed references to three required child views of the sent gift card history layout: a
 * ConstraintLayout, an image and a RecyclerView, all under a ConstraintLayout root. Inflating from
 * R.layout.fragment_history_sent_gift_card leads to bind, which checks the IDs in order and throws
 * naming the first one absent. Otherwise it builds the binding with every field set.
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

public final class FragmentHistorySentGiftCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from R.id.empty_view_sent; the field name is the camel-case form of that ID.
     */
    @NonNull
    public final ConstraintLayout emptyViewSent;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final RecyclerView rvHistorySent;

    public FragmentHistorySentGiftCardBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ConstraintLayout emptyViewSent, @NonNull AppCompatImageView img,
                                               @NonNull RecyclerView rvHistorySent) {
        this.rootView = rootView;
        this.emptyViewSent = emptyViewSent;
        this.img = img;
        this.rvHistorySent = rvHistorySent;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistorySentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistorySentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept false here so inflate returns the root itself; a true flag with a
        // null parent fails at addView below.
        View root = inflater.inflate(R.layout.fragment_history_sent_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The argument must be a ConstraintLayout whose descendants carry all three IDs; a view with a
     * matching ID but another class throws a ClassCastException at its assignment.
     */
    @NonNull
    public static FragmentHistorySentGiftCardBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Each ID is stored in id before its lookup, so after a break id names the missing view.
        // For example, if rvHistorySent is absent, two lookups pass and id equals
        // R.id.rvHistorySent.
        missingId:
        {
            id = R.id.empty_view_sent;
            ConstraintLayout emptyViewSent = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewSent == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.rvHistorySent;
            RecyclerView rvHistorySent = ViewBindings.findChildViewById(rootView, id);
            if (rvHistorySent == null) {
                break missingId;
            }

            // Reached only with all three views found; the cast fails if the root is not a
            // ConstraintLayout.
            return new FragmentHistorySentGiftCardBinding((ConstraintLayout) rootView, emptyViewSent, img,
                    rvHistorySent);
        }
        // The resource name, not the raw integer, goes into the message so the missing entry is
        // easy to find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
