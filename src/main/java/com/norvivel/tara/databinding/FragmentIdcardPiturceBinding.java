/*
 * Gives typed access to the views of the fragment_idcard_piturce layout, a FrameLayout root
 * holding a SurfaceView, a Button, a LinearLayout and a plain View under borderCamera. inflate
 * builds the tree and hands the root to bind. bind resolves three children by id, then uses the
 * root as frameSurfaceMain, then resolves previewLayout, throwing on the first id it cannot find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentIdcardPiturceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View borderCamera;

  @NonNull
  public final Button btnTakePicture;

  @NonNull
  public final SurfaceView cameraPreviewSurface;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout frameSurfaceMain;

  @NonNull
  public final LinearLayout previewLayout;

  /**
   * Stores the views unchecked; bind is the place that rejects missing ones.
   */
  public FragmentIdcardPiturceBinding(@NonNull FrameLayout rootView, @NonNull View borderCamera,
      @NonNull Button btnTakePicture, @NonNull SurfaceView cameraPreviewSurface,
      @NonNull FrameLayout frameSurfaceMain, @NonNull LinearLayout previewLayout) {
    this.rootView = rootView;
    this.borderCamera = borderCamera;
    this.btnTakePicture = btnTakePicture;
    this.cameraPreviewSurface = cameraPreviewSurface;
    this.frameSurfaceMain = frameSurfaceMain;
    this.previewLayout = previewLayout;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdcardPiturceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is kept from attaching so it returns the new root rather than parent. addView
   * then attaches the root when asked, which needs a non-null parent.
   */
  @NonNull
  public static FragmentIdcardPiturceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_idcard_piturce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout for both casts to pass.
   */
  @NonNull
  public static FragmentIdcardPiturceBinding bind(@NonNull View rootView) {
    // Breaking out of the block keeps the id of the first missing view for the error.
    int id;
    missingId: {
      id = R.id.borderCamera;
      View borderCamera = ViewBindings.findChildViewById(rootView, id);
      if (borderCamera == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      Button btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.camera_preview_surface;
      SurfaceView cameraPreviewSurface = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewSurface == null) {
        break missingId;
      }

      FrameLayout frameSurfaceMain = (FrameLayout) rootView;

      id = R.id.previewLayout;
      LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      return new FragmentIdcardPiturceBinding((FrameLayout) rootView, borderCamera, btnTakePicture,
          cameraPreviewSurface, frameSurfaceMain, previewLayout);
    }
    // id names the failed lookup, e.g. R.id.btnTakePicture when borderCamera resolved but no
    // button was found; the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
