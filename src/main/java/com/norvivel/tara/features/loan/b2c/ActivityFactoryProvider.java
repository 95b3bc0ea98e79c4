/*
 * Returns the hosting activity's default ViewModelProvider.Factory when invoked, so a fragment
 * creates activity-scoped view models through the same factory the activity uses;
 * requireActivity() makes it throw IllegalStateException if the fragment is detached.
 */
package com.norvivel.tara.features.loan.b2c;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda<ViewModelProvider.Factory>
    implements Function0<ViewModelProvider.Factory> {
  public final Fragment fragment;

  public ActivityFactoryProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    return fragment.requireActivity().getDefaultViewModelProviderFactory();
  }
}
