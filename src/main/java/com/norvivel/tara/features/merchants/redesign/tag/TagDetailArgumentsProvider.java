/*
 * Supplies the fragment's argument bundle to NavArgsLazy. A fragment without arguments fails with
 * IllegalStateException when the args are first read, rather than later with a null.
 */
package com.norvivel.tara.features.merchants.redesign.tag;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TagDetailArgumentsProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public TagDetailArgumentsProvider(Fragment fragment) {
        // Arity 0 marks this as a Kotlin lambda taking no parameters.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle extras = fragment.getArguments();
        if (extras == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return extras;
    }
}
