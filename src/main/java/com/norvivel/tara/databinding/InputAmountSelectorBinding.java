/*
 * Binds the two image views and the amount label of the input_amount_selector layout, which is
 * always inflated straight into a parent. inflate attaches the layout to the parent and passes the
 * parent to bind. bind looks up the three ids under that view and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class InputAmountSelectorBinding implements ViewBinding {
  /**
   * Typed as plain View because inflate passes the parent here, not a fixed root type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView decrease;

  @NonNull
  public final AppCompatImageView increase;

  @NonNull
  public final FontTextView tvAmount;

  public InputAmountSelectorBinding(@NonNull View rootView, @NonNull AppCompatImageView decrease,
      @NonNull AppCompatImageView increase, @NonNull FontTextView tvAmount) {
    this.rootView = rootView;
    this.decrease = decrease;
    this.increase = increase;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputAmountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent itself, not the inflated
    // root. bind therefore searches parent, and getRoot later returns parent.
    View root = inflater.inflate(R.layout.input_amount_selector, parent);
    return bind(root);
  }

  @NonNull
  public static InputAmountSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A lookup that fails breaks out here and leaves its id in place for the message below.
    missingId: {
      id = R.id.decrease;
      AppCompatImageView decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }

      id = R.id.increase;
      AppCompatImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      return new InputAmountSelectorBinding(rootView, decrease, increase, tvAmount);
    }
    // For example, if decrease and increase are found but tv_amount is not, the message ends with
    // the resource name of R.id.tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
