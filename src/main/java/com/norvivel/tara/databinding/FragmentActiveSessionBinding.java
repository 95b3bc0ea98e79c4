/*
 * Binds the active-session layout to typed references. inflate creates the view tree and bind
 * looks up eight child views in a fixed order: the two device containers, the logo, the device
 * list, the snackbar and three texts. It then builds the holder around a NestedScrollView root.
 * The first absent view stops the whole bind with a NullPointerException, so a partly filled
 * holder is never returned.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView;

public final class FragmentActiveSessionBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as NestedScrollView because bind casts the root it is given to that
   * class.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintCurrentDevice;

  @NonNull
  public final ConstraintLayout constraintDevices;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final SnackbarView snackBarResult;

  @NonNull
  public final FontTextView tvCurrentDeviceName;

  @NonNull
  public final FontTextView tvTitleCurrentType;

  @NonNull
  public final FontTextView tvTitleDevices;

  public FragmentActiveSessionBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintCurrentDevice,
      @NonNull ConstraintLayout constraintDevices, @NonNull ImageView imgLogo,
      @NonNull RecyclerView rvDevices, @NonNull SnackbarView snackBarResult,
      @NonNull FontTextView tvCurrentDeviceName, @NonNull FontTextView tvTitleCurrentType,
      @NonNull FontTextView tvTitleDevices) {
    this.rootView = rootView;
    this.constraintCurrentDevice = constraintCurrentDevice;
    this.constraintDevices = constraintDevices;
    this.imgLogo = imgLogo;
    this.rvDevices = rvDevices;
    this.snackBarResult = snackBarResult;
    this.tvCurrentDeviceName = tvCurrentDeviceName;
    this.tvTitleCurrentType = tvTitleCurrentType;
    this.tvTitleDevices = tvTitleDevices;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater makes no layout params for the root, and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the value passed to bind is the layout's own
    // root. When parent is given, it only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_active_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveSessionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Example: if imgLogo is absent, the two ConstraintLayout lookups succeed and the break fires
    // with id equal to R.id.imgLogo. The message then names that resource, and rvDevices and the
    // views after it are never searched.
    missingId: {
      id = R.id.constraintCurrentDevice;
      ConstraintLayout constraintCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (constraintCurrentDevice == null) {
        break missingId;
      }

      id = R.id.constraintDevices;
      ConstraintLayout constraintDevices = ViewBindings.findChildViewById(rootView, id);
      if (constraintDevices == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.snackBarResult;
      SnackbarView snackBarResult = ViewBindings.findChildViewById(rootView, id);
      if (snackBarResult == null) {
        break missingId;
      }

      id = R.id.tvCurrentDeviceName;
      FontTextView tvCurrentDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDeviceName == null) {
        break missingId;
      }

      id = R.id.tvTitleCurrentType;
      FontTextView tvTitleCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCurrentType == null) {
        break missingId;
      }

      id = R.id.tvTitleDevices;
      FontTextView tvTitleDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDevices == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a NestedScrollView; a different root type
      // fails with a ClassCastException instead of the missing-view error.
      return new FragmentActiveSessionBinding((NestedScrollView) rootView, constraintCurrentDevice,
          constraintDevices, imgLogo, rvDevices, snackBarResult, tvCurrentDeviceName,
          tvTitleCurrentType, tvTitleDevices);
    }
    // id is set before each lookup, so here it always holds one of the eight R.id values above.
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
