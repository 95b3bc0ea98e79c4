package com.norvivel.tara.features.loan.b2c.info;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.t_2;

import dl.a;

import el.j_2;

/**
 * Supplies the factory that builds LoanHubViewModel on first access. It comes from the host
 * activity, consistent with the store and extras providers.
 */
public final class ViewModelFactoryProvider extends j_2 implements a {
    public final Fragment $this_activityViewModels;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return t_2.a($this_activityViewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
