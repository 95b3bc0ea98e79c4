/*
 * Gives typed access to the fragment_national_code_kindness layout: four views are found and
 * checked in bind, and four more are taken by the constructor straight from the root. Both inflate
 * overloads end in bind, which reports the first missing checked view by resource name. The
 * constructor runs only after the checked lookups pass, and then it fills in the remaining fields
 * itself.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentNationalCodeKindnessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnInquiry;

  @NonNull
  public final TaraInput etNationalCode;

  @NonNull
  public final FontTextView tvHeader;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final LinearLayout llContainerCode;

  @NonNull
  public final LinearLayout llContainerInfo;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar tbKindness;

  /**
   * Only the four views passed in were checked by bind; the extra four are found here with
   * findViewById on the root, which returns null when no view has the id, and that result is
   * stored as it is.
   */
  public FragmentNationalCodeKindnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnInquiry, @NonNull TaraInput etNationalCode,
      @NonNull FontTextView tvHeader, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnInquiry = btnInquiry;
    this.etNationalCode = etNationalCode;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.llContainerCode = rootView.findViewById(R.id.llContainerCode);
    this.llContainerInfo = rootView.findViewById(R.id.llContainerInfo);
    this.appBarLayout = rootView.findViewById(R.id.appBarLayout);
    this.tbKindness = rootView.findViewById(R.id.tbKindness);
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNationalCodeKindnessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNationalCodeKindnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the root's layout
    // params; addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_national_code_kindness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNationalCodeKindnessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported when several are missing, because the
    // first failure breaks out with id left at that value.
    missingId: {
      id = R.id.btnInquiry;
      TaraButton btnInquiry = ViewBindings.findChildViewById(rootView, id);
      if (btnInquiry == null) {
        break missingId;
      }

      id = R.id.etNationalCode;
      TaraInput etNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (etNationalCode == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      FontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the root is some other view
      // type.
      return new FragmentNationalCodeKindnessBinding((ConstraintLayout) rootView, btnInquiry,
          etNationalCode, tvHeader, tvTitle);
    }
    // The numeric id becomes a readable resource name here, so the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
