/*
 * Holds the story_item_skeleton layout: a ConstraintLayout root with two children, img_news and
 * tv_title, kept as plain View references. inflate builds the tree and hands it to bind, which
 * checks both ids in order and either returns the holder or throws naming the missing one.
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

public final class StoryItemSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers must cast before using any subclass methods.
   */
  @NonNull
  public final View imgNews;

  @NonNull
  public final View tvTitle;

  public StoryItemSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View imgNews,
      @NonNull View tvTitle) {
    this.rootView = rootView;
    this.imgNews = imgNews;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent, when given, only shapes the layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.story_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryItemSkeletonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Field imgNews maps to id img_news and tvTitle to tv_title; img_news is checked first, so
      // it is the one named if both are missing.
      id = R.id.img_news;
      View imgNews = ViewBindings.findChildViewById(rootView, id);
      if (imgNews == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new StoryItemSkeletonBinding((ConstraintLayout) rootView, imgNews, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
