package com.norvivel.tara.features.bnpl.sheets;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.support.v4.media.e_2;

import androidx.fragment.app.Fragment;

import nk.a;

import ok.j_2;

/**
 * Supplies the fragment's argument Bundle when invoked. The Bundle is read at call time, not at
 * construction.
 */
public final class FragmentArgsProvider extends j_2 implements a {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        // A fragment without arguments fails here with an IllegalStateException naming the
        // fragment.
        if (bundle == null) {
            throw new IllegalStateException(b_2.b(e_2.a("Fragment "), this.fragment, " has null arguments"));
        }
        return bundle;
    }

    public FragmentArgsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
