/*
 * Supplies the fragment's arguments Bundle on demand, as the source that a lazily read navigation
 * args object pulls from.
 */
package com.norvivel.tara.features.login.redesigned;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivationFragment$FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Reading navigation args from a fragment created without arguments throws here instead of
        // yielding empty args.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }

    public ActivationFragment$FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
