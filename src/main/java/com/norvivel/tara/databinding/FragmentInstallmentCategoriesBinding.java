/*
 * Holds typed references to the views of the installment-categories layout so callers can reach
 * them without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. Callers that already have an inflated view can call bind directly. bind finds five
 * required children and builds the holder. Every field is final and set once by the constructor,
 * and getRoot returns the ConstraintLayout that contains the other views.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentInstallmentCategoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TaraButton btnRetry;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final RecyclerView rvAllInstallment;

  @NonNull
  public final FontTextView tvEmpty;

  @NonNull
  public final FontTextView tvError;

  /**
   * Stores the given views as they are, with no lookup or check of its own. Callers other than
   * bind must pass views from the same inflated layout.
   */
  public FragmentInstallmentCategoriesBinding(@NonNull ConstraintLayout root,
      @NonNull TaraButton btnRetry, @NonNull AppCompatImageView imgEmpty,
      @NonNull RecyclerView rvAllInstallment, @NonNull FontTextView tvEmpty,
      @NonNull FontTextView tvError) {
    this.root = root;
    this.btnRetry = btnRetry;
    this.imgEmpty = imgEmpty;
    this.rvAllInstallment = rvAllInstallment;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInstallmentCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout
    // parameters for the root, and addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_installment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID just tried, and
    // reaching the return means all five were found. Lookups run in the order written, so if
    // imgEmpty and tvError are both absent, the error names imgEmpty.
    missingId: {
      id = R.id.btnRetry;
      TaraButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.rvAllInstallment;
      RecyclerView rvAllInstallment = ViewBindings.findChildViewById(rootView, id);
      if (rvAllInstallment == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      FontTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvError;
      FontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new FragmentInstallmentCategoriesBinding((ConstraintLayout) rootView, btnRetry,
          imgEmpty, rvAllInstallment, tvEmpty, tvError);
    }
    // Reached only through a break; the failed ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
