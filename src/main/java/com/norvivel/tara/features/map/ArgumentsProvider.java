/*
 * Returns a fragment's argument Bundle as a no-argument Kotlin function, which NavArgsLazy calls
 * the first time the navigation arguments are read. If the fragment has no arguments, it throws
 * instead of returning null.
 */
package com.norvivel.tara.features.map;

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
        // The message includes the fragment's toString, so the exception shows which screen had no
        // arguments.
        StringBuilder b10 = new StringBuilder("Fragment ");
        b10.append(this.fragment);
        b10.append(" has null arguments");
        throw new IllegalStateException(b10.toString());
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
