package com.norvivel.tara.features.userScoring.questions

import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.databinding.FragmentQuestionsBinding
import app.ui.callbacks3.UiCallback
import app.ui.callbacks4.CallbackDispatcher2
import app.ui.util.setToolbarConfig

class QuestionsFragment :
    BaseFragment<QuestionsViewModel, FragmentQuestionsBinding>(
        QuestionsFragmentBindingInflater
    ) {

    val navArgs: QuestionsFragmentArgs by navArgs()
    /**
     * The key is the index of the answered page. Answering a page again overwrites its entry.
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
        // Each questions result builds the pager over that list; an answer is stored under the
        // current page and the last one sends them all.
        viewModel.allQuestionsResult.observe(viewLifecycleOwner) { UiCallback(this, 20).invoke(it) }

        // Accepted answers go on to the scoring OTP step.
        viewModel.answerIdsResult.observe(viewLifecycleOwner) { CallbackDispatcher2(this, 21).invoke(it) }
    }

}
