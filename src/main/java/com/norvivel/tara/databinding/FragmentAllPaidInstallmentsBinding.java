/*
 * Binds the all-paid-installments layout to typed references. inflate creates the view tree
 * without attaching it and may add it to parent, then hands the root to bind. bind resolves six
 * required views: a retry button, an empty-state image, the scroll container, the payment list,
 * and the empty and error texts. It builds the holder over the ConstraintLayout root, and a
 * missing view ends bind with a NullPointerException rather than a partial holder.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView;

public final class FragmentAllPaidInstallmentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnRetry;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final TouchDetectableScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final FontTextView tvEmpty;

  @NonNull
  public final FontTextView tvError;

  public FragmentAllPaidInstallmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnRetry, @NonNull AppCompatImageView imgEmpty,
      @NonNull TouchDetectableScrollView nestedScroll, @NonNull RecyclerView rvPayment,
      @NonNull FontTextView tvEmpty, @NonNull FontTextView tvError) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgEmpty = imgEmpty;
    this.nestedScroll = nestedScroll;
    this.rvPayment = rvPayment;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPaidInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPaidInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent.
    // A non-null parent only supplies layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_paid_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPaidInstallmentsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Example: if rvPayment is absent, btnRetry, imgEmpty and nestedScroll resolve and the break
    // fires with id equal to R.id.rvPayment. tvEmpty and tvError are never searched.
    missingId: {
      id = R.id.btnRetry;
      TaraButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      TouchDetectableScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvPayment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      FontTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvError;
      FontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other root type fails here with a
      // ClassCastException.
      return new FragmentAllPaidInstallmentsBinding((ConstraintLayout) rootView, btnRetry, imgEmpty,
          nestedScroll, rvPayment, tvEmpty, tvError);
    }
    // id still holds the identifier whose lookup failed; getResourceName turns it into the full
    // resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
