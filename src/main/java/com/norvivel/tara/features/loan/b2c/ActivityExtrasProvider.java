/*
 * Supplies the hosting activity's default view-model creation extras each time it is invoked, so a
 * fragment can build activity-scoped view models with them; invoking it while the fragment is
 * detached throws.
 */
package com.norvivel.tara.features.loan.b2c;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasProvider extends Lambda<CreationExtras>
    implements Function0<CreationExtras> {
  public final Fragment fragment;

  public ActivityExtrasProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final CreationExtras invoke() {
    return fragment.requireActivity().getDefaultViewModelCreationExtras();
  }
}
