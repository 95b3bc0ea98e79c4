/*
 * Binds the item_widget_installment layout into one holder of typed view references: amount,
 * currency, title, subtitle, fine label, icon and a call-to-action button. The inflate overloads
 * create the view tree and hand its root to bind. bind resolves the seven children in a fixed
 * order and constructs the holder only when every one exists. The first missing child aborts
 * binding with a NullPointerException that carries that child's resource name. The root
 * ConstraintLayout is kept so getRoot can return it for adding to a screen or list.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class ItemWidgetInstallmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView amount;

  @NonNull
  public final TaraMaterialButton btnCta;

  @NonNull
  public final FontTextView currency;

  @NonNull
  public final FontTextView fineLabel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  public ItemWidgetInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView amount, @NonNull TaraMaterialButton btnCta,
      @NonNull FontTextView currency, @NonNull FontTextView fineLabel,
      @NonNull AppCompatImageView icon, @NonNull FontTextView subtitle,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnCta = btnCta;
    this.currency = currency;
    this.fineLabel = fineLabel;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param resolution; attachment is left to the addView
    // call so that bind always receives the item's own root, not the parent.
    View root = inflater.inflate(R.layout.item_widget_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetInstallmentBinding bind(@NonNull View rootView) {
    // Lookups run in the order amount, btn_cta, currency, fine_label, icon, subtitle, title.
    // Because each failure breaks out immediately, only the first missing ID in that order is
    // reported, even if several are absent.
    int id;
    missingId: {
      id = R.id.amount;
      FontTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_cta;
      // btnCta must resolve to the project's TaraMaterialButton type; a view of an unrelated class
      // under btn_cta fails with a ClassCastException at this assignment.
      TaraMaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.currency;
      FontTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.fine_label;
      FontTextView fineLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; bind does not check the root
      // type before casting.
      return new ItemWidgetInstallmentBinding((ConstraintLayout) rootView, amount, btnCta, currency,
          fineLabel, icon, subtitle, title);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
