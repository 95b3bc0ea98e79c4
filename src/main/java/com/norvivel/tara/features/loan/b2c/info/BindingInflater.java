/*
 * Adapts the generated binding's static inflate(LayoutInflater, ViewGroup, boolean) into a
 * three-argument Kotlin function object, so the fragment base class can inflate the postal code
 * screen through one shared INSTANCE. The constructor names the target method by owner, name and
 * JVM signature for Kotlin's function-reference metadata.
 */
package com.norvivel.tara.features.loan.b2c.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norvivel.tara.databinding.FragmentBankInquiryPostalCodeBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        super(3, FragmentBankInquiryPostalCodeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norvivel/tara/databinding/FragmentBankInquiryPostalCodeBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The boolean is unboxed directly, so a null third argument throws; only the inflater is
        // null-checked, and the parent may be null.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentBankInquiryPostalCodeBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }
}
