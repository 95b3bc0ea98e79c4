/*
 * Binds layout_recycler_view_content, a FrameLayout root wrapping a ShimmerLayout with id content.
 * inflate builds it, attaches it when asked and calls bind. bind throws NullPointerException if
 * content is absent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.ShimmerLayout;

/** Holds the views of layout_recycler_view_content: a list's loading shimmer. */
public final class LayoutRecyclerViewContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShimmerLayout content;

  private LayoutRecyclerViewContentBinding(@NonNull FrameLayout rootView, @NonNull ShimmerLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycler_view_content, parent, false);
    // Inflating with false returns the new root for bind. A null parent with attachToParent true
    // makes addView throw.
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewContentBinding bind(@NonNull View rootView) {
    // View.findViewById checks the root itself first, then its descendants.
    ShimmerLayout content = rootView.findViewById(R.id.content);
    if (content == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content)));
    }
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new LayoutRecyclerViewContentBinding((FrameLayout) rootView, content);
  }
}
