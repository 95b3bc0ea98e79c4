/*
 * Returns the hosting fragment's argument Bundle when invoked, for use as the lazy source of
 * navigation arguments. A fragment without arguments causes an IllegalStateException rather than a
 * null result.
 */
package com.norvivel.tara.features.merchantCategories.merchantTypes;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override // Function0
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        StringBuilder b10 = new StringBuilder("Fragment ");
        b10.append(this.fragment);
        b10.append(" has null arguments");
        throw new IllegalStateException(b10.toString());
    }

    public ArgumentsProvider(Fragment fragment) {
        // Arity 0 tells the Kotlin runtime that this function takes no arguments, matching
        // Function0.
        super(0);
        this.fragment = fragment;
    }
}
