/*
 * Gives callers typed references to the views of the story player layout so they don't have to
 * look each one up. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up each required child by id, stops at the first one that is missing, and otherwise builds the
 * object from what it found. The root field and rootView are the same ConstraintLayout, and every
 * other field is a child found under it.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.features.merchants.redesign.story.StoriesProgressView;

public final class FragmentStoryPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionLink;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundedImageView imgStory;

  @NonNull
  public final View reverse;

  /**
   * Not looked up by id: bind fills it with the cast top-level view, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View skip;

  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final AppCompatTextView usernameTV;

  public FragmentStoryPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionLink, @NonNull AppCompatImageView icClose,
      @NonNull ImageView image, @NonNull RoundedImageView imgStory, @NonNull View reverse,
      @NonNull ConstraintLayout root, @NonNull View skip, @NonNull StoriesProgressView stories,
      @NonNull AppCompatTextView usernameTV) {
    this.rootView = rootView;
    this.actionLink = actionLink;
    this.icClose = icClose;
    this.image = image;
    this.imgStory = imgStory;
    this.reverse = reverse;
    this.root = root;
    this.skip = skip;
    this.stories = stories;
    this.usernameTV = usernameTV;
  }

  /**
   * Returns the top-level view that was passed to bind, which is also the object held in the root
   * field.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so the parent only supplies
   * layout params; addView then attaches the view by hand before it is bound.
   */
  @NonNull
  public static FragmentStoryPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_story_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryPlayerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and breaks out of the block, it still
    // holds the id that was missing.
    int id;
    missingId: {
      id = R.id.action_link;
      AppCompatTextView actionLink = ViewBindings.findChildViewById(rootView, id);
      if (actionLink == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgStory;
      RoundedImageView imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      // Cast rather than looked up: the top-level view itself must be a ConstraintLayout, or this
      // throws ClassCastException before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.usernameTV;
      AppCompatTextView usernameTV = ViewBindings.findChildViewById(rootView, id);
      if (usernameTV == null) {
        break missingId;
      }

      return new FragmentStoryPlayerBinding((ConstraintLayout) rootView, actionLink, icClose, image,
          imgStory, reverse, root, skip, stories, usernameTV);
    }
    // Reached only through a break, since success returns inside the block. For example, if the
    // skip view is absent, the lookups before it succeed, id holds R.id.skip, and the message ends
    // with its resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
