/*
 * Binds the video edit layout to an image, a divider line, an edit label and a rejection-reason
 * label, and exposes the ConstraintLayout root again as btnEditVideo. The inflate overloads build
 * the root from the layout resource and pass it to bind. bind resolves each required child in
 * turn, then either constructs the binding or throws with the missing view's resource name.
 * getRoot returns that same root so callers can attach it.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class LayoutEditVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnEditVideo;

  @NonNull
  public final AppCompatImageView imgEditVideo;

  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvEditVideo;

  @NonNull
  public final FontTextView tvReasonRejectionVideo;

  public LayoutEditVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnEditVideo, @NonNull AppCompatImageView imgEditVideo,
      @NonNull View line, @NonNull FontTextView tvEditVideo,
      @NonNull FontTextView tvReasonRejectionVideo) {
    this.rootView = rootView;
    this.btnEditVideo = btnEditVideo;
    this.imgEditVideo = imgEditVideo;
    this.line = line;
    this.tvEditVideo = tvEditVideo;
    this.tvReasonRejectionVideo = tvReasonRejectionVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single exception path after it. For
    // example, a layout with everything but tvReasonRejectionVideo passes three checks and then
    // breaks with id set to that view's ID.
    missingId: {
      // The root layout itself serves as the edit button.
      ConstraintLayout btnEditVideo = (ConstraintLayout) rootView;

      id = R.id.imgEditVideo;
      AppCompatImageView imgEditVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgEditVideo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvEditVideo;
      FontTextView tvEditVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditVideo == null) {
        break missingId;
      }

      id = R.id.tvReasonRejectionVideo;
      FontTextView tvReasonRejectionVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonRejectionVideo == null) {
        break missingId;
      }

      // Reaching this return means all four lookups succeeded.
      return new LayoutEditVideoBinding((ConstraintLayout) rootView, btnEditVideo, imgEditVideo,
          line, tvEditVideo, tvReasonRejectionVideo);
    }
    // getResourceName yields package:type/name, for example com.norvivel.tara:id/line, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
