/*
 * Gives typed access to the views of the installments-detail layout: a switch with its title text,
 * a ViewPager2, and a tab strip that is wrapped in its own CustomTabInstallmentsBinding. inflate
 * creates the layout and hands the root to bind. bind finds four children, passes the tab view to
 * the nested binding class, then constructs this holder. All fields are final and filled only by
 * the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentInstallmentsDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialSwitch switchAutomaticPaymentInstallments;

  /**
   * Holds a binding object rather than a view, so the tab's own child views are reached through
   * this field.
   */
  @NonNull
  public final CustomTabInstallmentsBinding tab;

  @NonNull
  public final FontTextView tvTitleAutomaticPaymentInstallments;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentInstallmentsDetailBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialSwitch switchAutomaticPaymentInstallments, @NonNull CustomTabInstallmentsBinding tab,
      @NonNull FontTextView tvTitleAutomaticPaymentInstallments,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.switchAutomaticPaymentInstallments = switchAutomaticPaymentInstallments;
    this.tab = tab;
    this.tvTitleAutomaticPaymentInstallments = tvTitleAutomaticPaymentInstallments;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInstallmentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallmentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; when attachToParent is true the root is added afterwards
    // with addView.
    View root = inflater.inflate(R.layout.fragment_installments_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still naming the view that was missing. If the switch
    // is found but the tab is not, the error names tab and the nested bind never runs.
    missingId: {
      id = R.id.switchAutomaticPaymentInstallments;
      MaterialSwitch switchAutomaticPaymentInstallments = ViewBindings.findChildViewById(rootView, id);
      if (switchAutomaticPaymentInstallments == null) {
        break missingId;
      }

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // Runs only after the tab view was found, so the nested bind receives a non-null view. Any
      // exception from it propagates unchanged, since this block catches nothing.
      CustomTabInstallmentsBinding binding_tab = CustomTabInstallmentsBinding.bind(tab);

      id = R.id.tvTitleAutomaticPaymentInstallments;
      FontTextView tvTitleAutomaticPaymentInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAutomaticPaymentInstallments == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentInstallmentsDetailBinding((ConstraintLayout) rootView,
          switchAutomaticPaymentInstallments, binding_tab, tvTitleAutomaticPaymentInstallments,
          viewPager);
    }
    // Only a break reaches here; the last assigned id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
