/*
 * Gives typed, null-checked access to the views of the fragment_id_card_front layout. That layout
 * is a FrameLayout root holding a SurfaceView preview, a ViewFinderBackground overlay, image
 * views, text views and an AuthStepperView. The static inflate methods build the layout and pass
 * its root to bind, which can also be called on a root inflated elsewhere. bind looks the children
 * up by id in a fixed order and either builds the binding through the constructor or throws on the
 * first id it cannot resolve.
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

public final class FragmentIdCardFrontBinding implements ViewBinding {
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
   * Holds the same object as rootView; bind fills it by casting the root instead of looking it up
   * by id.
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
   * Stores the views with no checks of its own; the null checks live in bind, so code calling this
   * constructor directly must supply real views.
   */
  public FragmentIdCardFrontBinding(@NonNull FrameLayout rootView,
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

  /**
   * Returns the root FrameLayout, which through bind is also the object held in frameMain.
   */
  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams for the layout's root from, and
   * the new tree is left unattached.
   */
  @NonNull
  public static FragmentIdCardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater because with true it would return the parent instead of the
   * new root, and bind needs the root; attaching is then done by hand with addView. parent still
   * supplies the root's LayoutParams, and attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentIdCardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_id_card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a FrameLayout, since the casts below throw ClassCastException
   * otherwise.
   */
  @NonNull
  public static FragmentIdCardFrontBinding bind(@NonNull View rootView) {
    // Breaking out of the block keeps the id of the first missing view for the error.
    int id;
    missingId: {
      id = R.id.authStepperView;
      // findChildViewById yields null when no view under rootView has this id; a found view of
      // another type fails the typed assignment with ClassCastException.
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

      id = R.id.captureHint;
      AppCompatImageView captureHint = ViewBindings.findChildViewById(rootView, id);
      if (captureHint == null) {
        break missingId;
      }

      // The root itself is frameMain, so this step needs no lookup and leaves id untouched.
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

      id = R.id.view_finder_background;
      ViewFinderBackground viewFinderBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderBackground == null) {
        break missingId;
      }

      return new FragmentIdCardFrontBinding((FrameLayout) rootView, authStepperView, borderCamera,
          cameraPreviewSurface, captureHint, frameMain, imgBack, imgTakePicture, llHint,
          previewLayout, tv1, tvIdCardTitle, viewFinderBackground);
    }
    // Reached only through a break, so id names the first failed lookup: if authStepperView,
    // borderCamera and camera_preview_surface resolve but captureHint does not, id holds
    // R.id.captureHint and the later ids are never tried. getResourceName turns that id into its
    // full package:id/captureHint name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
