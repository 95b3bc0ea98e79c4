/*
 * Binds the four children of the view_home_unexpected_error layout (a retry button, an image and
 * two text views) to fields. inflate inflates the layout detached, optionally attaches it, then
 * calls bind. bind finds the ids btnRetry, llIllustration, tvErrorDesc and tvErrorTitle in that
 * order and throws NullPointerException with the resource name of the first missing one. The root
 * must be a ConstraintLayout.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class ViewHomeUnexpectedErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraMaterialButton btnRetry;

  /**
   * Bound as AppCompatImageView; the layout must declare that view class for this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView llIllustration;

  @NonNull
  public final FontTextView tvErrorDesc;

  @NonNull
  public final FontTextView tvErrorTitle;

  public ViewHomeUnexpectedErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraMaterialButton btnRetry, @NonNull AppCompatImageView llIllustration,
      @NonNull FontTextView tvErrorDesc, @NonNull FontTextView tvErrorTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.llIllustration = llIllustration;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeUnexpectedErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeUnexpectedErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the returned view is the layout root; it is attached below
    // only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_unexpected_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeUnexpectedErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the constructor with id holding the failed lookup. For example, a missing
    // tvErrorDesc is reported even if tvErrorTitle is missing too, since lookups stop at the first
    // failure.
    missingId: {
      id = R.id.btnRetry;
      TaraMaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.llIllustration;
      AppCompatImageView llIllustration = ViewBindings.findChildViewById(rootView, id);
      if (llIllustration == null) {
        break missingId;
      }

      id = R.id.tvErrorDesc;
      FontTextView tvErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDesc == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      FontTextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new ViewHomeUnexpectedErrorBinding((ConstraintLayout) rootView, btnRetry, llIllustration,
          tvErrorDesc, tvErrorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
