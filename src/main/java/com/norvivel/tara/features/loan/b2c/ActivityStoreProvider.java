/*
 * Returns the hosting activity's ViewModelStore when invoked, so view models requested through it
 * are kept and shared at activity scope rather than per fragment; the fragment must be attached.
 */
package com.norvivel.tara.features.loan.b2c;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda<ViewModelStore>
    implements Function0<ViewModelStore> {
  public final Fragment fragment;

  public ActivityStoreProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final ViewModelStore invoke() {
    return fragment.requireActivity().getViewModelStore();
  }
}
