/*
 * Gives typed access to the views of the view_icon_overlap layout. Both inflate overloads build
 * the tree and pass its root to bind. bind finds four required children by id in a fixed order and
 * throws on the first one it cannot find. The root must be a FrameLayout, and it is stored twice,
 * once as rootView and once as overlapCluster. Every field is final and set once by the
 * constructor, so a binding always refers to the tree it was bound with.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ViewIconOverlapBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout badge;

  @NonNull
  public final RoundedImageView circle1;

  @NonNull
  public final AppCompatImageView circle2;

  @NonNull
  public final FontTextView moreCount;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child. A change made through either field affects one view.
   */
  @NonNull
  public final FrameLayout overlapCluster;

  public ViewIconOverlapBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout badge,
      @NonNull RoundedImageView circle1, @NonNull AppCompatImageView circle2,
      @NonNull FontTextView moreCount, @NonNull FrameLayout overlapCluster) {
    this.rootView = rootView;
    this.badge = badge;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.moreCount = moreCount;
    this.overlapCluster = overlapCluster;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's XML layout attributes into layout
    // params. The caller adds the returned view wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent build layout params from the XML while adding is left
    // to the next step. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_icon_overlap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconOverlapBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.badge;
      FrameLayout badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.circle1;
      RoundedImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      AppCompatImageView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.moreCount;
      FontTextView moreCount = ViewBindings.findChildViewById(rootView, id);
      if (moreCount == null) {
        break missingId;
      }

      FrameLayout overlapCluster = (FrameLayout) rootView;

      return new ViewIconOverlapBinding((FrameLayout) rootView, badge, circle1, circle2, moreCount,
          overlapCluster);
    }
    // getResourceName gives the full package:id/entry form, so a missing badge is reported with
    // the id/badge entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
