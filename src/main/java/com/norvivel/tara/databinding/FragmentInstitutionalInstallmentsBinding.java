/*
 * Wraps the institutional-installments layout, which has just a tab strip and a ViewPager2.
 * inflate creates the layout and bind resolves the two children. The tab view is converted into a
 * CustomTabInstallmentsBinding before the pager is looked up. Because of that order, the nested
 * binding is already created when a missing pager makes the method throw.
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

import com.norvivel.tara.R;

public final class FragmentInstitutionalInstallmentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomTabInstallmentsBinding tab;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentInstitutionalInstallmentsBinding(@NonNull ConstraintLayout root,
      @NonNull CustomTabInstallmentsBinding tab, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInstitutionalInstallmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstitutionalInstallmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only contributes layout parameters unless
    // attachToParent requests addView.
    View root = inflater.inflate(R.layout.fragment_institutional_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstitutionalInstallmentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // If the tab is missing the error names tab; otherwise, if the pager is missing, it names
    // viewPager.
    missingId: {
      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      CustomTabInstallmentsBinding binding_tab = CustomTabInstallmentsBinding.bind(tab);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentInstitutionalInstallmentsBinding((ConstraintLayout) rootView, binding_tab,
          viewPager);
    }
    // The message uses the resource name of the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
