/*
 * Binds the internet-purchase-number layout: a title, a description, a RecyclerView, a continue
 * button, and an input area wrapped in a LayoutExtendedInputBinding. inflate creates the layout
 * and passes its root to bind. bind finds the five children in ID order, binds the input area
 * through the nested class, then calls the constructor. The constructor's parameter order differs
 * from both the field order and the lookup order, so arguments must be matched by type and name.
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

public final class FragmentInternetPurchaseNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TaraButton buttonContinue;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final LayoutExtendedInputBinding inputContacts;

  @NonNull
  public final RecyclerView rvOperators;

  @NonNull
  public final FontTextView title;

  /**
   * Parameters come in the order rvOperators, description, title, buttonContinue, inputContacts.
   * Both FontTextView parameters share a type, so swapping description and title would still
   * compile.
   */
  public FragmentInternetPurchaseNumberBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvOperators, @NonNull FontTextView description,
      @NonNull FontTextView title, @NonNull TaraButton buttonContinue,
      @NonNull LayoutExtendedInputBinding inputContacts) {
    this.root = root;
    this.buttonContinue = buttonContinue;
    this.description = description;
    this.inputContacts = inputContacts;
    this.rvOperators = rvOperators;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInternetPurchaseNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInternetPurchaseNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching, when requested, happens through addView on the parent.
    View root = inflater.inflate(R.layout.fragment_internet_purchase_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInternetPurchaseNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order written. If inputContacts and title are both missing, the reported
    // ID is inputContacts.
    missingId: {
      id = R.id.buttonContinue;
      TaraButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.description;
      FontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.inputContacts;
      View inputContacts = ViewBindings.findChildViewById(rootView, id);
      if (inputContacts == null) {
        break missingId;
      }
      // The found view is handed to the nested binding, which resolves the input area's own
      // children.
      LayoutExtendedInputBinding binding_inputContacts = LayoutExtendedInputBinding.bind(inputContacts);

      id = R.id.rvOperators;
      RecyclerView rvOperators = ViewBindings.findChildViewById(rootView, id);
      if (rvOperators == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above.
      return new FragmentInternetPurchaseNumberBinding((ConstraintLayout) rootView, rvOperators,
          description, title, buttonContinue, binding_inputContacts);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
