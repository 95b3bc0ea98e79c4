/*
 * Routes callbacks for many screens through one Function1. The id fixed at construction picks a
 * branch, target is cast to that branch's fragment or sheet type, and p1 is cast to the value that
 * branch expects. Most branches update the target's binding views, view models, adapters or
 * navigation, and then the method returns Unit. The branch for id 6 instead returns a string
 * rendering of a KTypeProjection, and any id outside 0 to 22 falls through to the IpgBottomSheet
 * branch. A target or argument of the wrong type for the id throws ClassCastException, so each id
 * must be created with its matching target.
 */
package app.ui.handlers

import app.validation.InputValidator
import app.analytics.reportBooleanEvent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.campaign.TermConditionContractUserInfoResponse
import com.norvivel.tara.data.merchants.redesign.AcceptorDetail
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.data.microInvestment.GoldPriceData
import com.norvivel.tara.data.microInvestment.MicroFinanceProviderItem
import com.norvivel.tara.data.microInvestment.TermAndConditionsResponse
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.profile.WalletItem
import com.norvivel.tara.features.auth.city.ProvinceFragment
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.auth.nationalCode.NationalCodeFragment
import com.norvivel.tara.features.auth.takePicture.IdCardPreviewFragment
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardFrontPreviewFragment
import com.norvivel.tara.features.bill.billDetails.PhoneBillDetailsSheet
import com.norvivel.tara.features.bill.payment.PaymentBillConfirmBottomSheet
import com.norvivel.tara.features.bnpl.InstallmentFragment
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.InstitutionalInstallmentsFragment
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.map.MerchantListFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.WrongLocationReportSheet
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding.MicroInvestmentOnboardingFragment
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldPurchaseBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.KycUserInfoSheet
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetSelectFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldSellBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.termsAndConditions.GoldTermsAndConditionsFragment
import app.date.CacheUtil
import app.format.AppUtils
import app.ui.glide.ImageLoadHelper
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import com.google.android.gms.location.LocationSettingsResponse
import app.ui.util.ViewUtils2 as ViewUtils

/**
 * Pairs one object with one branch number, so every invoke runs the same branch against the same
 * target, and one instance can be handed wherever a one-argument function is expected.
 */
class FragmentActionHandler(val target: Any?, val id: Int) : Function1<Any?, Any?> {
    /**
     * The unchecked casts of p1 to generic lists in branches 0 and 5 are what this suppression
     * covers, because list element types cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Branches 1, 8, 10, 16, 18 and 22 ignore p1. Branches that cast to non-null types, such
        // as 3, 11, 13, 15 and 20 and the final branch, throw if p1 is null.
        when (id) {
            // ProvinceFragment handler
            0 -> {
                val fragment = this.target as ProvinceFragment
                // The element type is not verified by this cast, and a null list is passed
                // straight to submitList.
                val cities = p1 as List<Nothing>?
                fragment.provinceAdapter.submitList(cities)
            }
            // AuthorizationHubFragment handler
            1 -> {
                val fragment = this.target as AuthorizationHubFragment
                val binding = fragment.binding
                // The loading flag keeps double taps from starting the request twice. A null
                // binding or button makes the comparison false, so nothing happens.
                if (binding?.btnStart?.loading == false) {
                    binding.btnStart.showLoading()
                    // Loading is shown before the view model call, so a second tap arriving
                    // meanwhile sees loading as true and is ignored.
                    fragment.viewModel.statusHubClick()
                }
            }
            // HomeFragment handler
            2 -> {
                val fragment = this.target as HomeFragment
                val response = p1 as TermConditionContractUserInfoResponse?
                with(fragment) {
                    // The stored response is cleared before contractId is set from the selected
                    // account and only then replaced. Anything reading the two values in between
                    // sees no old response next to the new contractId.
                    authorizationViewModel.termConditionContractUserInfoResponse = null
                    authorizationViewModel.contractId = viewModel.selectedAccount?.contractId
                    authorizationViewModel.termConditionContractUserInfoResponse = response
                    // Only the exact status "DONE" shows account services and hides every request
                    // card. A null response or any other status shows the digital signature
                    // contract card instead, and it also hides the retry button.
                    if (response?.status == "DONE") {
                        ViewUtils.showView(binding?.accountServices)
                        ViewUtils.hideView(binding?.requestBnpl?.rootLayoutRequestBnpl)
                        ViewUtils.hideView(binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                        ViewUtils.hideView(binding?.requestLoan?.rootLayoutRequestLoan)
                        ViewUtils.hideView(binding?.requestLoanB2c?.rootLayoutWarninLoan)
                        ViewUtils.hideView(binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                        ViewUtils.hideView(binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                        hideAccountServiceSkeleton()
                    } else {
                        hideAccountServiceSkeleton()
                        ViewUtils.hideView(binding?.requestAuthMandatory?.rootLayoutAuthMandatory)
                        ViewUtils.showView(binding?.requestAuthDigitalSignatureContract?.rootLayoutAuthDigitalSignatureContract)
                        ViewUtils.hideView(binding?.requestBnpl?.rootLayoutRequestBnpl)
                        ViewUtils.hideView(binding?.requestBnplSpecific?.rootLayoutRequestBnpl)
                        ViewUtils.hideView(binding?.accountServices)
                        ViewUtils.hideView(binding?.btnRetry)
                        ViewUtils.hideView(binding?.requestLoan?.rootLayoutRequestLoan)
                        ViewUtils.hideView(binding?.requestLoanB2c?.rootLayoutWarninLoan)
                    }
                }
            }
            // GoldProviderDetailFragment handler
            3 -> {
                val fragment = this.target as GoldProviderDetailFragment
                val response = p1 as GoldPriceData
                val binding = fragment.binding
                // The price goes to groupThousands as its toString form. For example, a price of
                // 1234567 is passed as "1234567".
                binding?.valueRealTimePrice?.text =
                    AppUtils.groupThousands(response.price.toString())
            }
            // NationalCodeFragment handler
            4 -> {
                val fragment = this.target as NationalCodeFragment
                with(fragment) {
                    val binding = this.binding
                    // Validation runs only while the forward button is not loading, which blocks a
                    // second submit while updateProfile is in progress.
                    if (binding?.imgForward?.loading == false) {
                        when {
                            // Checks run in order: empty, shorter than 10 characters, then
                            // InputValidator.isValidNationalCode. Input of 10 or more characters reaches only the
                            // last check.
                            binding.etNationalCode?.text.toString().isEmpty() -> {
                                // Each failing check sets its own string resource as the field
                                // error and stops there, so no profile update is sent.
                                this.binding?.etNationalCode?.setError(
                                    R.string.nationalCodeError
                                )
                            }

                            (this.binding?.etNationalCode?.text.toString().length < 10) -> {
                                this.binding?.etNationalCode?.setError(
                                    R.string.nationalCodeError2
                                )
                            }

                            !InputValidator.isValidNationalCode(this.binding?.etNationalCode?.text.toString()) -> {
                                this.binding?.etNationalCode?.setError(
                                    R.string.nationalCodeError3
                                )
                            }

                            else -> {
                                this.binding?.etNationalCode?.removeError()
                                this.binding?.etNationalCode?.removeError()
                                // On valid input the keyboard is hidden and an analytics event is
                                // sent. The code is then stored on the view model before
                                // updateProfile reads it back as its fourth argument.
                                ViewUtils.hideKeyboard(this)
                                reportBooleanEvent("profile_basic_information_nationalcode_continue_button")
                                viewModel.nationalCode =
                                    this.binding?.etNationalCode?.text.toString()
                                // The name and birthday come from the navigation arguments, and
                                // the province and city ids come from the shared view model, so
                                // those must already be set when this branch runs.
                                viewModel.updateProfile(
                                    navArgs.value.firstName,
                                    navArgs.value.lastName,
                                    navArgs.value.birthDay,
                                    viewModel.nationalCode,
                                    sharedViewModel.value.provinceId,
                                    sharedViewModel.value.cityId
                                )
                                // The loading state is shown last, and it also arms the guard
                                // above against further taps.
                                this.binding?.imgForward?.showLoading()
                            }
                        }
                    }
                }
            }
            // MicroInvestingDashboardFragment handler
            5 -> {
                val fragment = this.target as MicroInvestingDashboardFragment
                val providers = p1 as List<MicroFinanceProviderItem>?

                when {
                    // A null or empty list and a list of two or more providers both lead to the
                    // onboarding selector. Only a list of exactly one provider stores that
                    // provider and opens its detail screen directly.
                    providers.isNullOrEmpty() -> {
                        // Navigation happens only while MainActivity reports this dashboard as the
                        // current destination, so a late result after the user has moved on does
                        // not navigate. The cast and !! throw if the host is not MainActivity or
                        // the destination is null.
                        if ((fragment.activity as MainActivity).currentDestination!! == "MicroInvestingDashboardFragment") {
                            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.goldDashboardToAddOnboardingSelector))
                        }
                    }

                    providers.size == 1 -> {
                        // The single provider is placed on the shared view model before
                        // navigating, so it is already set when the detail destination opens.
                        fragment.goldSharedViewModel.selectedProvider =
                            providers[0]
                        if ((fragment.activity as MainActivity).currentDestination!! == "MicroInvestingDashboardFragment") {
                            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.goldDashboardToProviderDetail))
                        }
                    }

                    else -> {
                        if ((fragment.activity as MainActivity).currentDestination!! == "MicroInvestingDashboardFragment") {
                            fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.goldDashboardToAddOnboardingSelector))
                        }
                    }
                }
            }
            // Formats a type projection for TypeReference
            6 -> {
                // Renders a projection the way a type argument is written. A null variance gives
                // the star "*", INVARIANT gives the bare type, and IN or OUT adds the prefix "in "
                // or "out ". For example, OUT with a type whose toString is "kotlin.String" yields
                // "out kotlin.String".
                val classifier = p1 as KTypeProjection
                val variance = classifier.variance

                val result = if (variance == null) "*" else {

                    // The type renders through its own toString() (TypeReference's asString is private).
                    val typeStr = classifier.type.toString()

                    when (variance) {
                        KVariance.INVARIANT -> typeStr
                        KVariance.IN -> {
                            "in $typeStr"
                        }
                        KVariance.OUT -> {
                            "out $typeStr"
                        }
                    }
                }
                // This is the only branch that returns its own value; every other branch reaches
                // the final return of Unit.
                return result
            }
            // IdCardPreviewFragment handler
            7 -> {
                val fragment = this.target as IdCardPreviewFragment
                val bitmap = p1 as Bitmap?
                fragment.binding?.imgIdCardFront?.setImageBitmap(
                    bitmap
                )
            }
            // MicroInvestmentOnboardingFragment handler
            8 -> {
                val fragment = this.target as MicroInvestmentOnboardingFragment
                fragment.navigateIfOnOnboarding()
            }
            // IdCardFrontPreviewFragment handler
            9 -> {
                val fragment = this.target as IdCardFrontPreviewFragment
                val bitmap = p1 as Bitmap?
                fragment.pictureSharedViewModel.value.idCardPictureFront = bitmap
                val binding = fragment.binding
                binding?.imgIdCardFront?.setImageBitmap(bitmap)
            }
            // GoldOrderDetailFragment handler
            10 -> {
                val fragment = this.target as GoldOrderDetailFragment
                // Closes the screen through the activity's back handling. If the fragment is
                // detached and activity is null, nothing happens.
                fragment.activity?.onBackPressed()
            }
            // GoldCashOutSheet handler
            11 -> {
                val fragment = this.target as GoldCashOutSheet
                val user = p1 as UserDto
                // The fields are filled only when isAuthorized is exactly true; a null profile or
                // a false value leaves them untouched. The birth date is written only when both
                // the timestamp and its formatted result are non-null.
                if (user.profile?.isAuthorized == true) {
                    fragment.binding!!.textInputLayoutNationalCode.setText(user.profile?.nationalCode)
                    user.profile?.birthDate?.let {
                        val date = CacheUtil.formatTimestamp(it, false)
                        date?.let { date ->
                            fragment.binding!!.textInputLayoutDateOfBirth.setText(date)
                        }
                    }
                }
            }
            // GoldPurchaseBottomSheet handler
            12 -> {
                val fragment = this.target as GoldPurchaseBottomSheet
                val response = p1 as GoldInitOrderResponse?
                with(fragment) {
                    // Loading is hidden, recalculation is hidden and confirm is enabled before the
                    // countdown starts. The response, which may be null, is stored on the shared
                    // view model before buildRowItems is called for the adapter.
                    hideLoading()
                    ViewUtils.hideView(binding!!.actionRecalculate)
                    binding!!.buttonConfirm.isEnabled = true
                    ViewUtils.showView(binding!!.timerHolder)
                    startCountdownTimer()
                    sharedViewModel.registerOrderData = response
                    adapter.submitList(buildRowItems())
                }
            }
            // KycUserInfoSheet handler
            13 -> {
                val fragment = this.target as KycUserInfoSheet
                val response = p1 as TermAndConditionsResponse
                with(fragment) {
                    // The confirm button stops loading whichever way the response goes.
                    binding!!.btnConfirm.hideLoading()

                    // If approved, navigate on; otherwise show the terms fragment
                    if (response.approved) {
                        // The as? cast yields null for any other host, which skips navigation
                        // instead of throwing, and navigation also requires this sheet to be the
                        // current destination.
                        if ((activity as? MainActivity)?.currentDestination == "KycUserInfoSheet") {
                            // popUpTo with inclusive false removes destinations above
                            // kycUserInfoSheet but keeps the sheet itself beneath the sell sheet.
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.kycUserInfoSheet, false)
                                .build()

                            findNavController().navigate(
                                R.id.goldSellBottomSheet,
                                null,
                                navOptions
                            )
                        }
                    } else {
                        // The terms data is stored first. The terms fragment is then added over
                        // android.R.id.content through the activity's fragment manager rather than
                        // the nav graph, placed on the back stack, and this sheet is dismissed.
                        sharedViewModel.termsData = response
                        val transaction =
                            requireActivity().supportFragmentManager.beginTransaction()
                        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        val goldFragment = GoldTermsAndConditionsFragment()
                        transaction.add(android.R.id.content, goldFragment)
                            .addToBackStack(null).commit()
                        dismiss()
                    }
                }
            }
            // PhoneBillDetailsSheet handler
            14 -> {
                val fragment = this.target as PhoneBillDetailsSheet
                val error = p1 as String?

                ViewUtils.hideView(fragment.binding!!.constraint.root)
                ViewUtils.showView(fragment.binding!!.constraintError.root)
                fragment.binding!!.constraintError.dialogBodyText.text = error
            }
            // MerchantListFragment handler
            15 -> {
                val fragment = this.target as MerchantListFragment
                val result = p1 as LocationSettingsResponse
                // Location updates start once the location settings check hands back its response.
                with(fragment) {
                    startLocationUpdates()
                }
            }
            // InstitutionalInstallmentsFragment handler
            16 -> {
                val fragment = this.target as InstitutionalInstallmentsFragment
                // The pager and the tab styling are both reset to index 0 so that they agree.
                fragment.binding?.viewPager?.setCurrentItem(0)
                fragment.updateTabStyles(0)
            }
            // GoldDeliveryAssetSelectFragment handler
            17 -> {
                val fragment = this.target as GoldDeliveryAssetSelectFragment
                val error = p1 as String?
                with(fragment) {
                    // Puts the screen into its error state. Loading is turned off, continue is
                    // disabled, the wallet field gets the error background, and the message is
                    // shown; this branch does not re-enable the button.
                    binding?.buttonContinue?.hideLoading()
                    binding?.buttonContinue?.isEnabled = false
                    binding?.wallet?.setBackgroundResource(R.drawable.edit_text_background_error)
                    binding?.textError?.text = error
                    binding?.textError?.visibility =
                        View.VISIBLE
                }
            }
            // PaymentBillConfirmBottomSheet handler
            18 -> {
                val fragment = this.target as PaymentBillConfirmBottomSheet
                // Repeat taps are ignored while loading. A payment also needs a selected card with
                // a non-null account number, and otherwise the tap does nothing.
                if (fragment.binding!!.buttonConfirm.loading == false) {
                    val accountInfo =
                        fragment.sharedViewModel.selectedCard?.accountNumber

                    if (accountInfo != null) {
                        fragment.binding!!.buttonConfirm.showLoading()
                        // For billType "other", the inquiry id comes from the inquiry response,
                        // may be null, and midterm is false. For any other bill type the id is 0L,
                        // and midterm is true only when the selected phone bill's type is
                        // "midterm".
                        fragment.viewModel.billPayment(
                            inquiryRequestId = if (fragment.sharedViewModel.billType == "other") fragment.sharedViewModel.billInquiryResponse?.requestId else 0L,
                            accountNumber = accountInfo,
                            midterm = fragment.sharedViewModel.billType != "other" && fragment.sharedViewModel.selectedBillPhone?.type == "midterm"
                        )
                    }
                }
            }
            // WrongLocationReportSheet handler
            19 -> {
                val fragment = this.target as WrongLocationReportSheet
                val failure = p1 as ApiResponseWrapperExtra.Failure?
                fragment.binding!!.btnReport.hideLoading()
                // The !! throws on a null argument, so this branch needs a Failure value each time
                // it runs.
                fragment.showApiFailureExtra(failure!!)
            }
            // InstallmentFragment handler
            20 -> {
                val fragment = this.target as InstallmentFragment
                val isSuccess = p1 as Boolean
                // Loading is hidden for both a true and a false value.
                if (isSuccess)
                    fragment.binding?.btnRequest?.hideLoading()
                else
                    fragment.binding?.btnRequest?.hideLoading()
            }
            // BrandProfileFragment handler
            21 -> {
                val fragment = this.target as BrandProfileFragment
                val acceptorDetail = p1 as AcceptorDetail?
                with(fragment) {
                    // acceptorName falls back to an empty string when any link in the chain is
                    // null, while the title text receives the null as it is.
                    fragment.acceptorName = acceptorDetail?.acceptorDetailObject?.name ?: ""

                    binding?.tvTitle?.text = acceptorDetail?.acceptorDetailObject?.name

                    ImageLoadHelper.loadImage(
                        binding?.imgLogo,
                        acceptorDetail?.acceptorDetailObject?.icon,
                        R.color.placeholderColor,
                        requireContext(),
                        null
                    )
                    ImageLoadHelper.loadImage(
                        binding?.imgBanner,
                        acceptorDetail?.acceptorDetailObject?.backgroundImage,
                        R.color.placeholderColor,
                        requireContext(),
                        null
                    )

                    // The banner gets the primary black background together with a lowered alpha.
                    binding?.imgBanner
                        ?.setBackgroundColor(requireContext().resources.getColor(R.color.primaryBlack))
                    binding?.imgBanner?.setAlpha(70)

                    // A non-empty website shows the online section and requests the acceptor's
                    // products by args.id. Otherwise the online section is hidden and no products
                    // are requested.
                    if (!acceptorDetail?.acceptorDetailObject?.webSiteAddress.isNullOrEmpty()) {
                        ViewUtils.showView(binding?.constraintOnline)

                        binding?.tvUrl?.text =
                            acceptorDetail?.acceptorDetailObject?.webSiteAddress

                        viewModel.getAcceptorProfileProducts(args.id)
                    } else
                        ViewUtils.hideView(binding?.constraintOnline)

                    // countBranch is handled as text. A non-empty value shows the offline section
                    // and the report action and becomes the label, followed by the appended
                    // literal word.
                    if (!acceptorDetail?.acceptorDetailObject?.countBranch.isNullOrEmpty()) {
                        ViewUtils.showView(binding?.actionReport)
                        ViewUtils.showView(binding?.constraintOffline)
                        binding?.tvListOfBranches?.text = buildString {
                            append(acceptorDetail?.acceptorDetailObject?.countBranch)
                            append(" شعبه ")
                        }

                        // The flag on the view model limits navigateWhenLocationReady to one call
                        // per view model, even when this branch runs again with fresh detail.
                        if (!viewModel.isLocationPermissionAsked) {
                            navigateWhenLocationReady()
                            viewModel.isLocationPermissionAsked = true
                        }

                    } else {
                        ViewUtils.hideView(binding?.constraintOffline)
                        ViewUtils.hideView(binding?.actionReport)
                    }

                    // accountGroupList and each userOptions must be non-null here. A wallet is
                    // kept only if its groupCode is in the acceptor's group list and at least one
                    // of its options is "isHidden" with the value "false".
                    val activeWallets = pendingItems.filterIsInstance<AccountDto>().filter { it.groupCode in acceptorDetail?.acceptorDetailObject?.accountGroupList!! }
                        .filter { it.userOptions!!.any { it.key == "isHidden" && it.value == "false" } }

                    // Build the wallet items
                    val walletItems = activeWallets.map { dto ->
                        WalletItem(
                            groupCode = dto.groupCode,
                            accountTitle = dto.accountTitle,
                            gradientStart = dto.uiInfo?.gradientStart,
                            gradientEnd = dto.uiInfo?.gradientEnd,
                            gradientAngle = dto.uiInfo?.gradientAngle,
                            orgLogoUrl = dto.uiInfo?.orgLogoUrl,
                            cashbackPercent = null
                        )
                    }

                    // With no cashback settings, every wallet keeps the null cashbackPercent it
                    // was built with.
                    val raw = acceptorDetail?.acceptorDetailObject?.accountGroupListWithCashbackSetting
                    if (raw == null) {
                        // no cashback settings: leave the percentages unset
                    } else {
                        // When a groupCode appears more than once, associate keeps the last
                        // percent for it.
                        val cashbackMap = raw.associate { it.groupCode to it.percent }

                        // A wallet first takes the percent listed for its own groupCode. Failing
                        // that, only groupCode "1421" falls back to the entry under "00", and all
                        // other wallets stay null. For example, with settings "00" to 5 and "12"
                        // to 3, a "12" wallet gets 3, a "1421" wallet gets 5 and a "99" wallet
                        // gets null.
                        val defaultPct = cashbackMap["00"]
                        walletItems.forEach { wallet ->
                            wallet.cashbackPercent = cashbackMap[wallet.groupCode]
                                ?: if (defaultPct != null && wallet.groupCode == "1421") defaultPct else null
                        }
                    }
                    // The items are changed in place before they are submitted, so the adapter
                    // receives them with their percentages already set.
                    walletAdapter.submitList(walletItems)

                    // The skeletons are hidden only after all content is filled in, and each one
                    // is null-checked.
                    onlineSkeleton?.hide()
                    offlineSkeleton?.hide()
                    tvCanUsedSkeleton?.hide()
                    walletSkeleton?.hide()
                }
            }
            // GoldSellBottomSheet handler
            22 -> {
                val fragment = this.target as GoldSellBottomSheet
                with(fragment) {
                    // initOrderData must already be set or !! throws. The recalculation uses its
                    // orderId, and loading is shown right after the request starts.
                    viewModel.recalculate(sharedViewModel.initOrderData!!.orderId)
                    fragment.showLoading()
                }
            }
            // IpgBottomSheet handler
            else -> {
                // Every id not matched above lands here, so the target must be an IpgBottomSheet
                // and p1 a non-null String.
                val fragment = this.target as IpgBottomSheet
                val word = p1 as String
                // When the word equals the literal compared here, the number-to-word label is
                // hidden; any other string is shown in it.
                if (word == "صفر")
                    ViewUtils.hideView(fragment.binding!!.tvNumberToWord)
                else {
                    ViewUtils.showView(fragment.binding!!.tvNumberToWord)
                    fragment.binding!!.tvNumberToWord.text = word
                }
            }
        }
        // Unit is the result for every branch except id 6.
        return Unit
    }
}
