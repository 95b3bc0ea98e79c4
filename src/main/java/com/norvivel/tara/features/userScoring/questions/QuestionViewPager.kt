/*
 * Pages through a questionnaire, building one page per question with a position counter, the
 * question text and a list of its answers. instantiateItem inflates the page, adds it to the
 * container and returns that same root view as the page key, which is why isViewFromObject
 * compares by identity and destroyItem removes the key itself. Every page gets its own
 * AnswerAdapter, whose click callback reports the chosen answer id and whether that page is the
 * last one.
 */
package com.norvivel.tara.features.userScoring.questions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView
import com.norvivel.tara.data.userScoring.QuestionsDto

class QuestionViewPager(
    val context: Context,
    private val questions: List<QuestionsDto>,
    private val onItemAnswerClicked: (answerId: Long, allQuestionsAnswers: Boolean) -> Unit
) : PagerAdapter() {

    /**
     * Reassigned on every instantiateItem, so it only refers to the adapter of the most recently
     * built page, while each page's RecyclerView keeps its own adapter.
     */
    private lateinit var answerAdapter: AnswerAdapter

    override fun getCount(): Int = questions.size

    override fun isViewFromObject(
        view: View,
        `object`: Any
    ): Boolean {
        return view === `object` as ConstraintLayout
    }

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = inflater.inflate(
            R.layout.pager_question,
            container,
            false
        )

        val tvQuestion = view.findViewById<FontTextView>(R.id.tvQuestion)
        val questionCount = view.findViewById<FontTextView>(R.id.questionCount)
        val rvAnswer = view.findViewById<RecyclerView>(R.id.rvAnswer)
        answerAdapter = AnswerAdapter { answerId ->
            // an answer on the last page completes the questionnaire
            val allQuestionsAnswers =
                questions.isNotEmpty() && position == questions.size - 1
            onItemAnswerClicked(answerId, allQuestionsAnswers)
        }

        // The position is zero-based, so the third of five questions shows 3/5.
        questionCount.text = "${(position + 1)}/${questions.size}"
        tvQuestion.text = questions[position].question

        container.addView(view)

        rvAnswer.adapter = answerAdapter
        questions[position].answers?.let {
            answerAdapter.submitData(it)
        }
        return view
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        container.removeView(`object` as ConstraintLayout)
    }

}
