/*
 * Wraps SheetMapItemBinding.inflate as one shared three-argument Kotlin function object. A base
 * fragment can then inflate the map sheet's binding without knowing the binding type. The
 * arguments arrive untyped and are cast in the order inflater, parent, attach flag.
 */
package com.norvivel.tara.features.map;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norvivel.tara.databinding.SheetMapItemBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the third argument is null. That argument is the
        // attach-to-parent flag passed straight to inflate.
        boolean booleanValue = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return SheetMapItemBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    public BindingInflater() {
        // The arity of 3, the owner class, the name and the JVM signature identify the referenced
        // inflate method to the Kotlin runtime, so they must match the method called in invoke.
        super(3, SheetMapItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norvivel/tara/databinding/SheetMapItemBinding;", 0);
    }
}
