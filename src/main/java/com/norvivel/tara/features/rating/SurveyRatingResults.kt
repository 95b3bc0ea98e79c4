package com.norvivel.tara.features.rating

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.BaseUiFragment
import com.norvivel.tara.databinding.FragmentSurveyRatingBinding
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.rating.SatisfactionResponse

/** A survey request's state as the survey screen observes it. */
sealed class LoadingWrapper<out T> {
    open val isLoading: Boolean get() = false

    class Success<T>(val data: T?) : LoadingWrapper<T>()

    class Error<T>(val failure: ApiResponseWrapper.Failure) : LoadingWrapper<T>() {
        /** The screen shows the failure as every screen does (BaseUiFragment.handleFailure). */
        fun handleError(fragmentRef: BaseUiFragment<*>) = fragmentRef.handleFailure(failure)
    }

    class Loading<T>(override val isLoading: Boolean) : LoadingWrapper<T>()
}

/** The satisfaction items of one accessible type, as the survey pages read them. */
class SatisfactionItemApiResult(val items: SatisfactionResponse?)

/** A stored score has no body. */
typealias CheckoutResult = Unit

fun BaseFragment<*, FragmentSurveyRatingBinding>.enableLoading(loading: Boolean = true) {
    if (loading) binding?.btnDone?.showLoading() else binding?.btnDone?.hideLoading()
}

class SurveyRatingFragmentDirections private constructor() {
    companion object {
        /** Leaves the survey once the score is stored (the action pops the survey screen). */
        fun actionSurveyRatingFragmentToScoredFragment(weakPoints: String, strengthPoints: String): NavDirections =
            object : NavDirections {
                override val actionId = R.id.action_surveyRatingFragment_to_scoredFragment
                override val arguments = bundleOf("weakPoints" to weakPoints, "strengthPoints" to strengthPoints)
            }
    }
}
