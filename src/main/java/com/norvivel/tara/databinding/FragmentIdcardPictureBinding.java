/*
 * Gives typed access to the views of the fragment_idcard_picture layout. That layout is a
 * FrameLayout root with a SurfaceView preview, a ViewFinderBackground overlay, an AuthStepperView,
 * image views and text views. The inflate methods build that layout and give its root to bind,
 * which can also be called on a root inflated elsewhere. bind looks up the children by id in a
 * fixed order, uses the root itself as frameMain, and either builds the binding or throws on the
 * first id it cannot resolve.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class FragmentIdcardPictureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AuthStepperView authStepperView;

  /**
   * Typed as a plain View, so any view type carrying the borderCamera id is accepted.
   */
  @NonNull
  public final View borderCamera;

  @NonNull
  public final SurfaceView cameraPreviewSurface;

  @NonNull
  public final AppCompatImageView captureHint;

  /**
   * Refers to the same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgTakePicture;

  @NonNull
  public final LinearLayoutCompat llHint;

  /**
   * A plain LinearLayout here, so the layout's previewLayout must be a LinearLayout or a subclass
   * for the typed assignment in bind to pass.
   */
  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final FontTextView tv1;

  @NonNull
  public final FontTextView tvIdCardTitle;

  @NonNull
  public final ViewFinderBackground viewFinderBackground;

  /**
   * Assigns without checks; only bind guards against missing views.
   */
  public FragmentIdcardPictureBinding(@NonNull FrameLayout rootView,
      @NonNull AuthStepperView authStepperView, @NonNull View borderCamera,
      @NonNull SurfaceView cameraPreviewSurface, @NonNull AppCompatImageView captureHint,
      @NonNull FrameLayout frameMain, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgTakePicture, @NonNull LinearLayoutCompat llHint,
      @NonNull LinearLayout previewLayout, @NonNull FontTextView tv1,
      @NonNull FontTextView tvIdCardTitle, @NonNull ViewFinderBackground viewFinderBackground) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.borderCamera = borderCamera;
    this.cameraPreviewSurface = cameraPreviewSurface;
    this.captureHint = captureHint;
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

  /**
   * Passes no parent, so the root gets no LayoutParams from a parent and is returned unattached.
   */
  @NonNull
  public static FragmentIdcardPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so it returns the new root rather than parent, which bind needs.
   * parent only shapes LayoutParams, and attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentIdcardPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_idcard_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for the casts to succeed. A found child whose type differs from
   * its local's type throws ClassCastException at assignment.
   */
  @NonNull
  public static FragmentIdcardPictureBinding bind(@NonNull View rootView) {
    // Breaking out of the block keeps the id of the first missing view for the error.
    int id;
    missingId: {
      id = R.id.authStepperView;
      // findChildViewById returns null when nothing under rootView has this id; breaking out here
      // leaves id pointing at authStepperView.
      AuthStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.borderCamera;
      View borderCamera = ViewBindings.findChildViewById(rootView, id);
      if (borderCamera == null) {
        break missingId;
      }

      id = R.id.camera_preview_surface;
      SurfaceView cameraPreviewSurface = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewSurface == null) {
        break missingId;
      }

      id = R.id.captureHint;
      AppCompatImageView captureHint = ViewBindings.findChildViewById(rootView, id);
      if (captureHint == null) {
        break missingId;
      }

      // Taking the root as frameMain needs no lookup, so id is left as it was and cannot be the
      // cause of a failure.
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
      LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.view_finder_background;
      ViewFinderBackground viewFinderBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderBackground == null) {
        break missingId;
      }

      return new FragmentIdcardPictureBinding((FrameLayout) rootView, authStepperView, borderCamera,
          cameraPreviewSurface, captureHint, frameMain, imgBack, imgTakePicture, llHint,
          previewLayout, tv1, tvIdCardTitle, viewFinderBackground);
    }
    // Reached only through a break: if the seven lookups up to llHint succeed but previewLayout is
    // missing, id holds R.id.previewLayout. The later tv1, tvIdCardTitle and
    // view_finder_background lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
