package com.norvivel.tara.features.userScoring.questions

import app.callback.FragmentClickListener
import app.ui.callbacks3.ItemClickHandler
import app.ui.callbacks4.CallbackDispatcher2
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentQuestionsBinding
import app.ui.util.setToolbarConfig

class QuestionsFragment :
    BaseFragment<QuestionsViewModel, FragmentQuestionsBinding>(
        QuestionsFragmentBindingInflater
    ) {

    val navArgs = navArgs<QuestionsFragmentArgs>()
    /**
     * The key is the pager index of the answered question. Answering a page again overwrites its
     * entry.
     */
    val selectedAnswers = HashMap<Int, Long?>()

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(R.drawable.ic_arrow_right, null, FragmentClickListener(this, 8)),
                "",
                0,
                null,
                false
            )
        )
        // Only "0" and "1" load questions; null or any other value leaves the pager empty.
        when (navArgs.value.bnplType) {
            "0" -> viewModel.getAllQuestions()
            "1" -> viewModel.getAllQuestionsBnplSpecific()
        }
    }

    override fun configureObservers() {
        viewModel.allQuestionsResult.observe(viewLifecycleOwner) { result ->
            // Each questions result delivered builds a new pager adapter over that list.
            binding?.viewPagerQuestion?.adapter = QuestionViewPager(requireContext(), result) { answerId, last ->
                ItemClickHandler(this, 1).invoke(answerId, last)
            }
        }

        viewModel.answerIdsResult.observe(viewLifecycleOwner) { CallbackDispatcher2(this, 21).invoke(it) }
    }

}
