/*
 * Gives a lazy navigation-argument parser the fragment's argument bundle. When the fragment was
 * created without arguments it throws IllegalStateException naming the fragment, rather than
 * returning null.
 */
package com.norvivel.tara.features.loan.b2c;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgsProvider extends Lambda<Bundle> implements Function0<Bundle> {
  public final Fragment fragment;

  public FragmentArgsProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Bundle invoke() {
    final Bundle arguments = this.fragment.getArguments();
    if (arguments != null) {
      return arguments;
    }
    throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
  }
}
