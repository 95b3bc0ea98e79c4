/*
 * Binds the popular_search_skeleton layout, a ConstraintLayout root with one required child,
 * img_news, kept as a plain View in imgNews. bind checks for that one id and throws a
 * NullPointerException naming it if absent; inflate builds the tree and delegates to bind.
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

import com.norvivel.tara.production.R;

public final class PopularSearchSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View imgNews;

  public PopularSearchSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View imgNews) {
    this.rootView = rootView;
    this.imgNews = imgNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularSearchSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularSearchSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned detached and added to the parent only when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.popular_search_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularSearchSkeletonBinding bind(@NonNull View rootView) {
    // The id is img_news in the layout but imgNews as a field.
    int id = R.id.img_news;
    View imgNews = ViewBindings.findChildViewById(rootView, id);
    if (imgNews == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout.
    return new PopularSearchSkeletonBinding((ConstraintLayout) rootView, imgNews);
  }
}
