/*
 * Binds the item_view_show_all_button layout, whose root is its only view, an AppCompatImageView
 * held both as rootView and as actionShowAll. The inflate overloads inflate the layout and pass
 * the root to bind. bind needs no id lookup and only checks for null and casts.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.norvivel.tara.R;

public final class ItemViewShowAllButtonBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;

    /**
     * Always the same object as rootView.
     */
    @NonNull
    public final AppCompatImageView actionShowAll;

    public ItemViewShowAllButtonBinding(@NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView actionShowAll) {
        this.rootView = rootView;
        this.actionShowAll = actionShowAll;
    }

    @Override
    @NonNull
    public final AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewShowAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewShowAllButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout params; attaching is done next and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_view_show_all_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewShowAllButtonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view class fails this cast with ClassCastException.
        AppCompatImageView actionShowAll = (AppCompatImageView) rootView;

        return new ItemViewShowAllButtonBinding((AppCompatImageView) rootView, actionShowAll);
    }
}
