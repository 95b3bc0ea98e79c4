/*
 * Drives a one-time-code screen: it asks a backend to send a code, resend it, and check the code
 * the user typed, then reports each outcome through LiveData. Two backends are used: the user
 * scoring API, which has a plain and a BNPL-specific variant of each call, and the campaign
 * service, whose calls are keyed by a contract id. Every operation turns progress on, runs the
 * network call in viewModelScope on Dispatchers.IO, turns progress off on either outcome, and
 * posts with postValue because it runs off the main thread. Request and resend outcomes go to
 * otpRequestResult or errorMsgResult, and verify outcomes go to otpVerifyResult and
 * otpVerifyMsgResult.
 */
package com.norvivel.tara.features.userScoring.otp

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.questions.UserScoringApi
import app.campaign.CampaignService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.userScoring.OtpVerifyRequestDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * prefs is read only once, to fill mobile, and is not kept as a field.
 */
class ScoringOtpViewModel(
    private val userScoringRepository: UserScoringApi,
    private val campaignICSRepository: CampaignService,
    prefs: SharedPreferences

) : BaseViewModel() {

    /**
     * Each private SingleLiveEvent is written by this class and exposed below through a LiveData
     * view of the same object. The public properties are var, so replacing one from outside
     * detaches it from what this class posts.
     */
    private val otpVerifyResultSource = SingleLiveEvent<Resource<ResponseResult>>()
    var otpVerifyResult: LiveData<Resource<ResponseResult>> = otpVerifyResultSource
    private val otpVerifyMsgResultSource = SingleLiveEvent<String>()
    var otpVerifyMsgResult: LiveData<String> = otpVerifyMsgResultSource
    var otpResendResult: LiveData<Resource<ResponseResult>> = SingleLiveEvent()
    private val otpRequestResultSource = SingleLiveEvent<Resource<ResponseResult>>()
    var otpRequestResult: LiveData<Resource<ResponseResult>> = otpRequestResultSource
    /**
     * Carries ResourceState.ERROR_GENERAL when a request or resend fails with client error code
     * 21012. Every other request or resend failure goes through handleFailure instead.
     */
    private val errorMsgResultSource = SingleLiveEvent<ResourceState>()
    var errorMsgResult: LiveData<ResourceState> = errorMsgResultSource
    /**
     * Read once at construction, so later writes to the preference are not seen here. A missing
     * key yields the string "0".
     */
    val mobile: String? = prefs.getString("mobile", "0")

    /** Whether the check was opened from the BNPL dashboard (then success returns to the BNPL progress). */
    var fromDashboard = false

    /** The order whose code is checked: the campaign's contract once one is requested. */
    var selectedProduct: ScoringProduct? = ScoringProduct("")

    /**
     * orderUid is ignored, and only the code is sent through the plain user scoring verify call.
     * For example, otpVerify("A1", "1234") sends just 1234.
     */
    fun otpVerify(orderUid: String, otp: String) = otpVerify(otp)

    /**
     * Same as the overload above but for the BNPL-specific check, and orderUid is again dropped.
     */
    fun otpVerifyBnplSpecific(orderUid: String, otp: String) = otpVerifyBnplSpecific(otp)

    /**
     * Unlike the two overloads above, the id is used here: productUid is passed on as the campaign
     * contract id.
     */
    fun campaignOrderVerify(productUid: String, otp: String) = campaignOtpVerify(productUid, otp)



    /**
     * selectedProduct is set on the calling thread before the network call, so it holds the
     * contract even if the request then fails.
     */
    fun campaignOtpRequest(contractId: String) {
        selectedProduct = ScoringProduct(contractId)
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = campaignICSRepository.otpRequest(contractId)) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    // Success carries no payload: ResponseResult(null) only signals that a code
                    // was sent.
                    otpRequestResultSource.postValue(Resource.Success(ResponseResult(null)))
                }

                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                   when (result.apiError) {
                        is ApiError.ClientFailure -> {
                            val errorBodyInfo = result.apiError.internalError
                            errorBodyInfo.data?.let {
                                // Only code 21012 is turned into a message on errorMsgResult. A
                                // client failure with any other code, or with no data, goes to
                                // handleFailure.
                                when (it.code) {
                                    21012 -> {
                                        errorMsgResultSource.postValue(ResourceState.ERROR_GENERAL)
                                    }
                                    else -> handleFailure(result)
                                }
                            } ?: handleFailure(result)
                        }
                        else -> handleFailure(result)
                    }
                }
            }
        }
    }




    /**
     * Unlike campaignOtpRequest, this leaves selectedProduct unchanged. Its success is posted to
     * otpRequestResult, so the screen sees a resend the same way as a first request.
     */
    fun campaignOtpResend(contractId: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = campaignICSRepository.otpResend(contractId)) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    otpRequestResultSource.postValue(Resource.Success(ResponseResult(null)))
                }

                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    when (result.apiError) {
                        is ApiError.ClientFailure -> {
                            val errorBodyInfo = result.apiError.internalError
                            // Same routing as the campaign request: data code 21012 becomes
                            // ERROR_GENERAL, and any other code or missing data goes to
                            // handleFailure.
                            errorBodyInfo.data?.let {
                                when (it.code) {
                                    21012 -> {
                                        errorMsgResultSource.postValue(ResourceState.ERROR_GENERAL)
                                    }
                                    else -> handleFailure(result)
                                }
                            } ?: handleFailure(result)
                        }
                        else -> handleFailure(result)
                    }
                }
            }
        }
    }



    /**
     * contractId is taken as given by the caller and is not read from selectedProduct.
     */
    fun campaignOtpVerify(contractId: String, otp: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val request = OtpVerifyRequestDto(otp = otp)
            when (val result = campaignICSRepository.otpVerify(contractId, request)) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    // A success always reports ResultStatus.Ok, and nothing from the response body
                    // is read.
                    otpVerifyResultSource.postValue(Resource.Success(ResponseResult(OtpResult(ResultStatus.Ok.status))))
                }
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    // handleFailure runs for every failure here. A client failure also posts the
                    // server's message afterwards, so both paths fire for the same error.
                    handleFailure(result)
                        when (result.apiError) {
                        is ApiError.ClientFailure -> {
                            val errorBodyInfo = result.apiError.internalError
                            // When data is absent, null is posted, so observers of
                            // otpVerifyMsgResult must accept a null message.
                            otpVerifyMsgResultSource.postValue(errorBodyInfo.data?.message)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Plain user scoring request. No id is passed because the backend call takes none.
     */
    fun otpRequest() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = userScoringRepository.otpRequest()) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    otpRequestResultSource.postValue(Resource.Success(ResponseResult(null)))
                }
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)

                    // Any ApiError other than ClientFailure skips the code check and goes straight
                    // to handleFailure.
                    when (result.apiError) {
                        is ApiError.ClientFailure -> {
                            val errorBodyInfo = result.apiError.internalError
                            errorBodyInfo.data?.let {
                                when (it.code) {
                                    21012 -> {
                                        errorMsgResultSource.postValue(ResourceState.ERROR_GENERAL)
                                    }
                                    else -> handleFailure(result)
                                }
                            } ?: handleFailure(result)
                        }
                        else -> handleFailure(result)
                    }
                }
            }
        }
    }

    /**
     * Apart from the backend call, this behaves like otpRequest and posts to the same LiveData, so
     * observers can't tell the two flows apart by their results.
     */
    fun otpRequestBnplSpecific() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = userScoringRepository.otpRequestBnplSpecific()) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    otpRequestResultSource.postValue(Resource.Success(ResponseResult(null)))
                }

                is ApiResponseWrapper.Failure -> {
                    showProgress(false)

                    when (result.apiError) {
                        is ApiError.ClientFailure -> {
                            val errorBodyInfo = result.apiError.internalError
                            errorBodyInfo.data?.let {
                                when (it.code) {
                                    21012 -> {
                                        errorMsgResultSource.postValue(ResourceState.ERROR_GENERAL)
                                    }
                                    else -> handleFailure(result)
                                }
                            } ?: handleFailure(result)
                        }
                        else -> handleFailure(result)
                    }
                }
            }
        }
    }

    /**
     * Resend for the plain flow. Its success is posted to otpRequestResult, just like a first
     * request.
     */
    fun otpResend() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = userScoringRepository.otpResend()) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    otpRequestResultSource.postValue(Resource.Success(ResponseResult(null)))
                }

                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    when (result.apiError) {
                        is ApiError.ClientFailure -> {
                            val errorBodyInfo = result.apiError.internalError
                            errorBodyInfo.data?.let {
                                when (it.code) {
                                    21012 -> {
                                        errorMsgResultSource.postValue(ResourceState.ERROR_GENERAL)
                                    }
                                    else -> handleFailure(result)
                                }
                            } ?: handleFailure(result)
                        }
                        else -> handleFailure(result)
                    }
                }
            }
        }
    }

    /**
     * BNPL-specific resend, with the same success and failure handling as otpResend.
     */
    fun otpResendBnplSpecific() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = userScoringRepository.otpResendBnplSpecific()) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    otpRequestResultSource.postValue(Resource.Success(ResponseResult(null)))
                }

                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    when (result.apiError) {
                        is ApiError.ClientFailure -> {
                            val errorBodyInfo = result.apiError.internalError
                            errorBodyInfo.data?.let {
                                when (it.code) {
                                    21012 -> {
                                        errorMsgResultSource.postValue(ResourceState.ERROR_GENERAL)
                                    }
                                    else -> handleFailure(result)
                                }
                            } ?: handleFailure(result)
                        }
                        else -> handleFailure(result)
                    }
                }
            }
        }
    }

    /**
     * Verify for the plain flow. It is called directly or through the two-argument overload, which
     * discards the order id.
     */
    fun otpVerify(otp: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val request = OtpVerifyRequestDto(otp = otp)
            when (val result = userScoringRepository.otpVerify(request)) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    otpVerifyResultSource.postValue(Resource.Success(ResponseResult(OtpResult(ResultStatus.Ok.status))))
                }
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    // This runs before the client-failure message is posted, so anything
                    // handleFailure emits comes first.
                    handleFailure(result)

                    when (result.apiError) {
                        is ApiError.ClientFailure -> {
                            val errorBodyInfo = result.apiError.internalError
                            otpVerifyMsgResultSource.postValue(errorBodyInfo.data?.message)
                        }
                        else -> {}
                    }
                }
            }
        }

    }

    /**
     * BNPL-specific verify, handled the same way as otpVerify and differing only in the backend
     * call it makes.
     */
    fun otpVerifyBnplSpecific(otp: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val request = OtpVerifyRequestDto(otp = otp)
            when (val result = userScoringRepository.otpVerifyBnplSpecific(request)) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    otpVerifyResultSource.postValue(Resource.Success(ResponseResult(OtpResult(ResultStatus.Ok.status))))
                }
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(result)

                    when (result.apiError) {
                        is ApiError.ClientFailure -> {
                            val errorBodyInfo = result.apiError.internalError
                            otpVerifyMsgResultSource.postValue(errorBodyInfo.data?.message)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
