/*
 * Returns the hosting activity's default ViewModel creation extras when invoked, one of three lazy
 * suppliers for an activity-scoped ViewModel; requireActivity throws IllegalStateException if the
 * fragment is detached.
 */
package com.norvivel.tara.features.loan.b2c.info;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return $this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
