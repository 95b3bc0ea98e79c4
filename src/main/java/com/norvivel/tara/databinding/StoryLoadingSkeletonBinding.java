/*
 * Binds the story_loading_skeleton layout: a ConstraintLayout root with a RoundedImageView, a
 * ProgressBar, a StoriesProgressView and an AppCompatTextView. Both inflate overloads end in bind,
 * which finds the four children by id in a fixed order and throws on the first that is absent. The
 * returned holder exposes them as public final fields, and getRoot gives the root to place in a
 * parent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.features.merchants.redesign.story.StoriesProgressView;

public final class StoryLoadingSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id image_story, not img_story, so a rename of that layout id must be mirrored in
   * bind.
   */
  @NonNull
  public final RoundedImageView imgStory;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final StoriesProgressView stories;

  /**
   * Bound from id username_tv.
   */
  @NonNull
  public final AppCompatTextView usernameTV;

  public StoryLoadingSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgStory, @NonNull ProgressBar loading,
      @NonNull StoriesProgressView stories, @NonNull AppCompatTextView usernameTV) {
    this.rootView = rootView;
    this.imgStory = imgStory;
    this.loading = loading;
    this.stories = stories;
    this.usernameTV = usernameTV;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_loading_skeleton, parent, false);
    // A true attachToParent with a null parent fails here on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryLoadingSkeletonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Order is image_story, loading, stories, username_tv; the error reports the earliest
      // missing one in that order.
      id = R.id.image_story;
      RoundedImageView imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.username_tv;
      AppCompatTextView usernameTV = ViewBindings.findChildViewById(rootView, id);
      if (usernameTV == null) {
        break missingId;
      }

      // Casting requires the root view itself to be a ConstraintLayout.
      return new StoryLoadingSkeletonBinding((ConstraintLayout) rootView, imgStory, loading,
          stories, usernameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
