/*
 * Gives typed access to the views of the fragment_postal_address layout: continue and retry
 * buttons, an address RecyclerView, and title, description and error texts, all under a
 * ConstraintLayout root. Both inflate overloads inflate without attaching through the inflater,
 * optionally add the root to the parent, and then hand off to bind. bind looks up six ids in order
 * and breaks out at the first null, turning that id into its resource name for a
 * NullPointerException. Only when all six are found does it build the binding, whose public fields
 * are final and non-null.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentPostalAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final TaraButton btnRetry;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvError;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Takes the views as given and does not validate them; use bind to get the presence checks.
   */
  public FragmentPostalAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnContinue, @NonNull TaraButton btnRetry,
      @NonNull RecyclerView rvAddress, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvError, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnRetry = btnRetry;
    this.rvAddress = rvAddress;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostalAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostalAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the parent's layout
    // params while letting the caller choose whether to attach. Passing true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_postal_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostalAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order. For example, if btnContinue and tvTitle are both missing, the
      // break happens here and the message names btnContinue.
      id = R.id.btnContinue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TaraButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      FontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type shows up as
      // ClassCastException, not as a missing view.
      return new FragmentPostalAddressBinding((ConstraintLayout) rootView, btnContinue, btnRetry,
          rvAddress, tvDescription, tvError, tvTitle);
    }
    // id holds the value assigned just before the break, which is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
