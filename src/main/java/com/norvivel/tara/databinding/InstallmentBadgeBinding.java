/*
 * Binds the single badge label of the installment_badge layout, inflated straight into a required
 * parent. inflate attaches the layout and passes the parent, which the inflater returns, to bind.
 * bind throws a NullPointerException naming the id if the label is missing.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class InstallmentBadgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FontTextView badge;

  /**
   * Stores both views with no checks; bind confirms the badge exists first.
   */
  public InstallmentBadgeBinding(@NonNull View rootView, @NonNull FontTextView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the parameter at run time, since the NonNull annotation does not, throwing with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent and gets parent back, so the badge is searched for under parent and
    // parent is the root.
    View root = inflater.inflate(R.layout.installment_badge, parent);
    return bind(root);
  }

  @NonNull
  public static InstallmentBadgeBinding bind(@NonNull View rootView) {
    // The id is recorded first, so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and leads to the throw below.
    missingId: {
      id = R.id.badge;
      FontTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      return new InstallmentBadgeBinding(rootView, badge);
    }
    // Only R.id.badge can be named here, as it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
