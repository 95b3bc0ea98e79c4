/*
 * Holds typed references to the views of the toolbar_alarm layout, so callers can reach them
 * without repeated lookups. inflate adds the layout's views straight into a container the caller
 * supplies, then hands that container to bind. bind finds each required child by id and either
 * builds the binding or throws, naming the first id it could not find. Because the container
 * becomes the root, the binding and the container share one view tree, and getRoot returns the
 * container rather than a new view.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class ToolbarAlarmBinding implements ViewBinding {
  /**
   * The caller's container when built through inflate; every other field is a view found beneath
   * it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TaraMaterialButton buttonPay;

  @NonNull
  public final TaraMaterialButton buttonRemindMeLater;

  @NonNull
  public final FontTextView detailRow1;

  @NonNull
  public final FontTextView detailRow2;

  @NonNull
  public final FontTextView detailRow3;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final LinearLayoutCompat rows;

  @NonNull
  public final FontTextView title;

  public ToolbarAlarmBinding(@NonNull View rootView, @NonNull TaraMaterialButton buttonPay,
      @NonNull TaraMaterialButton buttonRemindMeLater, @NonNull FontTextView detailRow1,
      @NonNull FontTextView detailRow2, @NonNull FontTextView detailRow3,
      @NonNull AppCompatImageView logo, @NonNull LinearLayoutCompat rows,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.buttonPay = buttonPay;
    this.buttonRemindMeLater = buttonRemindMeLater;
    this.detailRow1 = detailRow1;
    this.detailRow2 = detailRow2;
    this.detailRow3 = detailRow3;
    this.logo = logo;
    this.rows = rows;
    this.title = title;
  }

  /**
   * Typed as plain View because the root is whatever container the caller passed, not a view this
   * layout creates.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once, because the layout's views have nowhere to go without a container; the
    // message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the new views to parent, so no
    // separate addView step is needed.
    inflater.inflate(R.layout.toolbar_alarm, parent);
    // Binding parent means the lookups run across all of parent's children, including any it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static ToolbarAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the lookup that failed, so only a full
    // set of eight views reaches the constructor. Example: if buttonPay and title are both absent,
    // buttonPay is checked first, so only its id is reported.
    missingId: {
      id = R.id.buttonPay;
      TaraMaterialButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.buttonRemindMeLater;
      TaraMaterialButton buttonRemindMeLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemindMeLater == null) {
        break missingId;
      }

      id = R.id.detailRow1;
      FontTextView detailRow1 = ViewBindings.findChildViewById(rootView, id);
      if (detailRow1 == null) {
        break missingId;
      }

      id = R.id.detailRow2;
      FontTextView detailRow2 = ViewBindings.findChildViewById(rootView, id);
      if (detailRow2 == null) {
        break missingId;
      }

      id = R.id.detailRow3;
      FontTextView detailRow3 = ViewBindings.findChildViewById(rootView, id);
      if (detailRow3 == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rows;
      LinearLayoutCompat rows = ViewBindings.findChildViewById(rootView, id);
      if (rows == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarAlarmBinding(rootView, buttonPay, buttonRemindMeLater, detailRow1,
          detailRow2, detailRow3, logo, rows, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; if the
    // id is not a known resource, this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
