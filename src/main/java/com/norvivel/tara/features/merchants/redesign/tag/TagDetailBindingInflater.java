/*
 * Wraps FragmentTagDetailBinding.inflate as a three-argument Kotlin function reference, handed to
 * the BaseFragment constructor as the way to build this screen's view binding.
 */
package com.norvivel.tara.features.merchants.redesign.tag;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norvivel.tara.databinding.FragmentTagDetailBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TagDetailBindingInflater extends FunctionReferenceImpl implements Function3 {

    public static final TagDetailBindingInflater INSTANCE = new TagDetailBindingInflater();

    public TagDetailBindingInflater() {
        // The arguments give arity 3, the owning class, the method name and its JVM signature,
        // which describe the reference to Kotlin reflection.
        super(3, FragmentTagDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norvivel/tara/databinding/FragmentTagDetailBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        // Untyped arguments are cast in order; the third is unboxed from Boolean, so any other
        // type throws ClassCastException.
        return FragmentTagDetailBinding.inflate((LayoutInflater) p0, (ViewGroup) p1, (boolean) p2);
    }
}
