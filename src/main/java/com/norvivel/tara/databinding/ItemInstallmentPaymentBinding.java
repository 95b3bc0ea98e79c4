/*
 * Binds the item_installment_payment layout to a holder with three text-view fields on a
 * ConstraintLayout root. inflate creates the tree from that layout and passes its root to bind.
 * bind looks up tvDeadlineDate, tvDeadlinePrice and tvDeadlineTitle in that order, then either
 * constructs the holder or throws naming the first one absent.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemInstallmentPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvDeadlineDate;

  @NonNull
  public final FontTextView tvDeadlinePrice;

  @NonNull
  public final FontTextView tvDeadlineTitle;

  public ItemInstallmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvDeadlineDate, @NonNull FontTextView tvDeadlinePrice,
      @NonNull FontTextView tvDeadlineTitle) {
    this.rootView = rootView;
    this.tvDeadlineDate = tvDeadlineDate;
    this.tvDeadlinePrice = tvDeadlinePrice;
    this.tvDeadlineTitle = tvDeadlineTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, because true would return parent instead of the item's own root, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.item_installment_payment, parent, false);
    // A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return below and goes to the throw.
    missingId: {
      // id is updated before each lookup, so after a miss it names that view; if only
      // tvDeadlineTitle is absent, the message reports R.id.tvDeadlineTitle.
      id = R.id.tvDeadlineDate;
      FontTextView tvDeadlineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineDate == null) {
        break missingId;
      }

      id = R.id.tvDeadlinePrice;
      FontTextView tvDeadlinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlinePrice == null) {
        break missingId;
      }

      id = R.id.tvDeadlineTitle;
      FontTextView tvDeadlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all three children were
      // found.
      return new ItemInstallmentPaymentBinding((ConstraintLayout) rootView, tvDeadlineDate,
          tvDeadlinePrice, tvDeadlineTitle);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
