/*
 * Binds the views of fragment_bottom_sheet_full_dialog_base_layout: a CommonSpinnerLoading, a
 * dismiss ImageButton and an inner layoutMain container inside a ConstraintLayout root, which is
 * also exposed as consBase. inflate creates the view hierarchy and passes it to bind. bind finds
 * the three children by id and throws a NullPointerException naming the first one absent, so a
 * returned instance has no null field.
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

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.CommonSpinnerLoading;

public final class FragmentBottomSheetFullDialogBaseLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CommonSpinnerLoading baseLoadingSpinner;

    /**
     * Refers to the root view itself, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout consBase;

    @NonNull
    public final ImageButton imgFullBottomSheetDismiss;

    @NonNull
    public final ConstraintLayout layoutMain;

    public FragmentBottomSheetFullDialogBaseLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonSpinnerLoading baseLoadingSpinner,
            @NonNull ConstraintLayout consBase, @NonNull ImageButton imgFullBottomSheetDismiss,
            @NonNull ConstraintLayout layoutMain) {
        this.rootView = rootView;
        this.baseLoadingSpinner = baseLoadingSpinner;
        this.consBase = consBase;
        this.imgFullBottomSheetDismiss = imgFullBottomSheetDismiss;
        this.layoutMain = layoutMain;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomSheetFullDialogBaseLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates the layout with no parent and leaves it unattached; the caller places getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBottomSheetFullDialogBaseLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_full_dialog_base_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomSheetFullDialogBaseLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that was not
        // found.
        missingId: {
            id = R.id.baseLoadingSpinner;
            CommonSpinnerLoading baseLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (baseLoadingSpinner == null) {
                break missingId;
            }

            // consBase comes from the root by cast, not by lookup, so it can never be reported
            // missing. id is left unchanged here, so a later failed lookup still reports its own
            // id. The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout consBase = (ConstraintLayout) rootView;

            id = R.id.imgFullBottomSheetDismiss;
            ImageButton imgFullBottomSheetDismiss = ViewBindings.findChildViewById(rootView, id);
            if (imgFullBottomSheetDismiss == null) {
                break missingId;
            }

            id = R.id.layoutMain;
            ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            // Reached only after baseLoadingSpinner, imgFullBottomSheetDismiss and layoutMain were
            // all found.
            return new FragmentBottomSheetFullDialogBaseLayoutBinding((ConstraintLayout) rootView,
                    baseLoadingSpinner, consBase, imgFullBottomSheetDismiss, layoutMain);
        }
        // Turns the id left by the failed lookup into its full resource name, so the exception
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
