/*
 * Maps an integer kind to one of many screen callbacks, so one function object of type (Any?) ->
 * Any? can serve as a click listener, observer or list-item handler on many screens. Each call
 * casts target to the screen type that kind expects and p1 to the value that callback receives. It
 * then works through that screen's binding, view models and navigation controller. Because target
 * and kind are fixed at construction, a wrong pairing fails with ClassCastException only when
 * invoked. Kinds not listed, including negative ones, fall into the final else branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks3

import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.VideoRecordEvent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.layout.Placeable
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.internal.NavControllerImpl
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.callback.BnplInstallmentNavDirections
import app.callback.UiCallbackDispatcher
import app.merchants.callbacks.ActionTopUpLandingToPurchasePackage
import app.merchants.callbacks.ActionTopUpLandingToTopUpFinalStep
import app.payment.PaymentLauncher
import com.norvivel.tara.features.userScoring.otp.ScoringOtpFragmentDirections.Companion.actionGlobalToScoringInstallmentFragment as ScoringOtpDirections

import app.ui.util.ViewUtils2
import app.video.RecordingTimeRefs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.features.userScoring.questions.PageChangeListener
import kotlin.jvm.internal.Ref
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Dispatches the UI callbacks of several screens, selected by kind
class UiCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * Needed for the List cast in kind 20, whose element type cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val f = target as com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
            // p1 is never read, but the cast still throws if a caller passes something that is not
            // a View.
            val it = p1 as android.view.View
            // When the fragment is detached, activity is null and the back press is skipped.
            f.activity?.onBackPressed()
            Unit
        }
        1 -> run {
            val f = target as com.norvivel.tara.features.service.pensionFund.PensionFundNumberFragment
            val it = p1 as com.norvivel.tara.data.services.ServiceActivationResponse?
            f.binding?.btnInquiry?.hideLoading()
            // The response is stored whatever its message type, null included, before the branch
            // below decides between an error and navigation.
            f.sharedViewModel.pensionFundResponse = it
            // Only the exact string INCOMPATIBLE shows the field error; a null response falls into
            // the else branch and navigates.
            if (it?.messageType == "INCOMPATIBLE") {
                f.binding?.etCardNumber?.setError(it?.subTitle)
            } else {
                // With no binding, the branch returns Unit without navigating.
                Navigation.findNavController(f.binding?.root ?: return@run Unit).navigate(ActionOnlyNavDirections(R.id.action_pensionFundNumberFragment_to_pensionFundResultActivationBottomSheet))
            }
            Unit
        }
        2 -> run {
            val f = target as com.norvivel.tara.features.bnplSpec.BnplSpecCurrentInstallmentFragment
            val it = p1 as com.norvivel.tara.data.bnpl.BnplInstallmentUnpaidItemDto
            app.analytics.reportBooleanEvent("home_bnpl_credit_billing_select_order")
            // The two ternaries turn a null or empty icon and mobile number into "", so the
            // navigation arguments never receive null for them.
            val action = BnplInstallmentNavDirections(
                it.purchaseId,
                it.merchantName,
                if (it.merchantIcon.isNullOrEmpty()) "" else it.merchantIcon,
                it.purchaseDate,
                if (it.mobileNumber.isNullOrEmpty()) "" else it.mobileNumber
            )
            val navController = Navigation.findNavController(f.binding?.root ?: return@run Unit)
            navController.navigate(action)
            Unit
        }
        3 -> run {
            val f = target as com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterTagBottomSheet
            val it = p1 as android.view.View
            // The reset result goes out only when a secondary tag was actually set, so a listener
            // on reset_key hears nothing on a plain close; the sheet is dismissed either way.
            if (f.filterSharedViewModel.secondaryTagKey.isNotEmpty()) {
                f.filterSharedViewModel.secondaryTagKey = ""
                f.setFragmentResult("reset_key", Bundle().apply { putString("key_result", "Reset Tag") })
            }
            f.dismiss()
            Unit
        }
        4 -> run {
            val f = target as com.norvivel.tara.features.cashIn.CashInFragment
            val response = p1 as com.norvivel.tara.data.ipg.CashInLevelResponse
            // Levels 0 and 1 show the list rebuilt for that level, 2 hides it, and any other level
            // leaves its visibility as it was.
            when (response.level) {
                0 -> {
                    f.binding?.rvLevels?.visibility = View.VISIBLE
                    f.levelAdapter?.submitList(f.buildLevelItems(0))
                }
                1 -> {
                    f.binding?.rvLevels?.visibility = View.VISIBLE
                    f.levelAdapter?.submitList(f.buildLevelItems(1))
                }
                2 -> {
                    ViewUtils2.hide(f.binding?.rvLevels)
                }
            }

            // The error box is shown only for a non-empty reason and is never hidden here, so an
            // earlier error stays visible after a later empty one.
            if (response.reasonRejection.isNotEmpty()) {
                f.binding?.errorBox?.visibility = View.VISIBLE
                f.binding?.errorMessage?.text = response.reasonRejection

                // Clicks are throttled to one per 1000 ms and handed to UiCallbackDispatcher kind
                // 2 with this fragment.
                f.binding?.buttonShowError?.let { buttonArgs ->
                    ViewUtils2.setOnThrottledClickListener(
                        buttonArgs,
                        1000,
                        UiCallbackDispatcher(f, 2)
                    )
                }
            }
            Unit
        }
        5 -> run {
            val f = target as com.norvivel.tara.features.loan.b2c.cheque.CheckNumberFragment
            val it = p1 as Boolean?
            f.binding?.btnContinue?.hideLoading()
            Unit
        }
        6 -> run {
            val f = target as com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
            val it = p1 as Boolean?
            f.bannerSkeleton?.hide()
            Unit
        }
        7 -> run {
            val f = target as com.norvivel.tara.features.simCardCharge.TopUpFinalStepFragment
            val it = p1 as android.view.View
            val groupCode = f.account?.groupCode
            val hasConditions =
                f.sharedViewModel.conditionsOfAmountPurchase?.any { it.groupCode == groupCode } == true
            // The any() check guarantees firstOrNull finds a matching group below. For example,
            // minPurchase 50000 against an amount of 20000 marks the adapter row at pos as an
            // error and returns before paying. An amount of 60000 goes on to the purchase.
            if (hasConditions) {
                val minAmount =
                    f.sharedViewModel.conditionsOfAmountPurchase?.firstOrNull { it.groupCode == groupCode }?.minPurchase!!
                f.minAmount = minAmount
                val topUpAmount = f.args.amount.toLong()
                if (minAmount > topUpAmount) {
                    f.binding?.btnBack?.isEnabled = false
                    f.adapter?.isError = true
                    f.adapter?.minAmount = f.minAmount
                    f.adapter?.notifyItemChanged(f.pos)
                    return@run Unit
                }
            }
            // This is reached when no condition applies or the amount meets the minimum, so a back
            // button disabled by an earlier failed check is enabled again.
            f.binding?.btnBack?.isEnabled = true
            // Requests a purchase only while the pay button is not loading, so repeated taps
            // during a request send nothing more; a null binding also skips, since null is not
            // false.
            if (f.binding?.btnPay?.loading == false) {
                app.analytics.reportBooleanEvent("home_account_topupSimcardAndInternet_topup_pay_button")
                // Without an account no request is sent, but the loading state is still shown.
                f.account?.let { account ->
                    f.viewModel.topUpPurchase(f.args.reserveNumber, account.accountNumber)
                }
                f.binding?.btnPay?.showLoading()
            }
            Unit
        }
        8 -> run {
            val f = target as com.norvivel.tara.features.loan.b2c.condition.LoanConditionsBottomSheet
            val it = p1 as android.view.View
            app.analytics.reportBooleanEvent("home_accounts_mellat_loan_ confirmed_button")
            f.dismiss()
            Unit
        }
        9 -> run {
            val f = target as com.norvivel.tara.features.loan.b2c.contract.LoanContractDialog
            val it = p1 as ApiResponseWrapperExtra.Failure?
            f.binding!!.btnAccept.hideLoading()
            f.errorListener.invoke(it!!)
            f.dismiss()
            Unit
        }
        10 -> run {
            val f = target as com.norvivel.tara.features.loan.b2c.info.LoanUserSignatureFragment
            val it = p1 as android.view.View
            app.analytics.reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_delete_digitalSignature_button")
            // The pad is cleared and also flagged empty, so code that reads isEmpty sees the
            // cleared state.
            f.binding?.signaturePad?.let { b ->
                b.clear()
                b.isEmpty = true
            }
            Unit
        }
        11 -> run {
            val f = target as com.norvivel.tara.features.topUp.TopUpLandingFragment
            val it = p1 as com.norvivel.tara.data.charge_net.HistoryItemDto
            app.analytics.reportBooleanEvent("home_account_topupSimcardAndInternet_latest_transactions")
            // Only TOPUP and PACKAGE history items navigate; any other type is ignored.
            when (it.type) {
                "TOPUP" -> {
                    // Navigates only while MainActivity reports the landing fragment as its
                    // current destination, so a tap that arrives after leaving it does nothing.
                    if ((f.activity as com.norvivel.tara.features.mainActivity.MainActivity).currentDestination == "TopUpLandingFragment") {
                        val action = ActionTopUpLandingToTopUpFinalStep(
                            it.mobile!!, f.navArgs.accountNumber, it.amountWithTax!!, it.reserveNumber!!, it.operatorObject, it.amount!!
                        )
                        val navController = Navigation.findNavController(f.binding?.root ?: return@run Unit)
                        navController.navigate(action)
                    }
                }
                "PACKAGE" -> {
                    if ((f.activity as com.norvivel.tara.features.mainActivity.MainActivity).currentDestination == "TopUpLandingFragment") {
                        val action = ActionTopUpLandingToPurchasePackage(
                            f.navArgs.accountNumber,
                            it.operatorObject,
                            it.subTitle!!,
                            it.amount!!,
                            it.reserveNumber!!,
                            it.mobile!!
                        )
                        val navController = Navigation.findNavController(f.binding?.root ?: return@run Unit)
                        navController.navigate(action)
                    }
                }
            }
            Unit
        }
        12 -> run {
            val f = target as com.norvivel.tara.features.profile.AppProfileFragment
            val it = p1 as android.view.View
            app.analytics.reportBooleanEvent("profile_about_us")
            Navigation.findNavController(f.binding?.root ?: return@run Unit).navigate(R.id.destAbout)
            Unit
        }
        13 -> run {
            val f = target as com.norvivel.tara.features.loan.b2c.warranty.TypeLoanWarrantyFragment
            val it = p1 as com.norvivel.tara.data.loan.ItemTypeWarranty
            // The id and type are stored before the selector opens; the !! requires the item to
            // carry a type.
            f.sharedViewModel.warrantyTypeId = it.id

            f.sharedViewModel.warrantyType = it.type
            f.showCitySelector(it.type!!)
            Unit
        }
        14 -> run {
            val f = target as com.norvivel.tara.features.loan.b2c.warranty.check.PostalAddressFragment
            val it = p1 as Boolean?
            ViewUtils2.show(f.binding?.tvError)
            ViewUtils2.show(f.binding?.btnRetry)
            Unit
        }
        15 -> run {
            val f = target as com.norvivel.tara.features.rating.SurveyRatingFragment
            val it = p1 as android.view.View
            // When the dismiss argument is set, a cancellation is reported with the reference
            // number, or "" if there is none, before navigating up.
            if (f.args.dismiss) {
                f.viewModel.cancellationRating(f.args.transactionDto?.referenceNumber.orEmpty())
            }
            f.findNavController().navigateUp()
            Unit
        }
        16 -> run {
            val f = target as com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralResultFragment
            val it = p1 as android.view.View
            // Each inclusive pop removes that destination and all entries above it; a destination
            // not on the back stack leaves the stack unchanged.
            f.findNavController().popBackStack(R.id.dest_loan_order, true)
            f.findNavController().popBackStack(R.id.dest_offer_panel, true)
            f.findNavController().popBackStack(R.id.destNovinConditionAcceptFragment, true)
            f.findNavController().popBackStack(R.id.destNovinPageFragment, true)
            f.findNavController().popBackStack(R.id.destNovinOtpFragment, true)
            Unit
        }
        17 -> run {
            val f = target as com.norvivel.tara.features.loan.progress.LoanHubFragment
            val it = p1 as android.view.View
            // An empty authStatus makes the click do nothing.
            if (f.authStatus.isNotEmpty()) {
                f.onNextClick()
            }
            Unit
        }
        18 -> run {
            val f = target as com.norvivel.tara.features.loan.signature.UserSignatureFragment
            val it = p1 as Boolean
            // Navigates only for true; false leaves the screen as it is.
            if (it) {
                val navController = Navigation.findNavController(f.binding?.root ?: return@run Unit)
                navController.navigate(ActionOnlyNavDirections(R.id.action_userSignatureFragment_uploaded))
            }
            Unit
        }
        19 -> run {
            val f = target as com.norvivel.tara.features.userScoring.otp.ScoringOtpFragment
            val it = p1 as Boolean?
            val action = ScoringOtpDirections("")
            val navController = Navigation.findNavController(f.binding?.root ?: return@run Unit)
            navController.navigate(action)
            Unit
        }
        20 -> run {
            val f = target as com.norvivel.tara.features.userScoring.questions.QuestionsFragment
            val it = p1 as List<com.norvivel.tara.data.userScoring.QuestionsDto>?

            var pagerAdapter: com.norvivel.tara.features.userScoring.questions.QuestionViewPager? = null
            // The adapter is built only for a non-null list; each answer toggle is forwarded to
            // ItemClickHandler kind 1 with the answer id and its checked state.
            if (it != null) {
                pagerAdapter = com.norvivel.tara.features.userScoring.questions.QuestionViewPager(
                    f.requireContext(),
                    it!!,
                    { answerId, checked -> ItemClickHandler(f, 1).invoke(answerId, checked) }
                )
            }
            f.binding?.viewPagerQuestion?.adapter = pagerAdapter
            f.binding?.viewPagerQuestion?.addOnPageChangeListener(PageChangeListener())
            // The offscreen limit equals the question count, so with 5 questions all 5 pages stay
            // created while paging.
            f.binding?.viewPagerQuestion?.offscreenPageLimit = it!!.size
            Unit
        }
        21 -> run {
            val f = target as com.norvivel.tara.features.videoCapture.VideoCaptureFragment
            val it = p1 as android.view.View
            val curRecording = f.recordingState
            // A null recordingState means nothing has been recorded yet, so the tap starts a
            // recording; otherwise the last recorded event decides between stopping and sending.
            if (curRecording == null) {
                app.analytics.reportBooleanEvent("profile_profile_step3_verificationVideo_record_video_button")

                val name = "CameraX-recording-" +
                        SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
                            .format(System.currentTimeMillis())

                // app-specific directory, hidden from the media scanner by a .nomedia file
                var externalFile: File = File(f.requireContext().getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + File.separator + "Nimbus")
                // mkdir creates only the last directory, below the app's external DCIM files
                // directory.
                if (!externalFile.exists()) {
                    externalFile.mkdir()
                }

                var noMediaPath = "${externalFile.absolutePath}${File.separator}.nomedia"
                var noMediaFile = File(noMediaPath)
                if (!noMediaFile.exists()) {
                    noMediaFile.createNewFile()
                }


                // createTempFile inserts generated characters between the timestamped prefix and
                // .mp4, so repeated recordings in the same millisecond still get distinct files.
                f.outputFile = File.createTempFile(name, ".mp4", externalFile)

                // record into the temporary file
                val mediaStoreOutputOptions = FileOutputOptions.Builder(f.outputFile!!).build()
                val pendingRecording = f.videoCapture.output.prepareRecording(f.requireActivity(), mediaStoreOutputOptions)
                // Audio is added to the pending recording only when enabled.
                if (f.audioEnabled) {
                    pendingRecording.withAudioEnabled()
                }

                // Recording events are delivered to captureListener on the main executor; the
                // returned recording is kept so a later tap can stop it.
                f.currentRecording = pendingRecording.start(
                    f.mainExecutor,
                    f.captureListener
                )
            } else {
                // Start stops the running recording, Finalize sends the recorded video, and any
                // other event type throws.
                when (curRecording) {
                    is VideoRecordEvent.Start -> {
                        val recording = f.currentRecording
                        if (recording != null && curRecording !is VideoRecordEvent.Finalize) {
                            app.analytics.reportBooleanEvent("profile_profile_step3_verificationVideo_stop_video_record_button")
                            recording.stop()
                            // Clearing the reference after stop() means a second stop is not
                            // issued on this same recording.
                            f.currentRecording = null

                        }
                    }
                    is VideoRecordEvent.Finalize -> {
                        app.analytics.reportBooleanEvent("profile_profile_step3_verificationVideo_send_video_button")
                        // The capture button is disabled so the send cannot start twice.
                        f.binding?.captureButton?.isEnabled = false

                        // The two duration holders are shared with the compressor's
                        // RecordingTimeRefs state.
                        val newDuration = Ref.LongRef()
                        val oldDuration = Ref.LongRef()

                        val identifier = PaymentLauncher.getDeviceId(f.requireContext())

                        // The compressed copy goes to the public Downloads directory, named from
                        // the current time in the fragment's locale and the device identifier.
                        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator +
                                "Video_ANDROID_" + SimpleDateFormat("yyyyMMdd_HHmmss", f.getLocale()).format(Date()) + '_' + identifier + ".mp4"

                        // resolve the file system path of the recorded video's uri
                        val context = f.requireContext()
                        var uri = f.videoUri
                        var filePath: String? = null
                        // The labeled run lets return@resolve end only the path lookup once a
                        // direct path is found.
                        run resolve@{
                            var selection: String? = null
                            var selectionArgs: Array<String>? = null
                            if (DocumentsContract.isDocumentUri(context.applicationContext, uri)) {
                                // For an external-storage document id such as primary:DCIM/a.mp4,
                                // split[1] is DCIM/a.mp4 and is appended to the external storage
                                // root; the volume part is dropped.
                                if ("com.android.externalstorage.documents" == uri.authority) {
                                    val split = DocumentsContract.getDocumentId(uri).split(":")
                                    filePath = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                                    return@resolve
                                }
                                if ("com.android.providers.downloads.documents" == uri.authority) {
                                    val documentId = DocumentsContract.getDocumentId(uri)
                                    // A downloads document id is parsed as a number and appended
                                    // to the public downloads content URI; a non-numeric id throws
                                    // NumberFormatException here.
                                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), documentId.toLong())
                                } else if ("com.android.providers.media.documents" == uri.authority) {
                                    // A media document id such as video:42 selects the video
                                    // collection and queries it with _id=? and argument 42.
                                    val split = DocumentsContract.getDocumentId(uri).split(":")
                                    val type = split[0]
                                    if ("image" == type) {
                                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    } else if ("video" == type) {
                                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                    } else if ("audio" == type) {
                                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                    }
                                    selectionArgs = arrayOf(split[1])
                                    selection = "_id=?"
                                }
                            }
                            // Content URIs are queried for the _data column; any exception is only
                            // printed, which leaves filePath null.
                            if ("content".equals(uri.scheme, ignoreCase = true)) {
                                val projection = arrayOf("_data")
                                try {
                                    val cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                                    val columnIndex = cursor!!.getColumnIndexOrThrow("_data")
                                    if (cursor.moveToFirst()) {
                                        filePath = cursor.getString(columnIndex)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                                // A file URI already carries the path.
                                filePath = uri.path
                            }
                        }

                        // Source comes first and destination second; the !! throws when no path
                        // was resolved.
                        val compressArgs = arrayOf(filePath!!, path)
                        // The compressor receives the fragment and both duration holders as its
                        // state before execute starts it.
                        com.dalvolin.videocompressor.VideoCompressTask().apply {
                            state = RecordingTimeRefs(f, newDuration, oldDuration)
                            quality = 2
                            execute(*compressArgs)
                        }
                    }
                    else -> {
                        throw IllegalStateException("recordingState in unknown state")
                    }
                }
            }
            Unit
        }
        22 -> run {
            val f = target as com.norvivel.tara.features.voucher.amount.filimo.FilimoItemSelectFragment
            val it = p1 as com.norvivel.tara.data.voucher.VoucherObjectDto
            // The purchase event carries the voucher title.
            app.analytics.reportTitledIdEvent(0, "acceptor_tab_creditVoucher_acceptorId:2_subscribes_purchase_button", it.title)
            f.sharedViewModel.payableAmount = it.amountWithTax
            f.sharedViewModel.titleForVoucher = it.title
            // The mobile number is null when user info has not loaded, but the !! on the next line
            // then throws.
            f.sharedViewModel.mobileNumber = f.viewModel.userInfoResult.value?.mobileNumber
            val fullName = f.viewModel.getUserFullName(f.viewModel.userInfoResult.value!!)
            // Both branches navigate; a null or empty full name is replaced by a fixed placeholder
            // string before navigating.
            if (!fullName.isNullOrEmpty()) {
                f.sharedViewModel.fullName = fullName
                f.navigateToVoucherSelect()
            } else {
                f.sharedViewModel.fullName = "فیلیمو فیلیمو"
                f.navigateToVoucherSelect()
            }
            Unit
        }
        // Kinds 23 and 25 to 27: library-internal lambdas that nothing of the app creates and no
        // public member does: only the casts.
        23 -> p1 as Int?
        // The text node's layout: its placeable at the origin.
        24 -> with(p1 as Placeable.PlacementScope) { (target as Placeable).place(0, 0) }
        25 -> target as ControlledComposition
        26 -> { target as NavControllerImpl; p1 as NavDestination; Unit }
        27 -> { target as RoomDatabase; p1 as SupportSQLiteDatabase; Unit }

        28 -> run {
            val f = target as com.norvivel.tara.features.voucher.info.VoucherInfoBottomSheet
            val it = p1 as android.view.View
            f.dismiss()
            Unit
        }
        else -> run {
            val f = target as com.norvivel.tara.features.accountSelector.ui.AccountSelectorBottomSheet
            val it = p1 as Int
            // p1 is the adapter position; the item there becomes the payment account. For example,
            // an item with enable false disables the confirm button and gives it the disabled
            // selector background.
            f.viewModel.selectedAccountForPayment = f.accountSliderAdapter.getItem(it)
            f.binding!!.buttonConfirm.isEnabled = f.viewModel.selectedAccountForPayment.enable
            // The background follows the same enable flag as isEnabled, so the button's look
            // always matches whether it can be pressed.
            if (f.viewModel.selectedAccountForPayment.enable) {
                f.binding!!.buttonConfirm.setBackgroundResource(R.drawable.selector_btn_white)
            } else {
                f.binding!!.buttonConfirm.setBackgroundResource(R.drawable.selector_btn_disabled)
            }
            Unit
        }
    }
}
