/*
 * Binds the invitation-history layout, whose only required child is the RecyclerView for the
 * referral list. inflate creates the layout and passes the root to bind, which finds that list and
 * builds the holder. Callers with an already inflated view can call bind directly.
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

public final class FragmentInvitationHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView listReferralHistory;

  public FragmentInvitationHistoryBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView listReferralHistory) {
    this.root = root;
    this.listReferralHistory = listReferralHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInvitationHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters here; addView attaches the root
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invitation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationHistoryBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its ID.
    int id;
    // With one lookup, a break always means listReferralHistory was missing.
    missingId: {
      id = R.id.listReferralHistory;
      RecyclerView listReferralHistory = ViewBindings.findChildViewById(rootView, id);
      if (listReferralHistory == null) {
        break missingId;
      }

      return new FragmentInvitationHistoryBinding((ConstraintLayout) rootView,
          listReferralHistory);
    }
    // The missing ID's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
