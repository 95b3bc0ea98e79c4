/*
 * Turns SheetBnplDefaultOnInstallmentBinding.inflate into a three-argument Kotlin function value.
 * The sheet's constructor receives the shared INSTANCE and uses it to create its binding. invoke
 * casts each argument and forwards all three unchanged.
 */
package com.norvivel.tara.features.bnpl.sheets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norvivel.tara.databinding.SheetBnplDefaultOnInstallmentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3, the owning class, the method name and the JVM signature describe the referenced
        // method; the signature matches the inflate overload called in invoke.
        super(3, SheetBnplDefaultOnInstallmentBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norvivel/tara/databinding/SheetBnplDefaultOnInstallmentBinding;", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater p12 = (LayoutInflater) p1;
        ViewGroup p22 = (ViewGroup) p2;
        // Unboxing a null third argument throws NullPointerException.
        boolean p32 = (Boolean) p3;
        // Only the inflater is checked for null; the parent may be null and is passed on as is.
        Intrinsics.checkNotNullParameter(p12, "p0");
        return SheetBnplDefaultOnInstallmentBinding.inflate(p12, p22, p32);
    }
}
