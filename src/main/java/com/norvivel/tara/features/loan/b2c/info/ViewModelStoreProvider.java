/*
 * Returns the hosting activity's ViewModelStore when invoked, so ViewModels looked up through it
 * are shared by that activity's fragments rather than tied to one fragment.
 */
package com.norvivel.tara.features.loan.b2c.info;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels.requireActivity().getViewModelStore();
    }
}
