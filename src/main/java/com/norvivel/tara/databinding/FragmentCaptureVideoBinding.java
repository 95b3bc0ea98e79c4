/*
 * Binds the fragment_capture_video layout to typed, final references for each of its views,
 * including a CameraX PreviewView, a VideoView and several custom components. Either inflate
 * overload creates the hierarchy and passes its root to bind. bind looks each required id up in a
 * fixed order, throws on the first one absent, and otherwise builds the binding. The root must be
 * a ConstraintLayout and is stored as both rootView and cameraContainer. The binding keeps no
 * state beyond these references.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.AuthStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.features.videoCapture.CircleProgressBar;
import com.norvivel.tara.features.auth.takePicture.ViewFinderBackground;

public final class FragmentCaptureVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AuthStepperView authStepperView;

  /**
   * Same object as rootView: bind casts the root into this field instead of searching for it, so
   * it can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final AppCompatImageView captureButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final AppCompatImageView icFaceDetect;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final AppCompatImageView videoController;

  @NonNull
  public final View videoMask;

  @NonNull
  public final FontTextView videoText;

  @NonNull
  public final AppCompatTextView videoTitle;

  @NonNull
  public final VideoView videoViewer;

  @NonNull
  public final ViewFinderBackground viewFinderBackground;

  public FragmentCaptureVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AuthStepperView authStepperView, @NonNull ConstraintLayout cameraContainer,
      @NonNull AppCompatImageView captureButton, @NonNull ImageButton deleteButton,
      @NonNull AppCompatImageView icFaceDetect, @NonNull AppCompatImageView imgBack,
      @NonNull PreviewView previewView, @NonNull CircleProgressBar progress,
      @NonNull RelativeLayout rel, @NonNull AppCompatImageView videoController,
      @NonNull View videoMask, @NonNull FontTextView videoText,
      @NonNull AppCompatTextView videoTitle, @NonNull VideoView videoViewer,
      @NonNull ViewFinderBackground viewFinderBackground) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.cameraContainer = cameraContainer;
    this.captureButton = captureButton;
    this.deleteButton = deleteButton;
    this.icFaceDetect = icFaceDetect;
    this.imgBack = imgBack;
    this.previewView = previewView;
    this.progress = progress;
    this.rel = rel;
    this.videoController = videoController;
    this.videoMask = videoMask;
    this.videoText = videoText;
    this.videoTitle = videoTitle;
    this.videoViewer = videoViewer;
    this.viewFinderBackground = viewFinderBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root receives no parent-derived layout
   * params and stays detached.
   */
  @NonNull
  public static FragmentCaptureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, which bind requires;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.fragment_capture_video, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureVideoBinding bind(@NonNull View rootView) {
    // Records the id being looked up; each assignment comes before its lookup, so a break leaves
    // it naming the absent view.
    int id;
    // Every failed check breaks to the code after this block; success returns from inside, so the
    // throw below runs only on failure.
    missingId: {
      id = R.id.authStepperView;
      // findChildViewById skips the root itself and searches its descendants, returning null when
      // the id is not present.
      AuthStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      // The root is cast between lookups without touching id, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      id = R.id.captureButton;
      AppCompatImageView captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.icFaceDetect;
      AppCompatImageView icFaceDetect = ViewBindings.findChildViewById(rootView, id);
      if (icFaceDetect == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.videoController;
      AppCompatImageView videoController = ViewBindings.findChildViewById(rootView, id);
      if (videoController == null) {
        break missingId;
      }

      id = R.id.videoMask;
      // Typed as plain View, so any view class carrying this id passes the check.
      View videoMask = ViewBindings.findChildViewById(rootView, id);
      if (videoMask == null) {
        break missingId;
      }

      id = R.id.videoText;
      FontTextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoViewer;
      VideoView videoViewer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewer == null) {
        break missingId;
      }

      id = R.id.viewFinderBackground;
      ViewFinderBackground viewFinderBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewFinderBackground == null) {
        break missingId;
      }

      // All lookups succeeded here; this cast repeats the earlier one and yields the same object
      // already stored as cameraContainer.
      return new FragmentCaptureVideoBinding((ConstraintLayout) rootView, authStepperView,
          cameraContainer, captureButton, deleteButton, icFaceDetect, imgBack, previewView, progress,
          rel, videoController, videoMask, videoText, videoTitle, videoViewer, viewFinderBackground);
    }
    // Converts the id to its full resource name; if only viewFinderBackground were absent, id
    // would hold R.id.viewFinderBackground and the message would end with
    // package:id/viewFinderBackground.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers of inflate or bind must catch it themselves to recover from
    // a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
