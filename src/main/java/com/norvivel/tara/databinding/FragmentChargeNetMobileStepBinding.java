/*
 * Holds typed references to the views of the fragment_charge_net_mobile_step layout, including a
 * nested binding for an included input layout. bind resolves the button, the contactsInput view,
 * the operator list and two text views in that order, throwing a NullPointerException that names
 * the first missing id. The contactsInput view is not kept as a raw view: it is passed to
 * LayoutExtendedInputBinding.bind, and that binding is stored.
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

public final class FragmentChargeNetMobileStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnChargeNetMobileContinue;

  /**
   * A binding object for the included layout rather than a View; the included layout's children
   * are reached through it.
   */
  @NonNull
  public final LayoutExtendedInputBinding contactsInput;

  @NonNull
  public final RecyclerView rvOperators;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameter order differs from field order: the list and the two text views come first, then the
   * button and the nested binding. bind's call at the end follows this order, and any other caller
   * must too.
   */
  public FragmentChargeNetMobileStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOperators, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle, @NonNull TaraButton btnChargeNetMobileContinue,
      @NonNull LayoutExtendedInputBinding contactsInput) {
    this.rootView = rootView;
    this.btnChargeNetMobileContinue = btnChargeNetMobileContinue;
    this.contactsInput = contactsInput;
    this.rvOperators = rvOperators;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChargeNetMobileStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeNetMobileStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // attaching follows separately when requested.
    View root = inflater.inflate(R.layout.fragment_charge_net_mobile_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeNetMobileStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnChargeNetMobileContinue;
      TaraButton btnChargeNetMobileContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnChargeNetMobileContinue == null) {
        break missingId;
      }

      id = R.id.contactsInput;
      // Fetched as plain View because only the presence of its id is checked here; typing its
      // contents is left to the nested binding.
      View contactsInput = ViewBindings.findChildViewById(rootView, id);
      if (contactsInput == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a view that was found.
      LayoutExtendedInputBinding binding_contactsInput = LayoutExtendedInputBinding.bind(contactsInput);

      id = R.id.rvOperators;
      RecyclerView rvOperators = ViewBindings.findChildViewById(rootView, id);
      if (rvOperators == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentChargeNetMobileStepBinding((ConstraintLayout) rootView,
          rvOperators, tvDescription, tvTitle, btnChargeNetMobileContinue, binding_contactsInput);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
