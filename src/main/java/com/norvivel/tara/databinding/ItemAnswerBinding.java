/*
 * Keeps references to the views of the item_answer layout. bind casts the root to
 * ConstraintLayout, looks up img_select and tvAnswer below it, and builds the binding. It fails
 * with the name of the first id it cannot find. The constraint field is the root itself, so
 * rootView and constraint always refer to the same object.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final FontTextView tvAnswer;

  /**
   * The image view is the first parameter, ahead of the root. bind passes arguments in this order,
   * and any new caller must follow it as well.
   */
  public ItemAnswerBinding(@NonNull AppCompatImageView imgSelect,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraint,
      @NonNull FontTextView tvAnswer) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imgSelect = imgSelect;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is cast, not looked up, so it cannot trigger the missing-id path. A root that is
      // not a ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      FontTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      return new ItemAnswerBinding(imgSelect, (ConstraintLayout) rootView, constraint, tvAnswer);
    }
    // Example: img_select exists but tvAnswer does not. id still holds R.id.tvAnswer, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
