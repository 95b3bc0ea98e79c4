/*
 * Binds the text_profile_skeleton layout, a ConstraintLayout root with one child under id title
 * held as a plain View. inflate builds the tree, and bind checks that child, then returns the
 * holder or throws naming title.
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

public final class TextProfileSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View only; a cast is needed for anything more specific.
   */
  @NonNull
  public final View title;

  /**
   * Stores both references unchecked.
   */
  public TextProfileSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextProfileSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add getRoot() wherever the view belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextProfileSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_profile_skeleton, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextProfileSkeletonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast.
      return new TextProfileSkeletonBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
