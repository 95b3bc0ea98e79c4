/*
 * Binds a stepper bullet item: a LinearLayout root holding one image view with id stepCheck. With
 * a single child to check, bind needs no labelled block and throws directly when stepCheck is
 * absent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ItemVerticalStepperBulletBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView stepCheck;

    public ItemVerticalStepperBulletBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView stepCheck) {
        this.rootView = rootView;
        this.stepCheck = stepCheck;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVerticalStepperBulletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVerticalStepperBulletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root rather than the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_vertical_stepper_bullet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVerticalStepperBulletBinding bind(@NonNull View rootView) {
        // findChildViewById looks only below the root, so a root that itself carried this id would
        // not count.
        int id = R.id.stepCheck;
        AppCompatImageView stepCheck = ViewBindings.findChildViewById(rootView, id);
        if (stepCheck == null) {
            // The message carries the resource name of stepCheck, for example ending in
            // id/stepCheck.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root element to be a LinearLayout.
        return new ItemVerticalStepperBulletBinding((LinearLayout) rootView, stepCheck);
    }
}
