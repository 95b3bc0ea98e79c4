/*
 * Exposes the generated binding's inflate function so AuthorizationFragment can pass it to its
 * base constructor.
 */
package com.norvivel.tara.features.authorization

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.databinding.FragmentAuthorizationBinding

val AuthorizationFragmentInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAuthorizationBinding =
    FragmentAuthorizationBinding::inflate
