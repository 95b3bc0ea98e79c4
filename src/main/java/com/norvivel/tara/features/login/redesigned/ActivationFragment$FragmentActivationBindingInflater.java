/*
 * Adapts FragmentActivationBinding.inflate into a Kotlin three-argument function object. The base
 * fragment can then be handed the one shared INSTANCE and call invoke with an inflater, a parent
 * and an attach flag to build the binding.
 */
package com.norvivel.tara.features.login.redesigned;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norvivel.tara.databinding.FragmentActivationBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivationFragment$FragmentActivationBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ActivationFragment$FragmentActivationBindingInflater INSTANCE = new ActivationFragment$FragmentActivationBindingInflater();

    public ActivationFragment$FragmentActivationBindingInflater() {
        // The arity 3 and the JVM signature string describe the referenced static inflate method,
        // so Kotlin can compare and inspect this function reference like any other.
        super(3, FragmentActivationBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norvivel/tara/databinding/FragmentActivationBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // The attach flag is unboxed here, so passing a null Boolean fails before inflation
        // starts.
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentActivationBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
