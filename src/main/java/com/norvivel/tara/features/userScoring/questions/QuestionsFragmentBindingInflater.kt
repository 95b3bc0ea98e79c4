/*
 * Exposes the generated binding's inflate method as a function value, which QuestionsFragment
 * passes to its base class.
 */
package com.norvivel.tara.features.userScoring.questions

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.databinding.FragmentQuestionsBinding

val QuestionsFragmentBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuestionsBinding =
    FragmentQuestionsBinding::inflate
