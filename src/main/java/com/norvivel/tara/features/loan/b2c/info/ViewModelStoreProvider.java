package com.norvivel.tara.features.loan.b2c.info;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r_2;

import dl.a;

import el.j_2;

/**
 * Supplies the ViewModelStore for createViewModelLazy. The store comes from the host activity, so
 * the view model is shared at activity scope.
 */
public final class ViewModelStoreProvider extends j_2 implements a {
    public final Fragment $this_viewModels;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return r_2.a($this_viewModels, "requireActivity().viewModelStore");
    }
}
