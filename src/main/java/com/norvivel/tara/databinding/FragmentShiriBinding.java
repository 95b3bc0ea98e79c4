/*
 * Gives typed references to the views of the fragment_shiri layout, so callers reach them without
 * repeated lookups. Both inflate methods build the tree from R.layout.fragment_shiri and pass its
 * root to bind. bind finds each required child by ID in a fixed order and hands them all to the
 * constructor, or throws if any is absent. rootView and frameMain hold the same FrameLayout,
 * because bind uses the root itself for frameMain instead of looking up a child.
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
import com.norvivel.tara.appUtilities.util.ui.components.AuthStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.features.auth.takePicture.ViewFinderBackground;

public final class FragmentShiriBinding implements ViewBinding {
    /**
     * Top view of the tree; bind casts the given view to FrameLayout, so a root of another type
     * fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AuthStepperView authStepperView;
    @NonNull
    public final FrameLayout borderCamera;
    @NonNull
    public final SurfaceView cameraPreviewSurface;
    /**
     * Same object as rootView: bind stores the cast root here rather than searching for a child
     * with this ID.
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
    /**
     * Only stores what it is given and does no lookup or check, so code calling it directly must
     * pass the matching views itself.
     */
    public FragmentShiriBinding(@NonNull FrameLayout rootView,
                                 @NonNull AuthStepperView authStepperView,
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

    /**
     * Lets code holding any ViewBinding reach the top view of this layout.
     */
    @Override
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, layout_ attributes on the root
     * element do not become LayoutParams, and the tree is not attached anywhere.
     */
    @NonNull
    public static FragmentShiriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShiriBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; a non-null parent only supplies the root's LayoutParams,
        // and attaching is left to the addView below.
        View root = inflater.inflate(R.layout.fragment_shiri, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShiriBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a failed one it still holds that ID and the error
        // names the first missing view in lookup order.
        int id;
        // Every successful path returns inside this labeled block, so control reaching the lines
        // after it means some lookup gave null.
        missingId: {
            id = R.id.authStepperView;
            // findChildViewById searches below rootView, so the root itself never matches here.
            AuthStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
            if (authStepperView == null) {
                break missingId;
            }

            id = R.id.borderCamera;
            FrameLayout borderCamera = ViewBindings.findChildViewById(rootView, id);
            if (borderCamera == null) {
                break missingId;
            }

            id = R.id.camera_preview_surface;
            SurfaceView cameraPreviewSurface = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewSurface == null) {
                break missingId;
            }

            // No lookup, so this step can fail only by ClassCastException, never through the
            // missing-ID path.
            FrameLayout frameMain = (FrameLayout) rootView;

            id = R.id.img_back;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_take_picture;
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

            id = R.id.tv_id_card_title;
            FontTextView tvIdCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCardTitle == null) {
                break missingId;
            }

            id = R.id.viewFinderBackground;
            ViewFinderBackground viewFinderBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewFinderBackground == null) {
                break missingId;
            }

            // Reached only after all ten child lookups succeeded.
            return new FragmentShiriBinding((FrameLayout) rootView, authStepperView, borderCamera,
                    cameraPreviewSurface, frameMain, imgBack, imgTakePicture, llHint, previewLayout,
                    tv1, tvIdCardTitle, viewFinderBackground);
        }
        // Turns the numeric ID into its full resource name for the message, such as
        // com.norvivel.tara:id/llHint when the llHint lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need not catch it; a tree lacking a required view fails here
        // instead of producing a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
