/*
 * Returns the hosting activity's default ViewModel factory when invoked, so an activity-scoped
 * ViewModel is created by the activity's factory; requireActivity throws if the fragment is
 * detached.
 */
package com.norvivel.tara.features.loan.b2c.info;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return $this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
