/*
 * Exposes the generated binding's inflate function so FragmentWaitingAuth can pass it to its base
 * constructor.
 */
package com.norvivel.tara.features.auth.waiting

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.databinding.FragmentAuthWaitingBinding

val FragmentWaitingAuthInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAuthWaitingBinding =
    FragmentAuthWaitingBinding::inflate
