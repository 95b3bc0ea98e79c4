/*
 * Wraps the static FragmentMainLoanHubBinding.inflate as a three-argument Kotlin function value.
 * invoke casts its untyped arguments to the layout inflater, the parent group and the attach flag,
 * in that order. A single shared INSTANCE is enough because the object holds no state.
 */
package com.norvivel.tara.features.loan.b2c;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norvivel.tara.databinding.FragmentMainLoanHubBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl
    implements Function3 {
  public static final BindingInflater INSTANCE =
      new BindingInflater();

  public BindingInflater() {
    super(3, FragmentMainLoanHubBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norvivel/tara/databinding/FragmentMainLoanHubBinding;", 0);
  }

  @Override
  public final Object invoke(Object o, Object o2, Object o3) {
    return FragmentMainLoanHubBinding.inflate((LayoutInflater) o, (ViewGroup) o2, (Boolean) o3);
  }
}
