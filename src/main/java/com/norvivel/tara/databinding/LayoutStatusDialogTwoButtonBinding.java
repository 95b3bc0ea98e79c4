/*
 * Gives typed access to the layout_status_dialog_two_button layout: a LinearLayout root with a top
 * and a bottom FontTextView. The inflate overloads create the tree and pass it to bind. bind finds
 * both views by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class LayoutStatusDialogTwoButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FontTextView bottomButton;

    @NonNull
    public final FontTextView topButton;

    public LayoutStatusDialogTwoButtonBinding(
        @NonNull LinearLayout rootView,
        @NonNull FontTextView bottomButton,
        @NonNull FontTextView topButton
    ) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.topButton = topButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStatusDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is returned detached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStatusDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does it on request and fails if the parent is
        // null.
        View root = inflater.inflate(R.layout.layout_status_dialog_two_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStatusDialogTwoButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // bottom_button is checked before top_button, so if both are absent the error names
            // bottom_button; id is set first so a break keeps the missing one.
            id = R.id.bottom_button;
            FontTextView bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.top_button;
            FontTextView topButton = ViewBindings.findChildViewById(rootView, id);
            if (topButton == null) {
                break missingId;
            }

            // Casting the root means a non-LinearLayout root throws ClassCastException rather than
            // a missing-view error.
            return new LayoutStatusDialogTwoButtonBinding((LinearLayout) rootView, bottomButton,
                    topButton);
        }
        // Reached only through a break; the resource name shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
