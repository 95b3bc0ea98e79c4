/*
 * Gives typed access to the views of the cheque picture layout, whose root is a FrameLayout
 * holding a camera SurfaceView, a ViewFinderBackground overlay, images, hint and preview
 * containers, and labels. Every entry point ends in bind: the inflate overloads inflate the layout
 * detached, optionally add it to a parent, and hand it over. bind looks up ten children by id in a
 * fixed order and throws with the first missing id's name, so a returned binding never carries a
 * null field. frameMain is not a separate child but the root itself, so it and rootView are the
 * same view.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.LoanStepperView;
import com.norvivel.tara.features.auth.takePicture.ViewFinderBackground;

public final class FragmentChequePictureBinding implements ViewBinding {
    /**
     * The root returned by getRoot; bind stores the passed view here after casting it to
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LoanStepperView authStepperView;

    @NonNull
    public final FrameLayout borderCamera;

    /**
     * Only held here; no surface callback is registered in this class, so any use of it for a
     * camera preview is up to the caller.
     */
    @NonNull
    public final SurfaceView cameraPreviewSurface;

    /**
     * Filled from the root, not by id, so changes made through frameMain are changes to rootView.
     */
    @NonNull
    public final FrameLayout frameMain;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final AppCompatImageView imgTakePicture;

    @NonNull
    public final LinearLayoutCompat llHint;

    @NonNull
    public final LinearLayoutCompat previewLayout;

    @NonNull
    public final FontTextView tv1;

    @NonNull
    public final FontTextView tvIdCardTitle;

    @NonNull
    public final ViewFinderBackground viewFinderBackground;

    public FragmentChequePictureBinding(@NonNull FrameLayout rootView,
                                         @NonNull LoanStepperView authStepperView,
                                         @NonNull FrameLayout borderCamera,
                                         @NonNull SurfaceView cameraPreviewSurface,
                                         @NonNull FrameLayout frameMain,
                                         @NonNull AppCompatImageView imgBack,
                                         @NonNull AppCompatImageView imgTakePicture,
                                         @NonNull LinearLayoutCompat llHint,
                                         @NonNull LinearLayoutCompat previewLayout,
                                         @NonNull FontTextView tv1,
                                         @NonNull FontTextView tvIdCardTitle,
                                         @NonNull ViewFinderBackground viewFinderBackground) {
        this.rootView = rootView;
        this.authStepperView = authStepperView;
        this.borderCamera = borderCamera;
        this.cameraPreviewSurface = cameraPreviewSurface;
        this.frameMain = frameMain;
        this.imgBack = imgBack;
        this.imgTakePicture = imgTakePicture;
        this.llHint = llHint;
        this.previewLayout = previewLayout;
        this.tv1 = tv1;
        this.tvIdCardTitle = tvIdCardTitle;
        this.viewFinderBackground = viewFinderBackground;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequePictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is detached and gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequePictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only shapes layout params.
        // addView does the attaching, so a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cheque_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequePictureBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the code after the labeled block can report which
        // view was missing.
        int id;
        missingId: {
            id = R.id.authStepperView;
            LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
            if (authStepperView == null) {
                break missingId;
            }

            id = R.id.borderCamera;
            FrameLayout borderCamera = ViewBindings.findChildViewById(rootView, id);
            if (borderCamera == null) {
                break missingId;
            }

            id = R.id.cameraPreviewSurface;
            SurfaceView cameraPreviewSurface = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewSurface == null) {
                break missingId;
            }

            // findChildViewById does not match the view it starts from, so the root is cast
            // instead; a root that is not a FrameLayout throws ClassCastException here.
            FrameLayout frameMain = (FrameLayout) rootView;

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgTakePicture;
            AppCompatImageView imgTakePicture = ViewBindings.findChildViewById(rootView, id);
            if (imgTakePicture == null) {
                break missingId;
            }

            id = R.id.llHint;
            LinearLayoutCompat llHint = ViewBindings.findChildViewById(rootView, id);
            if (llHint == null) {
                break missingId;
            }

            id = R.id.previewLayout;
            LinearLayoutCompat previewLayout = ViewBindings.findChildViewById(rootView, id);
            if (previewLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            FontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvIdCardTitle;
            FontTextView tvIdCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardTitle == null) {
                break missingId;
            }

            id = R.id.viewFinderBackground;
            // findChildViewById returns a generic type, so a view of another class at this id
            // fails with ClassCastException at the assignment rather than returning null.
            ViewFinderBackground viewFinderBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewFinderBackground == null) {
                break missingId;
            }

            return new FragmentChequePictureBinding((FrameLayout) rootView, authStepperView,
                    borderCamera, cameraPreviewSurface, frameMain, imgBack, imgTakePicture, llHint,
                    previewLayout, tv1, tvIdCardTitle, viewFinderBackground);
        }
        // Runs only after a break. With viewFinderBackground as the sole missing view, every
        // earlier check passes and the message names viewFinderBackground's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
