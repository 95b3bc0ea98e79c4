/*
 * Supplies the fragment's argument bundle on demand to NavArgsLazy. It throws
 * IllegalStateException naming the fragment when no arguments are set.
 */
package com.norvivel.tara.features.bnpl.sheets;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // The bundle is read at call time, not at construction, so arguments attached after the
        // provider is created are still seen.
        Bundle bundle = this.fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
        return bundle;
    }

    public FragmentArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
