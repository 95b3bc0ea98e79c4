/*
 * Wraps the choose-amount voucher layout, whose only bound child is a TaraButton under a
 * ConstraintLayout root. inflate builds the tree, and bind looks up that button, failing with its
 * resource name when it is absent.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentChooseAmountVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The single required child; bind throws rather than build a binding without it.
   */
  @NonNull
  public final TaraButton btn;

  public FragmentChooseAmountVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAmountVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAmountVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_choose_amount_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAmountVoucherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.btn;
      TaraButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Reached only when the button lookup succeeded; the cast requires the view passed to bind
      // to be a ConstraintLayout.
      return new FragmentChooseAmountVoucherBinding((ConstraintLayout) rootView, btn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
