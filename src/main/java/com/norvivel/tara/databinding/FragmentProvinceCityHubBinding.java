/*
 * Gives typed access to the views of the fragment_province_city_hub layout. inflate builds the
 * view tree and passes its root to bind. bind finds each required child by ID and either returns a
 * binding holding them all or throws on the first one absent. The binding keeps no state beyond
 * those view references.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.AuthStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

/**
 * Every field is final and set once in the constructor, and bind passes it only views it has
 * found, so a binding from bind never holds a null reference.
 */
@SuppressWarnings("ALL")
public final class FragmentProvinceCityHubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, as is actionProvince, so callers get only the View API from it without
   * a cast.
   */
  @NonNull
  public final View actionCity;

  @NonNull
  public final View actionProvince;

  @NonNull
  public final AuthStepperView authStepperView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final TaraInput etCity;

  @NonNull
  public final TaraInput etProvince;

  @NonNull
  public final ConstraintLayout frameMain;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FontTextView title;

  public FragmentProvinceCityHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionCity, @NonNull View actionProvince,
      @NonNull AuthStepperView authStepperView, @NonNull TaraButton btnContinue,
      @NonNull FontTextView description, @NonNull TaraInput etCity,
      @NonNull TaraInput etProvince, @NonNull ConstraintLayout frameMain,
      @NonNull AppCompatImageView imgBack, @NonNull RelativeLayout rel,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.actionCity = actionCity;
    this.actionProvince = actionProvince;
    this.authStepperView = authStepperView;
    this.btnContinue = btnContinue;
    this.description = description;
    this.etCity = etCity;
    this.etProvince = etProvince;
    this.frameMain = frameMain;
    this.imgBack = imgBack;
    this.rel = rel;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProvinceCityHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvinceCityHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent. It
    // still returns the layout's own root rather than the parent, and that root is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_province_city_hub, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvinceCityHubBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block early, skipping the constructor call, and lands on the error
    // lines below with id still set to the ID whose lookup just failed.
    missingId: {
      id = R.id.actionCity;
      // Searches the tree below rootView, not rootView itself. A view of another class under this
      // ID fails here with ClassCastException rather than the missing-view error.
      View actionCity = ViewBindings.findChildViewById(rootView, id);
      if (actionCity == null) {
        break missingId;
      }

      id = R.id.actionProvince;
      View actionProvince = ViewBindings.findChildViewById(rootView, id);
      if (actionProvince == null) {
        break missingId;
      }

      id = R.id.authStepperView;
      AuthStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.description;
      FontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.etCity;
      TaraInput etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etProvince;
      TaraInput etProvince = ViewBindings.findChildViewById(rootView, id);
      if (etProvince == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never returns the view it starts from,
      // so frameMain and rootView are one object. This cast, like the one in the return, throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout frameMain = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentProvinceCityHubBinding((ConstraintLayout) rootView, actionCity,
          actionProvince, authStepperView, btnContinue, description, etCity, etProvince, frameMain,
          imgBack, rel, title);
    }
    // Turns the numeric ID into its resource name of the form package:id/entry, so a failed etCity
    // lookup yields a name ending in id/etCity instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
