/*
 * Binds the fragment_id_card_back layout: a FrameLayout root holding a camera preview surface,
 * capture and back images, hint layouts, text views and a stepper. The inflate overloads build the
 * tree and pass the root to bind. bind looks up each required child by id in order and throws on
 * the first one absent, naming it. The root itself is exposed twice, as rootView and as frameMain,
 * so those two fields always hold the same object.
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

public final class FragmentIdCardBackBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AuthStepperView authStepperView;

  @NonNull
  public final FrameLayout borderCamera;

  @NonNull
  public final SurfaceView cameraPreviewSurface;

  @NonNull
  public final AppCompatImageView captureHint;

  /**
   * Same object as rootView. bind fills it from a cast of the root rather than from an id lookup,
   * so it can never be the view reported as missing.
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
   * Assigns each argument to its field unchecked; only bind ensures none is null and that
   * frameMain and rootView coincide.
   */
  public FragmentIdCardBackBinding(@NonNull FrameLayout rootView,
      @NonNull AuthStepperView authStepperView, @NonNull FrameLayout borderCamera,
      @NonNull SurfaceView cameraPreviewSurface, @NonNull AppCompatImageView captureHint,
      @NonNull FrameLayout frameMain, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgTakePicture, @NonNull LinearLayoutCompat llHint,
      @NonNull LinearLayoutCompat previewLayout, @NonNull FontTextView tv1,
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

  @NonNull
  public static FragmentIdCardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdCardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attachment is manual below and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_id_card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from authStepperView to view_finder_background. Example: if captureHint is absent,
   * the block breaks with id equal to R.id.captureHint and imgBack onward are never looked up.
   */
  @NonNull
  public static FragmentIdCardBackBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.authStepperView;
      AuthStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.captureHint;
      AppCompatImageView captureHint = ViewBindings.findChildViewById(rootView, id);
      if (captureHint == null) {
        break missingId;
      }

      // The root is cast here, mid-sequence, instead of at the constructor call. A non-FrameLayout
      // root therefore throws ClassCastException after the first four checks pass but before
      // imgBack is checked. A missing authStepperView through captureHint is still reported first.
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

      // The id spelling view_finder_background differs from the field name, so renaming the XML id
      // means changing this constant, not the field.
      id = R.id.view_finder_background;
      ViewFinderBackground viewFinderBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderBackground == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout a second time for the first argument, the same reference
      // already passed as frameMain.
      return new FragmentIdCardBackBinding((FrameLayout) rootView, authStepperView, borderCamera,
          cameraPreviewSurface, captureHint, frameMain, imgBack, imgTakePicture, llHint,
          previewLayout, tv1, tvIdCardTitle, viewFinderBackground);
    }
    // Reached only through a break, so id holds the one lookup that returned null. getResourceName
    // gives the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
