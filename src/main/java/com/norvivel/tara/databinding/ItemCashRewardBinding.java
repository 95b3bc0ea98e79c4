/*
 * Gives typed access to the five children of the item_cash_reward layout, whose root is a
 * ConstraintLayout. Inflating goes through bind, which finds divider, img, tvAmount, tvDateTime
 * and tvTitle in turn. bind builds the binding only if all five exist and throws on the first gap.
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

public final class ItemCashRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvDateTime;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The constructor takes rootView third, after divider and img, not first. The fields are
   * assigned without checks.
   */
  public ItemCashRewardBinding(@NonNull View divider, @NonNull AppCompatImageView img,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvAmount,
      @NonNull FontTextView tvDateTime, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.img = img;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand after inflating. It needs a non-null parent, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemCashRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cash_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashRewardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // divider is looked up first. So when the layout lacks several ids, the message names the
    // earliest in this order.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments match the constructor's order, with the cast root in third place. A root
      // that is not a ConstraintLayout throws ClassCastException.
      return new ItemCashRewardBinding(divider, img, (ConstraintLayout) rootView, tvAmount,
          tvDateTime, tvTitle);
    }
    // Only a break reaches here. getResourceName converts the stored id into the name used in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
