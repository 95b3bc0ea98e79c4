/*
 * Sends one shared one-argument callback to a handler for a specific screen. The constructor's
 * kind, 0 through 26, picks the branch, and any other value falls to the batch installment payment
 * handler. Each branch casts target to the fragment or sheet it serves, and most also cast arg to
 * the value that screen delivers. A mismatched pair therefore fails with ClassCastException before
 * the handler changes anything. The dispatcher holds no state beyond its two fields, and the
 * handlers work through the target's binding, view models, adapters, map and navigation
 * controller. Kind 0 yields a Boolean, and the other kinds run for their effects on views,
 * analytics or navigation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.navigation.internal

import app.dispatch.RoutingFunction
import app.format.AppUtils
import app.analytics.reportBooleanEvent
import app.analytics.reportEventWithAttributes
import app.analytics.reportTitledIdEvent
import app.ui.lambdas.AdapterClickListener
import app.date.CacheUtil
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.extentions.ValidationType
import com.norvivel.tara.data.activeSession.ActiveSessionItemDto
import com.norvivel.tara.data.auth.StatusesHubDto
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.bnpl.directDebit.TokenDto
import com.norvivel.tara.data.cashOut.CashOutResponseDto
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.config.UpdateType
import com.norvivel.tara.data.location.ProvinceDto
import com.norvivel.tara.data.merchants.redesign.BannerItem
import com.norvivel.tara.data.merchants.redesign.MerchantItem
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.microInvestment.GoldReceiptUiModel
import com.norvivel.tara.data.microInvestment.OrderDetailsResponse
import com.norvivel.tara.data.microInvestment.RecentOrderItem
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.databinding.FragmentNationalCodeKindnessBinding
import com.norvivel.tara.features.activeSession.ActiveSessionFragment
import com.norvivel.tara.features.appUpdate.AppUpdateBottomSheet
import com.norvivel.tara.features.auth.city.ProvinceCityHubFragment
import com.norvivel.tara.features.auth.city.ProvinceCityHubFragmentDirections
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragmentDirections
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardBackPreviewFragment
import com.norvivel.tara.features.authorizedUserProfile.AuthorizedUserProfileFragment
import com.norvivel.tara.features.bill.billType.BillTypeBottomSheet
import com.norvivel.tara.features.bnpl.BnplGiftBottomSheet
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitTokensFragment
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitTokensFragmentDirections
import com.norvivel.tara.features.bnpl.payment.BatchPayInstallmentFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.homeScreen.ScreensAdapter
import com.norvivel.tara.features.inAppMessaging.InAppMessagingFragment
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterListFragment
import com.norvivel.tara.features.merchants.redesign.map.MerchantListFragment
import com.norvivel.tara.features.merchants.redesign.map.MerchantListFragmentDirections
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.WrongLocationReportConfirmSheet
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.service.kindness.NationalCodeFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderPaymentDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderPurchaseDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.ShowAllRecentActivityFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.ShowAllRecentActivityFragmentDirections
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetSelectFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.receipt.GoldSellReceiptFragment
import gold.GoldSellReceiptDirections
import io.appmetrica.analytics.AppMetrica
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import app.validation.InputValidator
import app.payment.PaymentLauncher
import app.ui.util.showKeyboard
import app.ui.util.hide
import util.loadDeviceLogo
import app.ui.util.setSafeOnClickListener
import app.ui.util.show
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Shared one-argument callback; [kind] selects which screen's handler runs on [target].
 */
class ScreenCallbackDispatcher(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The casts act as the type check. A nullable cast such as "as UserDto?" accepts a null arg,
     * while a non-null cast such as "as Int" or "as Boolean" throws on null. Calls made through
     * binding?. are skipped quietly once the view binding is gone.
     */
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            // Yields true when the back stack map has no entry under the destination's id. For
            // example, if id 7 is absent, the result is true. This is the only branch whose result
            // is a Boolean rather than an effect.
            0 -> !(target as NavControllerImpl).backStackMap.containsKey((arg as NavDestination).id)
            // Library-internal lambda that nothing of the app creates and no public member does: only the cast.
            1 -> { target as RoomConnectionManager; arg as SupportSQLiteDatabase; Unit }
            // The safe cast turns this into a no-op when the binding is missing or is some other
            // binding type. arg is not read here.
            2 -> {
                (target as NationalCodeFragment).let {
                    (it.binding as? FragmentNationalCodeKindnessBinding)?.btnInquiry?.hideLoading()
                }
                Unit
            }

            // The devices list gets its adapter and the current-device card is shown on every
            // call, even when arg is null.
            3 -> {
                (target as ActiveSessionFragment).run {
                    val activeSessionItemList = arg as List<ActiveSessionItemDto>?
                    binding?.rvDevices?.adapter = sessionsAdapter
                    binding?.constraintCurrentDevice.show()

                    // For a non-null list, first requires an entry whose currentSession is exactly
                    // true and throws NoSuchElementException otherwise. A null list skips the
                    // lookup and leaves the device name and logo as they were.
                    activeSessionItemList?.first { it.currentSession == true }.also { active ->
                        binding?.tvCurrentDeviceName?.text = active?.userAgent
                        active?.deviceType?.let { type ->
                            binding?.imgLogo?.loadDeviceLogo(type)
                        }
                    }

                    activeSessionItemList?.let {
                        // The non-current sessions replace what the list held, so a reload shows
                        // each session once.
                        activeSessions.clear()
                        // Only entries whose currentSession is exactly false are kept. An entry
                        // with a null flag appears neither in the current card nor in this list.
                        activeSessions.addAll(it.filter { item -> item.currentSession == false })
                    }

                    // The devices section is shown only when at least one other session exists.
                    // This branch never hides it.
                    if (activeSessions.isNotEmpty()) {
                        binding?.constraintDevices.show()
                    }

                    // The list is submitted on every call, including when it is empty or when a
                    // null arg left its previous contents in place.
                    sessionsAdapter.submitData(activeSessions)
                }
                Unit
            }

            4 -> {
                (target as NewHomeFragment).let { fragment ->
                    fragment.viewModel.onUpdatePosition(arg as Int)
                }
                Unit
            }

            5 -> {
                (target as AppUpdateBottomSheet).run {
                    // A null arg throws at the !! before anything on screen changes. The sheet
                    // keeps the update in appUpdateInfo.
                    val update = arg as AppUpdateDto?
                    appUpdateInfo = update!!
                    // Without a download URL, the update button gets no listener from this
                    // handler.
                    update.downloadURL?.let { downloadURL ->
                        binding.btnUpdate.setOnClickListener(
                            AdapterClickListener(1, update, downloadURL, this),
                        )
                    }
                    binding.tvSubtitle.text =
                        getString(R.string.text_version_application, update.versionName)
                    // A FORCED update hides the cancel button. Any other type leaves its
                    // visibility as it already was.
                    if (update.type == UpdateType.FORCED) {
                        binding.btnCancel.isVisible = false
                    }
                    // Changelog entries are joined with a newline between them and none at the
                    // end. For example, ["Fix A", "Fix B"] gives "Fix A\nFix B". A null or empty
                    // changelog leaves the note empty.
                    var releaseNote = ""
                    update.changeLog?.let { changeLog ->
                        val iterator = changeLog.iterator()
                        while (iterator.hasNext()) {
                            releaseNote += iterator.next()
                            if (iterator.hasNext()) {
                                releaseNote += "\n"
                            }
                        }
                    }
                    binding.tvReleaseNote.text = releaseNote
                }
                Unit
            }

            6 -> {
                (target as AcceptorListingFragment).run {
                    // A null or empty banner list leaves both the image and the slider as they
                    // were.
                    val bannerList = arg as MutableList<BannerItem>?
                    if (bannerList != null && bannerList.isNotEmpty()) {
                        // A single banner is shown as a static image, with a click handler built
                        // from routing kind 8, the banner and this fragment. Two or more banners
                        // go to the slider instead.
                        if (bannerList.size == 1) {
                            val banner = bannerList[0]
                            binding?.imgBanner?.isVisible = true
                            binding?.imgBanner?.load(banner.imageUrl)
                            binding?.imgBanner?.setSafeOnClickListener(
                                1000,
                                RoutingFunction(8, banner, this),
                            )
                        } else {
                            binding?.bannerSlider?.isVisible = true
                            // This sorts the caller's list in place, highest priority first. For
                            // example, priorities 1, 3, 2 become 3, 2, 1, and equal priorities
                            // keep their order because sortByDescending is stable.
                            bannerList.sortByDescending { banner -> banner.priority }
                            bannersAdapter?.submitData(bannerList)
                        }
                    }
                }
                Unit
            }

            7 -> {
                (target as ProvinceCityHubFragment).run {
                    // arg is not read. The next step's four arguments are copied from this
                    // fragment's own navigation args.
                    reportBooleanEvent("profile_basic_information_address_continue_button")
                    val action =
                        ProvinceCityHubFragmentDirections.actionProvinceCityHubFragmentToNextStep(
                            args.firstName,
                            args.lastName,
                            args.birthDay,
                            args.nationalCode,
                        )
                    // Without a binding root nothing navigates, even though the event above has
                    // already been reported.
                    binding?.root?.let {
                        Navigation.findNavController(it).navigate(action)
                    }
                }
                Unit
            }

            8 -> {
                (target as AuthorizationHubFragment).run {
                    val authorizationData = arg as StatusesHubDto?
                    binding?.btnStart?.hideLoading()
                    // The status string chooses the step. Null data, WAITING and any unrecognised
                    // status do nothing beyond hiding the start button's loading.
                    when (authorizationData?.current) {
                        "SHAHKAR_CONFIRMED" -> {
                            reportBooleanEvent("profile_profile_step2_start_button")
                            requestPicturePermission()
                        }

                        "ID_CARD_UPLOADED" -> {
                            reportBooleanEvent("profile_profile_step3_start_button")
                            // An earlier video upload sends the flow straight to the upload step
                            // instead of requesting the video permission.
                            if (viewModel.isVideoUploadedBefore()) {
                                viewModel.uploadFileStep2()
                            } else {
                                requestVideoPermission()
                            }
                        }

                        "NO_AUTH" -> {
                            reportBooleanEvent("profile_profile_step1_start_button")
                            // The profile fragment receives the profile of the user held by this
                            // fragment, which may be null.
                            val authorizedData = userInfo?.profile
                            val action =
                                AuthorizationHubFragmentDirections.actionAuthorizationHubFragmentToAuthorizationProfileFragment(
                                    profileData = authorizedData,
                                )
                            binding?.root?.let {
                                Navigation.findNavController(it).navigate(action)
                            }
                        }

                        "WAITING" -> Unit

                        else -> Unit
                    }
                }
                Unit
            }

            9 -> {
                (target as GoldProviderDetailFragment).run {
                    reportEventWithAttributes(
                        "Gold_provider_buy_clicked",
                        "app_version" to "1.60.0",
                        "platform" to "android",
                    )
                    // Buying continues only when the selected provider's purchaseIsEnabled is
                    // exactly true. A null provider or a null flag shows the unavailable dialog.
                    val provider = providerSharedViewModel.selectedProvider
                    if (provider?.purchaseIsEnabled == true) {
                        isFirstLoad = true
                        isRealTimeActive = false
                        // The buy button shows loading while the micro-investment user is
                        // requested. The response is handled elsewhere.
                        binding?.actionBuy?.showLoading()
                        viewModel.getMicroInvestmentUser()
                    } else {
                        showErrorDialog(getString(R.string.gold_purchase_not_available))
                    }
                }
                Unit
            }

            10 ->
                (target as ShoppingCenterListFragment).run {
                    // arg must be a non-null ProvinceDto. Its name is written to the filter label
                    // and to provinceName, and the coroutine below reads provinceName.
                    val item = arg as ProvinceDto

                    binding?.actionFilter?.text =
                        item.name
                    provinceName = item.name
                    // Cancel the earlier collector before starting a new one. Otherwise every
                    // province pick adds another collector, and each one would submit shopping
                    // centers into the same adapter again.
                    loadJob?.cancel()
                    // The province's shopping centres, paged into the list (its load state
                    // listener shows the list or the empty state).
                    loadJob = lifecycleScope.launch(Dispatchers.IO) {
                        // collectLatest drops work on an older paging snapshot as soon as a newer
                        // one arrives.
                        viewModel.getShoppingCenterList(provinceName).collectLatest {
                            adapter.submitData(lifecycle, it)
                        }
                    }
                }

            11 -> {
                (target as IdCardBackPreviewFragment).run {
                    // arg must be a non-null Boolean. The OK button's loading is hidden on both
                    // outcomes.
                    val isValid = arg as Boolean
                    binding?.btnOk?.hideLoading()
                    if (isValid) {
                        // A valid card pops the back stack up to and including ocrFragment, so the
                        // flow leaves the capture screens as well.
                        findNavController().popBackStack(R.id.ocrFragment, true)
                    } else {
                        // On an invalid result, both buttons are re-enabled so the user can choose
                        // again.
                        binding?.btnOk?.isEnabled = true
                        binding?.btnNotOk?.isEnabled = true
                    }
                }
                Unit
            }

            12 -> {
                // The whole response is stored on the shared view model before any view work, for
                // every order type and status, including the ones this handler does not draw.
                val response = arg as OrderDetailsResponse
                val sharedVm = (target as GoldOrderDetailFragment).sharedViewModel
                sharedVm.orderDetails = response

                val orderDetail = response.orderDetail
                // Only BUY or SELL orders with status DONE or FAILED change the views. Any other
                // type or status stops after the store, except that a SELL order still gets its
                // divider shown.
                when (orderDetail.orderType) {
                    "BUY" -> {
                        when (orderDetail.status) {
                            "DONE" -> {
                                // Every entry in orderTypeDetails takes the order's date, which
                                // changes the stored response in place.
                                response.orderTypeDetails.forEach { it.orderDate = response.orderDetail.orderDate }

                                (target as GoldOrderDetailFragment).run {
                                    binding?.textVolume?.text =
                                        orderDetail.volume.toString()
                                    binding?.labelVolume?.text =
                                        getString(R.string.gold_buy_label_volume)
                                    binding?.transactionStatus?.text =
                                        getString(R.string.gold_order_done)
                                    binding?.transactionStatus?.setTextColor(
                                        resources.getColor(R.color.status_success_text),
                                    )
                                    binding?.transactionStatus?.setBackgroundResource(
                                        R.drawable.bg_transaction_success,
                                    )
                                    binding?.transactionStatus?.setDrawableRight(
                                        R.drawable.ic_transaction_success,
                                    )
                                    binding?.viewPager?.isUserInputEnabled =
                                        false

                                    // A completed buy shows two child pages with swiping turned
                                    // off. An offscreenPageLimit equal to the page count (2) keeps
                                    // both pages created.
                                    val fragments = listOf(
                                        GoldOrderPaymentDetailFragment(),
                                        GoldOrderPurchaseDetailFragment(),
                                    )
                                    val pagerAdapter = ScreensAdapter(
                                        fragments,
                                        childFragmentManager,
                                        lifecycle,
                                    )
                                    binding?.viewPager?.adapter =
                                        pagerAdapter
                                    binding?.viewPager?.offscreenPageLimit =
                                        fragments.size
                                    // The success group takes the place of the row list and
                                    // divider, which are both hidden.
                                    binding?.groupSuccessDetail.show()
                                    binding?.rvPaymentDetails?.isVisible =
                                        false
                                    binding?.divider?.isVisible =
                                        false
                                }
                            }

                            "FAILED" -> {
                                (target as GoldOrderDetailFragment).run {
                                    binding?.textVolume?.text =
                                        orderDetail.volume.toString()
                                    binding?.labelVolume?.text =
                                        getString(R.string.gold_buy_label_volume)
                                    // The failure text comes from the order's exception message
                                    // and may be null.
                                    val message = orderDetail.exception.message
                                    binding?.errorMessage?.text =
                                        message
                                    binding?.transactionStatus?.text =
                                        getString(R.string.purchase_failure)
                                    binding?.transactionStatus?.setTextColor(
                                        resources.getColor(R.color.status_failed_text),
                                    )
                                    binding?.transactionStatus?.setBackgroundResource(
                                        R.drawable.bg_transaction_failed,
                                    )
                                    binding?.transactionStatus?.setDrawableRight(
                                        R.drawable.ic_transaction_failed,
                                    )

                                    // A failed buy shows rows built from the order detail instead
                                    // of the pager.
                                    rowAdapter.submitList(
                                        GoldOrderDetailFragment.buildOrderRows(orderDetail),
                                    )
                                }
                            }
                        }
                    }

                    "SELL" -> {
                        (target as GoldOrderDetailFragment).run {
                            // Every sell order shows the divider before its status is checked.
                            binding?.divider?.isVisible =
                                true
                        }

                        when (orderDetail.status) {
                            "DONE" -> {
                                (target as GoldOrderDetailFragment).viewModel.getBanners()

                                (target as GoldOrderDetailFragment).run {
                                    // A sell shows the final amount passed through formatDigits,
                                    // while a buy shows its raw volume.
                                    binding?.textVolume?.text =
                                        AppUtils.formatDigits(orderDetail.finalAmount.toString())
                                    binding?.labelVolume?.text =
                                        getString(R.string.gold_sell_label_volume)
                                    binding?.transactionStatus?.text =
                                        getString(R.string.gold_sell_order_done)
                                    binding?.transactionStatus?.setTextColor(
                                        resources.getColor(R.color.status_success_text),
                                    )
                                    binding?.transactionStatus?.setBackgroundResource(
                                        R.drawable.bg_transaction_success,
                                    )
                                    binding?.transactionStatus?.setDrawableRight(
                                        R.drawable.ic_transaction_success,
                                    )

                                    rowAdapter.submitList(
                                        GoldOrderDetailFragment.buildOrderRows(orderDetail),
                                    )
                                }
                            }

                            "FAILED" -> {
                                (target as GoldOrderDetailFragment).run {
                                    binding?.textVolume?.text =
                                        AppUtils.formatDigits(orderDetail.finalAmount.toString())
                                    binding?.labelVolume?.text =
                                        getString(R.string.gold_sell_label_volume)
                                    val message = orderDetail.exception.message
                                    binding?.errorMessage?.text =
                                        message
                                    binding?.transactionStatus?.text =
                                        getString(R.string.gold_sell_failed)
                                    binding?.transactionStatus?.setTextColor(
                                        resources.getColor(R.color.status_failed_text),
                                    )
                                    binding?.transactionStatus?.setBackgroundResource(
                                        R.drawable.bg_transaction_failed,
                                    )
                                    binding?.transactionStatus?.setDrawableRight(
                                        R.drawable.ic_transaction_failed,
                                    )

                                    rowAdapter.submitList(
                                        GoldOrderDetailFragment.buildOrderRows(orderDetail),
                                    )
                                }
                            }
                        }
                    }
                }
                Unit
            }

            13 -> {
                (target as InAppMessagingFragment).run {
                    // Only the refresh state is read. Append and prepend states are ignored.
                    val loadState = arg as CombinedLoadStates
                    when (val result = loadState.refresh) {
                        is LoadState.Error -> Unit
                        LoadState.Loading -> Unit
                        is LoadState.NotLoading -> {
                            binding?.loading.hide()
                            // Fewer than two items counts as empty. With 0 or 1 item the empty
                            // state is shown, and with 2 or more it is hidden.
                            if (adapter.itemCount < 2) {
                                showEmptyState(true)
                            } else {
                                showEmptyState(false)
                            }
                        }
                    }
                }
                Unit
            }

            14 -> {
                (target as GoldCashOutSheet).run {
                    // A null response still moves the sheet to step 3, with an empty uid and null
                    // owner text.
                    val cashOutResponse = arg as CashOutResponseDto?
                    setInputsEnabled(true)

                    binding.layoutCashOutStep2.btnCashOut.hideLoading()
                    uid = cashOutResponse?.uid.orEmpty()
                    binding.layoutCashOutStep3.tvAmount.text =
                        AppUtils.formatDigits(amountText)
                    binding.layoutCashOutStep3.tvAccountOwner.text =
                        cashOutResponse?.accountOwner
                    binding.layoutCashOutStep3.tvBankName.text =
                        StringBuilder(" بانک ").append(cashOutResponse?.bankName).toString()

                    // The sheet switches to step 3 only after that step's fields are filled.
                    showStep(3)
                }
                Unit
            }

            15 ->
                (target as ShowAllRecentActivityFragment).run {
                    // arg must be a non-null RecentOrderItem. Its id becomes the detail screen's
                    // orderId.
                    val item = arg as RecentOrderItem

                    val action =
                        ShowAllRecentActivityFragmentDirections.actionShowAllRecentActivityFragmentToGoldOrderDetailFragment(
                            orderId = item.id,
                        )
                    findNavController().navigate(action)
                }

            16 -> {
                (target as AuthorizedUserProfileFragment).run {
                    // Nothing changes when the user or its profile is null.
                    val authorizedData = arg as UserDto?
                    authorizedData?.profile?.let { profile ->
                        val mobileNumber = authorizedData.mobileNumber
                        // The full name is shown only when both name and family are non-null and
                        // not blank. A name "A" with a blank family gives an empty label.
                        binding?.tvFLName?.text =
                            if (profile.name != null &&
                                !profile.name.isBlank() &&
                                profile.family != null &&
                                !profile.family.isBlank()
                            ) {
                                "${profile.name} ${profile.family}"
                            } else {
                                ""
                            }
                        binding?.tvMobileNumber?.text =
                            mobileNumber
                        // The birth date is formatted without the time. A null birth date, or a
                        // null result from formatting, leaves the previous text in place.
                        profile.birthDate?.let {
                            val birthDate = CacheUtil.formatTimestamp(
                                timestamp = it,
                                isTimeNeeded = false,
                            )
                            birthDate?.let {
                                binding?.tvBirthDay?.text =
                                    birthDate
                            }
                        }
                        binding?.tvNationalCode?.text =
                            profile.nationalCode
                    }
                }
                Unit
            }

            17 -> {
                (target as MerchantListFragment).run {
                    val item = arg as MerchantItem
                    // The detail screen receives the acceptor id from this fragment's args, as a
                    // string, together with the tapped merchant item.
                    val action =
                        MerchantListFragmentDirections.actionMerchantListFragmentToAcceptorDetailFragment(
                            id = args.acceptorId.toString(),
                            acceptorNearestItem = item,
                        )
                    binding?.root?.let { view ->
                        Navigation.findNavController(view).navigate(action)
                    }
                }
                Unit
            }

            18 -> {
                (target as BillTypeBottomSheet).run {
                    // billId is cleared on every call, even when the navigation below does not
                    // happen.
                    sharedViewModel.billId = ""
                    // Navigation happens only while the activity reports billTypeBottomSheet as
                    // its current destination. The activity must be a MainActivity and
                    // currentDestination must be non-null, or this throws.
                    if ((activity as MainActivity).currentDestination!!.equals("billTypeBottomSheet")) {
                        sharedViewModel.fromFavorite = false
                        binding
                        findNavController().navigate(R.id.action_billTypeBottomSheet_to_billInquiryFragment)
                    }
                }
                Unit
            }

            19 -> {
                (target as GoldDeliveryAssetSelectFragment).run {
                    // A null list throws at the !!. Otherwise the whole list is handed to the
                    // adapter.
                    val list = arg as List<Nothing>?
                    deliveryGoldAdapter.updateData(list!!)
                }
                Unit
            }

            20 -> {
                (target as NearestMapFragment).run {
                    val item = arg as NearestMerchantItem
                    // The merchant id is converted with toInt for the event, and a null id passes
                    // null.
                    reportTitledIdEvent(
                        item.id?.toInt(),
                        "store_map_list_store_clicked",
                        item.name,
                    )
                    val latLng = LatLng(item.lat.toDouble(), item.lon.toDouble())
                    // The camera moves to the merchant at zoom 18, animated over 300 ms.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0), 300)

                    // The flag (this move keeps the card open) is set first, then the marker is
                    // selected, the card is shown, and the list is closed, in that order.
                    isMovingCameraProgrammatically = true
                    highlightMerchant(item.id.toString())
                    showMerchantDetail(item)
                    showListView(false)
                }
                Unit
            }

            21 -> {
                (target as WrongLocationReportConfirmSheet).findNavController()
                    .popBackStack(R.id.merchantMapFragment, true)
                Unit
            }

            22 -> {
                (target as BnplGiftBottomSheet).run {
                    // Empty input shows the error and disables the gift button. Any non-empty
                    // input clears the error and enables the button.
                    val phoneNumber = arg as String
                    if (phoneNumber.isNotEmpty()) {
                        setErrorState(false)
                        binding.btnGift.isEnabled = true
                    } else {
                        setErrorState(true)
                        binding.btnGift.isEnabled = false
                    }

                    // Full phone validation runs only at exactly 11 characters, so a 10-character
                    // entry shows no error. At 11 characters an invalid number sets the error
                    // again while the button stays enabled.
                    if (phoneNumber.length == 11) {
                        if (InputValidator.validate(phoneNumber, ValidationType.PHONE)) {
                            binding
                                .contactsInput.etInput.showKeyboard()
                            setErrorState(false)
                        } else {
                            setErrorState(true)
                        }
                    }
                }
                Unit
            }

            23 ->
                (target as DirectDebitTokensFragment).run {
                    // arg must be a non-null TokenDto. The active token screen opens for that
                    // token's id.
                    val tokenDto = arg as TokenDto
                    val direction =
                        DirectDebitTokensFragmentDirections.activeDirectDebitToActiveToken(
                            id = tokenDto.id,
                        )
                    findNavController().navigate(direction)
                }

            24 -> {
                (target as BrandProfileFragment).run {
                    // Navigation happens before the event is reported. The event carries the
                    // merchant id from args and the acceptorName held by this fragment.
                    navigateToAcceptorDetails()

                    AppMetrica.reportEvent(
                        "store_profile_products_forward_clicked",
                        hashMapOf<String, Any?>(
                            "merchant_id" to args.id,
                            "merchant_title" to acceptorName,
                        ),
                    )
                }
            }

            25 -> {
                (target as IpgBottomSheet).run {
                    val isFromKycStep3 = arg as Boolean?
                    binding.btnPurchase.hideLoading()
                }
                Unit
            }

            26 -> {
                val sharedVm = (target as GoldSellReceiptFragment).sharedViewModel

                // receiptDetail must be non-null on every path, even when the status is FAILED.
                // initOrderData is required only on the FAILED path.
                val sellResponse = sharedVm.receiptDetail!!
                // The fee label wraps sellFee in a fixed text. Only the SUCCEED receipt uses it.
                val fee = "کارمزد (${sellResponse.sellFee} درصد)"
                // Any paymentStatus other than SUCCEED or FAILED throws IllegalStateException, so
                // no receipt is built and nothing navigates.
                val status = sharedVm.paymentStatus

                // On success, errorMessage is "". On failure, it carries the shared view model's
                // receiptError.
                val uiModel = when (status) {
                    "SUCCEED" -> {
                        GoldReceiptUiModel(
                            orderStatus = status,
                            orderType = "SELL",
                            volume = sellResponse.volume,
                            finalAmount = sellResponse.finalAmount,
                            commissionAmount = sellResponse.commissionAmount,
                            fee = fee,
                            pricePerUnit = sellResponse.pricePerUnit,
                            orderDate = sellResponse.purchaseDate,
                            refNumber = sellResponse.refNumber,
                            errorMessage = "",
                        )
                    }

                    "FAILED" -> {
                        // A failed receipt takes its volume and amount from initOrderData and has
                        // no commission, fee or unit price. It is dated with the current time, or
                        // with an empty string if formatting gives null.
                        val initResponse = sharedVm.initOrderData!!
                        GoldReceiptUiModel(
                            orderStatus = status,
                            orderType = "SELL",
                            volume = initResponse.volume,
                            finalAmount = initResponse.finalAmount,
                            commissionAmount = null,
                            fee = null,
                            pricePerUnit = null,
                            orderDate = CacheUtil.formatTimestamp(System.currentTimeMillis(), true) ?: "",
                            refNumber = "",
                            errorMessage = sharedVm.receiptError,
                        )
                    }

                    else -> throw IllegalStateException("Invalid status: $status")
                }

                (target as GoldSellReceiptFragment).run {
                    // The receipt model travels as the navigation argument. Without a binding root
                    // it is built but never shown.
                    val direction =
                        GoldSellReceiptDirections(uiModel)
                    binding?.root?.let { view ->
                        Navigation.findNavController(view).navigate(direction)
                    }
                }
                Unit
            }

            else -> {
                (target as BatchPayInstallmentFragment).run {
                    // Every kind not matched above, including negative values and values past 26,
                    // lands here and casts target to BatchPayInstallmentFragment.
                    val response = arg as BnplMultiPayResponseDto?
                    binding?.buttonPay?.hideLoading()
                    // Without a context nothing launches. A null response passes null for the
                    // redirect URL, username and reference number.
                    context?.let {
                        PaymentLauncher.launch(
                            context = it,
                            url =
                                PaymentLauncher.buildPaymentUrl(
                                    redirectUrl = response?.ipgRedirectUrl,
                                    username = response?.ipgUsername,
                                    refNumber = response?.ipgRefNumber,
                                ),
                        )
                    }
                }
                Unit
            }
        }
}
