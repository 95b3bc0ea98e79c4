package com.norvivel.tara.features.userScoring.questions

import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentQuestionsBinding
import toolbar.setToolbarConfig

class QuestionsFragment :
    BaseFragment<QuestionsViewModel, FragmentQuestionsBinding>(
        QuestionsFragmentBindingInflater
    ) {

    val navArgs: QuestionsFragmentArgs by navArgs()
    /**
     * The key is the pager index read after advancing, so page 0's answer is stored under 1.
     * Answering a page again overwrites its entry.
     */
    val selectedAnswers = HashMap<Int, Long?>()

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                IconDefinition(R.drawable.ic_arrow_right, null) {
                    findNavController().navigateUp()
                },
                "",
                0,
                null,
                false
            )
        )
        // Only "0" and "1" load questions; null or any other value leaves the pager empty.
        when (navArgs.bnplType) {
            "0" -> viewModel.getAllQuestions()
            "1" -> viewModel.getAllQuestionsBnplSpecific()
        }
    }

    override fun configureObservers() {
        viewModel.allQuestionsResult.observe(viewLifecycleOwner) { resultState ->
            resultState.suspendDone {
                // Each questions result delivered builds a new pager adapter over that list.
                binding.viewPagerQuestions.adapter = QuestionViewPager(
                    requireContext(),
                    result,
                    onItemAnswerClicked = { answerId, allQuestionsAnswers ->
                        if (allQuestionsAnswers) {
                            // Sends the answers stored so far; this last answerId is not added to
                            // selectedAnswers first.
                            viewModel.getUserScoringResult(selectedAnswers.values.toMutableList())
                        } else {
                            // Offline, the page does not advance and the answer is not stored, so
                            // the user stays on the same question.
                            if (isOnInternet()) {
                                // Keeps currentItem within 0..size-1.
                                if (binding.viewPagerQuestions.currentItem < result.size - 1)
                                    binding.viewPagerQuestions.currentItem += 1
                                selectedAnswers[binding.viewPagerQuestions.currentItem] = answerId
                            } else {
                                toast("لطفا اتصال خود را به اینترنت بررسی کنید.")
                            }
                        }
                    }
                )
            }
        }

        viewModel.answerIdsResult.observe(viewLifecycleOwner) { statedResult ->
            statedResult?.suspendHandle {
                when (result) {
                    AnswerIdType.Negative_Answer ->
                        binding.clParent.findNavController()
                            .navigate(QuestionsFragmentDirections.actionQuestionsFragmentToTaraScoreUnsuccessfulFragment())

                    AnswerIdType.Positive_Answer -> { //received positive Answer move to Success
                        findNavController().navigate(
                            QuestionsFragmentDirections.actionQuestionsFragmentToTaraScoreSuccessFragment()
                        )
                    }
                }
            }
        }
    }

}
