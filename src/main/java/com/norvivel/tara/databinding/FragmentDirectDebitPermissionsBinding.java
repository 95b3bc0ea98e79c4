/*
 * Binds the fragment_direct_debit_permissions layout to three typed children under a
 * ConstraintLayout root: two views named for an empty state and a RecyclerView. inflate builds the
 * view tree and passes it to bind. bind checks the three ids in order and either returns the
 * binding or throws with the first missing id's name.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentDirectDebitPermissionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final RecyclerView rvPermissionDirectDebit;

  @NonNull
  public final FontTextView tvEmpty;

  public FragmentDirectDebitPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEmpty, @NonNull RecyclerView rvPermissionDirectDebit,
      @NonNull FontTextView tvEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.rvPermissionDirectDebit = rvPermissionDirectDebit;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDebitPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens afterwards via addView, so
    // the returned root is the layout's own root, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_direct_debit_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups, so after a break it identifies the first child
    // that was absent; later lookups are skipped.
    missingId: {
      id = R.id.img_empty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.rv_permission_direct_debit;
      RecyclerView rvPermissionDirectDebit = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionDirectDebit == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      FontTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Built only after img_empty, rv_permission_direct_debit and tv_empty are all found; the
      // root cast can still throw ClassCastException.
      return new FragmentDirectDebitPermissionsBinding((ConstraintLayout) rootView, imgEmpty,
          rvPermissionDirectDebit, tvEmpty);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
