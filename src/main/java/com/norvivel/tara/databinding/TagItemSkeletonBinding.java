/*
 * Binds the tag_item_skeleton layout, a ConstraintLayout root with a single child under id
 * img_news kept as a plain View. inflate builds the tree, and bind checks that child before
 * returning the holder.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class TagItemSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only View is known here, so subclass methods need a cast by the caller.
   */
  @NonNull
  public final View imgNews;

  public TagItemSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View imgNews) {
    this.rootView = rootView;
    this.imgNews = imgNews;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent while
    // keeping the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.tag_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemSkeletonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.img_news;
      View imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root view is not a ConstraintLayout.
      return new TagItemSkeletonBinding((ConstraintLayout) rootView, imgNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
