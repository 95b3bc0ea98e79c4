/*
 * Binds a vertical stepper item: a ConstraintLayout root with two image views, a FrameLayout and a
 * text view beneath it. bind resolves stepCheck, stepLastBack, stepProgress and stepTitle in that
 * order and builds the holder only when all four exist; the first absent id is reported in a
 * NullPointerException. The inflate overloads inflate the layout and hand the root to bind.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemVerticalStepperBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView stepCheck;

    @NonNull
    public final AppCompatImageView stepLastBack;

    /**
     * Typed as FrameLayout, so the element with this id must be a FrameLayout or subclass, or bind
     * throws ClassCastException at its lookup.
     */
    @NonNull
    public final FrameLayout stepProgress;

    @NonNull
    public final FontTextView stepTitle;

    public ItemVerticalStepperBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView stepCheck, @NonNull AppCompatImageView stepLastBack,
            @NonNull FrameLayout stepProgress, @NonNull FontTextView stepTitle) {
        this.rootView = rootView;
        this.stepCheck = stepCheck;
        this.stepLastBack = stepLastBack;
        this.stepProgress = stepProgress;
        this.stepTitle = stepTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVerticalStepperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVerticalStepperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the item root, not the parent, is returned; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_vertical_stepper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVerticalStepperBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is updated before each lookup, so when a lookup returns null and breaks out, the
        // error code below reports exactly that id.
        missingId: {
            id = R.id.stepCheck;
            AppCompatImageView stepCheck = ViewBindings.findChildViewById(rootView, id);
            if (stepCheck == null) {
                break missingId;
            }

            id = R.id.stepLastBack;
            AppCompatImageView stepLastBack = ViewBindings.findChildViewById(rootView, id);
            if (stepLastBack == null) {
                break missingId;
            }

            id = R.id.stepProgress;
            FrameLayout stepProgress = ViewBindings.findChildViewById(rootView, id);
            if (stepProgress == null) {
                break missingId;
            }

            id = R.id.stepTitle;
            FontTextView stepTitle = ViewBindings.findChildViewById(rootView, id);
            if (stepTitle == null) {
                break missingId;
            }

            // Only reached when all four lookups succeeded; the cast requires a ConstraintLayout
            // root.
            return new ItemVerticalStepperBinding((ConstraintLayout) rootView, stepCheck,
                    stepLastBack, stepProgress, stepTitle);
        }
        // getResourceName gives the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
