/*
 * Gives typed access to the views of fragment_bottom_sheet_dialog_base_layout: a dismiss button,
 * an inner layoutMain container and a circular progress indicator, all under a ConstraintLayout
 * root. The inflate methods create the layout and pass it to bind. bind looks up the three
 * children by id and throws if any is missing, so a returned instance has every field set.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norvivel.tara.R;

public final class FragmentBottomSheetDialogBaseLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton buttonDismiss;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final CircularProgressIndicator progress;

    /**
     * The same object as rootView, exposed a second time under this name.
     */
    @NonNull
    public final ConstraintLayout root;

    public FragmentBottomSheetDialogBaseLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton buttonDismiss, @NonNull ConstraintLayout layoutMain,
            @NonNull CircularProgressIndicator progress, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.buttonDismiss = buttonDismiss;
        this.layoutMain = layoutMain;
        this.progress = progress;
        this.root = root;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomSheetDialogBaseLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates the layout with no parent and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomSheetDialogBaseLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_dialog_base_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetDialogBaseLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still naming the view that was not
        // found.
        missingId: {
            id = R.id.buttonDismiss;
            ImageButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
            if (buttonDismiss == null) {
                break missingId;
            }

            id = R.id.layoutMain;
            ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.progress;
            CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // No lookup is needed, because this field's view is the root view itself. The cast,
            // like the one below, throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            return new FragmentBottomSheetDialogBaseLayoutBinding((ConstraintLayout) rootView,
                    buttonDismiss, layoutMain, progress, root);
        }
        // Reached only through a break; id then holds the first of buttonDismiss, layoutMain and
        // progress that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
