/*
 * Binds the fragment_spec_installment layout, a ConstraintLayout root with buttons, texts, a
 * ViewPager and an included tab section. bind looks up nine children by ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find. The tab child is found as a
 * plain View and passed to CustomTabBinding.bind. The resulting nested binding, not the View, is
 * what this class stores in tab.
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
import androidx.viewpager.widget.ViewPager;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentSpecInstallmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TaraButton btnDirectDebit;
    @NonNull
    public final TaraButton btnInstallmentList;
    @NonNull
    public final TaraButton btnRequest;
    @NonNull
    public final ConstraintLayout maxDebtMonthItem;
    /**
     * Holds a binding object for the included section rather than a view, so its inner views are
     * reached through it.
     */
    @NonNull
    public final CustomTabBinding tab;
    @NonNull
    public final FontTextView tvRial;
    @NonNull
    public final FontTextView tvTitle;
    @NonNull
    public final FontTextView tvTotalPrice;
    @NonNull
    public final ViewPager viewPagerNew;

    /**
     * Stores the given references without looking anything up; tab must already be a
     * CustomTabBinding.
     */
    public FragmentSpecInstallmentBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TaraButton btnDirectDebit,
                                           @NonNull TaraButton btnInstallmentList,
                                           @NonNull TaraButton btnRequest,
                                           @NonNull ConstraintLayout maxDebtMonthItem,
                                           @NonNull CustomTabBinding tab,
                                           @NonNull FontTextView tvRial,
                                           @NonNull FontTextView tvTitle,
                                           @NonNull FontTextView tvTotalPrice,
                                           @NonNull ViewPager viewPagerNew) {
        this.rootView = rootView;
        this.btnDirectDebit = btnDirectDebit;
        this.btnInstallmentList = btnInstallmentList;
        this.btnRequest = btnRequest;
        this.maxDebtMonthItem = maxDebtMonthItem;
        this.tab = tab;
        this.tvRial = tvRial;
        this.tvTitle = tvTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.viewPagerNew = viewPagerNew;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpecInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpecInstallmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attach is always false; parent only sets the root's LayoutParams, and addView below
        // attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_spec_installment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpecInstallmentBinding bind(@NonNull View rootView) {
        int id;
        // Every successful path returns inside this block; a break leaves id holding the view that
        // was not found.
        missingId: {
            id = R.id.btnDirectDebit;
            TaraButton btnDirectDebit = ViewBindings.findChildViewById(rootView, id);
            if (btnDirectDebit == null) {
                break missingId;
            }

            id = R.id.btnInstallmentList;
            TaraButton btnInstallmentList = ViewBindings.findChildViewById(rootView, id);
            if (btnInstallmentList == null) {
                break missingId;
            }

            id = R.id.btnRequest;
            TaraButton btnRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnRequest == null) {
                break missingId;
            }

            id = R.id.maxDebtMonthItem;
            ConstraintLayout maxDebtMonthItem = ViewBindings.findChildViewById(rootView, id);
            if (maxDebtMonthItem == null) {
                break missingId;
            }

            id = R.id.tab;
            // Found as a plain View because it is only handed on to CustomTabBinding.bind, which
            // receives the included section's top view.
            View tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }
            // Runs only once the tab view is known to exist; any failure inside
            // CustomTabBinding.bind is its own and does not pass through this method's missing-ID
            // message.
            CustomTabBinding binding_tab = CustomTabBinding.bind(tab);

            id = R.id.tvRial;
            FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
            if (tvRial == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            FontTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.viewPagerNew;
            ViewPager viewPagerNew = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerNew == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view; the root is only cast, so a
            // non-ConstraintLayout root fails with ClassCastException.
            return new FragmentSpecInstallmentBinding((ConstraintLayout) rootView, btnDirectDebit,
                    btnInstallmentList, btnRequest, maxDebtMonthItem, binding_tab, tvRial, tvTitle,
                    tvTotalPrice, viewPagerNew);
        }
        // Converts the failed ID to its full name, e.g. com.norvivel.tara:id/viewPagerNew, for the
        // message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
