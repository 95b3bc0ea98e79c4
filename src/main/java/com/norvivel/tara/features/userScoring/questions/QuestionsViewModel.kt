/*
 * Loads scoring questions and submits the chosen answer ids through UserScoringApi, and exposes
 * the results as single-event LiveData. Each public method shows progress and runs the call on the
 * IO dispatcher. Once the call returns, it hides progress and then either posts the payload or
 * passes the failure to handleFailure. The general and Bnpl-specific variants share one pair of
 * result streams, so an observer gets the same event type whichever variant ran.
 */
package com.norvivel.tara.features.userScoring.questions

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.userScoring.AnswerIdsRequestDto
import com.norvivel.tara.data.userScoring.QuestionsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.api.questions.UserScoringApi

class QuestionsViewModel(
    private val userScoringRepository: UserScoringApi,
) : BaseViewModel() {
    /**
     * Both getAllQuestions and getAllQuestionsBnplSpecific post to this stream, and nothing in the
     * posted list records which one produced it.
     */
    private val _allQuestionsResult = SingleLiveEvent<List<QuestionsDto>>()
    var allQuestionsResult: LiveData<List<QuestionsDto>> = _allQuestionsResult

    private val _answerIdsResult = SingleLiveEvent<Boolean>()
    /**
     * Only ever receives true, after a successful submit of either kind; a failed submit posts
     * nothing here and goes to handleFailure instead.
     */
    var answerIdsResult: LiveData<Boolean> = _answerIdsResult

    fun getAllQuestions() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {

            val response = userScoringRepository.getAllQuestions()

            // Called inside the IO coroutine before the result branch, so progress ends for
            // success and failure alike.
            showProgress(false)

            // postValue is needed rather than setValue because this coroutine runs on
            // Dispatchers.IO, not the main thread.
            when (response) {
                is ApiResponseWrapper.Success -> _allQuestionsResult.postValue(response.value)
                is ApiResponseWrapper.Failure -> handleFailure(response)
            }
        }
    }

    fun sendAnswerIds(answerIds: List<Long>) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {

            // The list is wrapped exactly as given, so an empty list is still sent.
            val body = AnswerIdsRequestDto(answerIds)
            val response = userScoringRepository.sendAnswerIds(body)

            showProgress(false)

            when (response) {
                is ApiResponseWrapper.Success -> _answerIdsResult.postValue(true)
                is ApiResponseWrapper.Failure -> handleFailure(response)
            }
        }
    }

    fun getAllQuestionsBnplSpecific() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {

            val response = userScoringRepository.getAllQuestionsBnplSpecific()

            showProgress(false)

            when (response) {
                is ApiResponseWrapper.Success -> _allQuestionsResult.postValue(response.value)
                is ApiResponseWrapper.Failure -> handleFailure(response)
            }
        }
    }

    fun sendAnswerBnplSpecificIds(
        answerIds: List<Long>,
    ) {

        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {

            val body = AnswerIdsRequestDto(answerIds)
            val response = userScoringRepository.sendAnswerBnplSpecificIds(body)

            showProgress(false)

            when (response) {
                is ApiResponseWrapper.Success -> _answerIdsResult.postValue(true)
                is ApiResponseWrapper.Failure -> handleFailure(response)
            }
        }
    }
}
