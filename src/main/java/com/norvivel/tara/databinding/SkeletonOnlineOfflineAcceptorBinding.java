/*
 * Wraps the skeleton_online_offline_acceptor layout, a ConstraintLayout root with one required
 * child found by id img_news, in a holder; inflate builds the tree and bind checks for that child
 * before constructing.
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

public final class SkeletonOnlineOfflineAcceptorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View imgNews;

  public SkeletonOnlineOfflineAcceptorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imgNews) {
    this.rootView = rootView;
    this.imgNews = imgNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonOnlineOfflineAcceptorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup; if it fails, id is img_news and the exception names it.
      id = R.id.img_news;
      View imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new SkeletonOnlineOfflineAcceptorBinding((ConstraintLayout) rootView, imgNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SkeletonOnlineOfflineAcceptorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonOnlineOfflineAcceptorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.skeleton_online_offline_acceptor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
