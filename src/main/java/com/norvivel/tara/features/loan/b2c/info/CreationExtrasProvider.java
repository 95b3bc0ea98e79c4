package com.norvivel.tara.features.loan.b2c.info;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.s_2;

import dl.a;

import el.j_2;

/**
 * Supplies the CreationExtras used when LoanHubViewModel is first created. They come from the host
 * activity, matching the store provider.
 */
public final class CreationExtrasProvider extends j_2 implements a {
    public final Fragment $this_activityViewModels;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return s_2.a($this_activityViewModels, "requireActivity().defaultViewModelCreationExtras");
    }
}
