/*
 * Gives typed access to the views of the fragment_postal_code_inquiry_result layout: a confirm
 * button, address and city labels, their value texts, and a title under a ConstraintLayout root.
 * The inflate overloads inflate the layout, optionally attach it to a parent, and then call bind.
 * bind resolves six ids one after another and throws on the first one it cannot find, so a
 * returned binding always has every field filled. The fields are final and public, set once by the
 * constructor.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentPostalCodeInquiryResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnConfirm;

  @NonNull
  public final FontTextView labelAddress;

  @NonNull
  public final FontTextView labelCity;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvCity;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Copies each argument into its field; it accepts whatever it is given, so presence checks live
   * only in bind.
   */
  public FragmentPostalCodeInquiryResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnConfirm, @NonNull FontTextView labelAddress,
      @NonNull FontTextView labelCity, @NonNull FontTextView tvAddress,
      @NonNull FontTextView tvCity, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.labelAddress = labelAddress;
    this.labelCity = labelCity;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostalCodeInquiryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostalCodeInquiryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The flag is honored by addView below, which throws a
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_postal_code_inquiry_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostalCodeInquiryResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of the checks decides the error. If labelCity and tvCity are both missing,
      // labelCity is reached first and becomes the one named.
      id = R.id.btnConfirm;
      TaraButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.labelAddress;
      FontTextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.labelCity;
      FontTextView labelCity = ViewBindings.findChildViewById(rootView, id);
      if (labelCity == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCity;
      FontTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, after all six children are found. A root of another
      // type therefore fails with ClassCastException at this point.
      return new FragmentPostalCodeInquiryResultBinding((ConstraintLayout) rootView, btnConfirm,
          labelAddress, labelCity, tvAddress, tvCity, tvTitle);
    }
    // Converts the id that broke the block into its resource name and throws NullPointerException
    // with it appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
