/*
 * Binds the layout_search_empty_view layout, a ConstraintLayout with an image and a message text
 * view, into final fields. The inflate overloads create the view tree and hand it to bind. bind
 * must find both children by id or it throws, naming the absent one.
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

public final class LayoutSearchEmptyViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final FontTextView message;

    public LayoutSearchEmptyViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView image,
        @NonNull FontTextView message
    ) {
        this.rootView = rootView;
        this.image = image;
        this.message = message;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView gives the same result as
        // attaching directly; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.layout_search_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup order decides which id is reported: if both views are absent, image is
            // named.
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.message;
            FontTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root cast assumes a ConstraintLayout root; any other view type throws
            // ClassCastException instead of a missing-view error.
            return new LayoutSearchEmptyViewBinding((ConstraintLayout) rootView, image, message);
        }
        // Only reached by a break, so id is the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
