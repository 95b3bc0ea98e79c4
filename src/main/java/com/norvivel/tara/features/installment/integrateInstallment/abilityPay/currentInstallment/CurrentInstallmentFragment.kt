/*
 * Shows a contract's unpaid installments page by page and lets the user tick rows and pay for
 * them. configureUI resets the local lists, asks the view model for page 0, attaches an adapter
 * whose callback toggles items in selectedInstallmentItems, and asks for the next page whenever
 * the scroll view reports the bottom. configureObservers passes each list result to the adapter
 * and to updateUiStates, which switches between the list, loading, no-data and error panels.
 * Paying sends the ids of the ticked items and opens the returned gateway URL with an ACTION_VIEW
 * intent.
 */
package com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment

import androidx.core.os.bundleOf
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.BAD_REQUEST_ERROR_CODE
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView
import com.norvivel.tara.data.helpers.ApiError
import com.norvivel.tara.data.helpers.ApiResponse
import com.norvivel.tara.data.helpers.Result
import com.norvivel.tara.data.helpers.ResultError
import com.norvivel.tara.data.installment.CurrentInstallmentItemResponse
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.databinding.FragmentAllCurrentInstallmentsBinding
import app.ui.util.hide as rootHideView
import app.ui.util.show as rootShowView
import app.ui.util.setSafeOnClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class CurrentInstallmentFragment() :
    BaseFragment<CurrentInstallmentViewModel, FragmentAllCurrentInstallmentsBinding>(FragmentAllCurrentInstallmentsBinding::inflate) {

    // The installment is kept in the arguments, so the fragment manager can rebuild this page with
    // the no-argument constructor after a rotation or a process restore.
    constructor(installmentData: InstallmentUiModel.ItemModel) : this() {
        arguments = bundleOf("installmentData" to installmentData)
    }
    /**
     * requireArguments throws if the fragment has no arguments, and the !! throws if the key is
     * missing.
     */
    val installmentData: InstallmentUiModel.ItemModel get() = requireArguments().getParcelable("installmentData")!!

    var adapter: CurrentInstallmentAdapter? = null
    var totalAmount = 0L
    /**
     * Both fields start at 0. After responses at times t1 and t2, requestTimestamp holds t2 and
     * lastRefreshTimestamp holds t1, so after the first response lastRefreshTimestamp is still 0.
     */
    var requestTimestamp: Long = 0L
    var lastRefreshTimestamp: Long = 0L

    /** Records that a response arrived: the previous request time becomes the last refresh. */
    fun updateLastRequestTimestamp() {
        lastRefreshTimestamp = requestTimestamp
        requestTimestamp = System.currentTimeMillis()
    }
    /**
     * Page index sent with each list request. It is reset to 0 in configureUI and incremented
     * before each scroll-to-bottom request, so Retry asks again for the last page requested.
     */
    var pageNumber = 0
    val overViewItems = ArrayList<OverViewInstallmentItem>()
    val overviewItems get() = overViewItems
    val paymentInfo get() = installmentData
    val pendingOverViewItems = ArrayList<OverViewInstallmentItem>()
    val installmentItems = ArrayList<CurrentInstallmentItemResponse>()
    /**
     * Ticked items, filled by the adapter callback and read by payItem. The callback toggles them
     * with contains and remove, so a match depends on the item class's equality.
     */
    val selectedInstallmentItems = ArrayList<CurrentInstallmentItemResponse>()
    override fun configureObservers() {
        viewModel.apply {
            // A non-empty page is appended and shows the list. An empty or null page on the first
            // load is passed on as an error result built from a 400 response with an empty
            // message. Because isFirstTime then becomes false, later empty pages, such as one past
            // the end while scrolling, change nothing.
            installmentsResult.observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Success -> {
                        if (it.data.isNullOrEmpty().not()) {
                            adapter?.submitData(it.data)
                            updateUiStates(it)
                        } else if (viewModel.isFirstTime) {
                            viewModel.isFirstTime = false
                            Timber.d("-----Success Detail list EMPTY firstTime")
                            updateUiStates(ResultError(ApiResponse<CurrentInstallmentItemResponse>(400, "", null)))
                        }
                    }

                    is Result.Error -> {
                        updateUiStates(it)
                    }

                    is Result.Message -> {
                        updateUiStates(it)
                    }

                    is Result.Loading -> {
                        updateUiStates(it)
                    }

                    else -> {}
                }
            }

            payInstallmentsResult.observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Success -> {
                        // The gateway opens only when the response has a non-empty URL. Otherwise
                        // a successful payment result does nothing here.
                        if (it.data?.gatewayUrl.isNullOrEmpty().not()) {
                            val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.data?.gatewayUrl))
                            startActivity(intent)
                        }
                    }

                    else -> {}
                }

            }

            // Errors from these two sources go to errorHandler instead of the list's panels. A
            // Message result is reported with a null message.
            errorResult.observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Success -> {}
                    is Result.Error -> errorHandler(it.apiError)
                    is Result.Message -> errorHandler(message = null)
                    else -> {}
                }
            }

            errorPayResult.observe(viewLifecycleOwner) {
                when (it) {
                    is Result.Success -> {}
                    is Result.Error -> errorHandler(it.apiError)
                    is Result.Message -> errorHandler(message = null)
                    else -> {}
                }
            }
        }
    }

    /**
     * Success hides the loading panel and shows the list. Error hides the list and fills the error
     * panel. Loading only shows the spinner. Message shows the no-data panel. Success, Error and
     * Message all record a response time.
     */
    private fun updateUiStates(result: Result<*>) {
        binding?.apply {
            when (result) {
                is Result.Success -> {
                    updateLastRequestTimestamp()
                    loadingView.rootHideView()
                    mainView.rootShowView()

                }

                is Result.Error -> {
                    mainView.rootHideView()

                    updateLastRequestTimestamp()
                    loadingView.rootShowView()
                    loadingView.lyError.rootShowView()
                    val apiError = result.apiError
                    // This is the error class's full runtime name, so a nested class ends in
                    // something like ApiError$NoConnection. Each branch below looks for a simple
                    // name inside it, ignoring case, and the first match wins.
                    val name = apiError.javaClass.name

                    when {

                        name.contains(ApiError.NoConnection::class.java.simpleName, true) -> {
                            loadingView.lyError.tvMessage.text = getString(R.string.error_no_internet)
                            loadingView.lyError.iconError.setImageResource(R.drawable.ic_error_no_internet)
                            loadingView.lyLoading.rootHideView()
                            loadingView.lyNoData.rootHideView()
                            loadingView.lyError.rootShowView()

                        }

                        name.contains(ApiError.UnknownHostException::class.java.simpleName, true) -> {
                            loadingView.lyError.tvMessage.text = getString(R.string.error_no_internet)
                            loadingView.lyError.iconError.setImageResource(R.drawable.ic_error_no_internet)
                            loadingView.lyLoading.rootHideView()
                            loadingView.lyNoData.rootHideView()
                            loadingView.lyError.rootShowView()

                        }

                        name.contains(ApiError.ServerError::class.java.simpleName, true) -> {

                            // Launched on the view's lifecycle scope so the delay below can wait
                            // before leaving. If the view is destroyed first, the coroutine is
                            // cancelled and no pop happens.
                            viewLifecycleOwner.lifecycleScope.launch {
                                if (result.apiError.message.isNullOrEmpty().not()) {
                                    // A message that does not fit the code<<>>text pattern gives
                                    // (null, null) and falls to the unknown-error branch.
                                    val (type, value) = extractErrorCodeAndMessage(result.apiError.message!!)

                                    when (type) {
                                        BAD_REQUEST_ERROR_CODE -> {
                                            loadingView.lyError.tvMessage.text = value
                                            loadingView.lyError.iconError.setImageResource(R.drawable.ic_error_server)
                                            loadingView.lyLoading.rootHideView()
                                            loadingView.lyNoData.rootHideView()
                                            loadingView.lyError.rootShowView()
                                            // The server's message stays visible for 3.5 seconds,
                                            // then the page is popped.
                                            delay(3500)
                                            findNavController().popBackStack()
                                        }

                                        else -> {
                                            loadingView.lyError.tvMessage.text = getString(R.string.error_unknown)
                                            loadingView.lyError.iconError.setImageResource(R.drawable.ic_error_server)
                                            loadingView.lyLoading.rootHideView()
                                            loadingView.lyNoData.rootHideView()
                                            loadingView.lyError.rootShowView()
                                        }

                                    }
                                } else {
                                    // With an empty or null message, only the text is set. The
                                    // icon and the sub-panels keep whatever state they already
                                    // had.
                                    loadingView.lyError.tvMessage.text = apiError.message
                                }
                            }


                        }

                        name.contains(ApiError.SocketTimeoutException::class.java.simpleName, true) -> {
                            loadingView.lyError.tvMessage.text = getString(R.string.error_server_maintenance)
                            loadingView.lyError.iconError.setImageResource(R.drawable.ic_error_server)
                            loadingView.lyLoading.rootHideView()
                            loadingView.lyNoData.rootHideView()
                            loadingView.lyError.rootShowView()
                        }

                        else -> {
                            loadingView.lyError.tvMessage.text = getString(R.string.error_unknown)
                            loadingView.lyError.iconError.setImageResource(R.drawable.ic_error_server)
                            loadingView.lyLoading.rootHideView()
                            loadingView.lyNoData.rootHideView()
                            loadingView.lyError.rootShowView()
                        }
                    }
                }

                is Result.Loading -> {
                    // Only the spinner is shown. The list and the error panel keep their current
                    // visibility.
                    loadingView.lyLoading.rootShowView()
                }

                is Result.Message -> {
                    updateLastRequestTimestamp()
                    loadingView.lyNoData.rootShowView()
                }

                else -> {}
            }

        }
    }

    /**
     * The code is 1–6 digits, a hyphen and 1–7 digits, followed by the literal <<>>. Because find
     * searches anywhere, text before the code is skipped, and the message runs to the end of the
     * line. For example, "x 12-345<<>> Bad input " gives ("12-345", "Bad input").
     */
    private fun extractErrorCodeAndMessage(input: String): Pair<String?, String?> {
        val regex =
            Regex("""\s*(\d{1,6}-\d{1,7})<<>>(.*)""")
        val matchResult = regex.find(input)

        var code: String? = null
        var message: String? = null

        matchResult?.let {
            code = it.groupValues[1].trim()
            message = it.groupValues[2].trim()
        }
        return Pair(code, message)
    }

    override fun configureUI() {
        // The first load starts at page 0 with empty local lists and isFirstTime set, so an empty
        // first page is reported as an error.
        pageNumber = 0
        viewModel.isFirstTime = true
        pendingOverViewItems.clear()
        selectedInstallmentItems.clear()
        installmentItems.clear()
        overViewItems.clear()

        viewModel.getDetailsUnpaidInstallments(installmentData.type, installmentData.contractId, pageNumber)
        adapter = CurrentInstallmentAdapter(
            { installment ->
                if (selectedInstallmentItems.contains(installment)) selectedInstallmentItems.remove(installment)
                else selectedInstallmentItems.add(installment)
            },
            instalmentPaymentType = installmentData.instalmentPaymentType
        )
        binding?.rvInstallments?.adapter = adapter

        // pageNumber is incremented before each call, so successive bottom signals request pages
        // 1, 2, 3 and so on.
        binding?.nestedScroll?.setMyScrollChangeListener(object : TouchDetectableScrollView.ScrollBottomListener {
            override fun onScrollToBottom() {
                viewModel.getDetailsUnpaidInstallments(
                    installmentData.type,
                    installmentData.contractId,
                    ++pageNumber
                )
            }
        })

        binding?.apply {
            // Resets the selection and first-load flag, then repeats the request for the current
            // pageNumber.
            btnRetry.setSafeOnClickListener(1000) {
                viewModel.isFirstTime = true
                pendingOverViewItems.clear()
                selectedInstallmentItems.clear()
                installmentItems.clear()
                overViewItems.clear()
                viewModel.getDetailsUnpaidInstallments(installmentData.type, installmentData.contractId, pageNumber)

            }

            btnInstallmentPayment.setSafeOnClickListener(1000) {
                payItem()
            }
        }
    }

    /**
     * Sends the ids of the ticked items as strings, in the order they were ticked. With nothing
     * ticked, the request is still sent with an empty list.
     */
    private fun payItem() {
        val installments: ArrayList<String> = ArrayList()
        if (selectedInstallmentItems.isNullOrEmpty().not()) {
            selectedInstallmentItems.forEach { item ->
                installments.add(item.id.toString())
            }
        }
        viewModel.payInstallment(
            type = 10200L,
            installmentData.contractId.toLong(),
            installments
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model can outlive this view, so the flag is reset and the next view's first
        // load is again treated as the first.
        viewModel.isFirstTime = true
    }
}
