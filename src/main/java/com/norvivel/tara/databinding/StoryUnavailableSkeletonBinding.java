/*
 * Binds the story_unavailable_skeleton layout, the same ConstraintLayout shape as the loading
 * skeleton minus the ProgressBar: a RoundedImageView, a StoriesProgressView and an
 * AppCompatTextView. inflate produces the tree and calls bind. bind resolves image_story, stories
 * and username_tv in that order and either returns the holder or throws naming the first missing
 * id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.features.merchants.redesign.story.StoriesProgressView;

public final class StoryUnavailableSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgStory;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final AppCompatTextView usernameTV;

  /**
   * Takes the views as they are; nothing here checks nulls or ids, so code that builds this
   * directly skips the checks in bind.
   */
  public StoryUnavailableSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgStory, @NonNull StoriesProgressView stories,
      @NonNull AppCompatTextView usernameTV) {
    this.rootView = rootView;
    this.imgStory = imgStory;
    this.stories = stories;
    this.usernameTV = usernameTV;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryUnavailableSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryUnavailableSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that bind always runs on the inflated root, not on the parent the
    // inflater would return when attaching.
    View root = inflater.inflate(R.layout.story_unavailable_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryUnavailableSkeletonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // imgStory comes from id image_story and usernameTV from username_tv, so field and id names
      // differ.
      id = R.id.image_story;
      RoundedImageView imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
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

      return new StoryUnavailableSkeletonBinding((ConstraintLayout) rootView, imgStory, stories,
          usernameTV);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
