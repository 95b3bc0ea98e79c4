/*
 * Binds the fragment_register_tracking_code layout to a ConstraintLayout root plus a TaraButton, a
 * TaraInput and two FontTextViews. inflate creates the view tree, bind finds the four children by
 * ID in declaration order, and the constructor only stores what bind found. The first absent view
 * ends the search with a NullPointerException carrying its resource name.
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
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentRegisterTrackingCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final TaraInput etCode;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public FragmentRegisterTrackingCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnContinue, @NonNull TaraInput etCode,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etCode = etCode;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterTrackingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attachment leaves the returned root without parent
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterTrackingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_tracking_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterTrackingCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order btnContinue, etCode, tvDescription, tvTitle, and id is updated
      // before each one so a break reports the right view.
      id = R.id.btnContinue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etCode;
      TaraInput etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children exist at this point; the cast requires the layout's top view to be a
      // ConstraintLayout.
      return new FragmentRegisterTrackingCodeBinding((ConstraintLayout) rootView, btnContinue,
          etCode, tvDescription, tvTitle);
    }
    // For example, a layout without tvDescription breaks out with id equal to R.id.tvDescription,
    // so tvTitle is never searched and the message names tvDescription's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
