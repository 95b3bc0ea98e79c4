/*
 * Exposes FragmentMerchantTypesBinding.inflate as a single shared three-argument Kotlin function.
 * The base fragment calls it with inflater, parent and attach flag to build the merchant types
 * layout. Each argument is cast from Object in that fixed order.
 */
package com.norvivel.tara.features.merchantCategories.merchantTypes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norvivel.tara.databinding.FragmentMerchantTypesBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null third argument fails here on unboxing, before inflate is reached.
        boolean booleanValue = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return FragmentMerchantTypesBinding.inflate(layoutInflater, viewGroup, booleanValue);
    }

    public BindingInflater() {
        // The name and JVM signature describe the inflate method that invoke calls. If one of them
        // changes, the other must be kept in step.
        super(3, FragmentMerchantTypesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norvivel/tara/databinding/FragmentMerchantTypesBinding;", 0);
    }
}
