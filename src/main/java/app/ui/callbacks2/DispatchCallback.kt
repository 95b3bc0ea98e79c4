/*
 * Routes a single callback argument to one of thirty branches, chosen by the integer kind fixed at
 * construction, and runs it against the object held in target. Each branch first casts target and
 * the argument to the types it expects, so a mismatched pairing fails with a ClassCastException
 * before anything else runs. Most branches react to a loaded value or a click on a fragment or
 * sheet: they stop or start button loading, update views, start a payment or navigate. Several
 * navigate only while the activity's current destination still names their screen. The when is the
 * return value: kind 1 returns what submitList returns, kind 18 returns a copied model, and the
 * rest return Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks2

import com.norvivel.tara.R
import android.graphics.Bitmap
import android.view.View
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusState
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import coil.load
import app.ui.util.ViewUtils2 as ViewUtils
import app.payment.PaymentLauncher
import app.format.AppUtils
import features.charge.ChargeToOperatorsErrorDirections
import app.navigation.onboarding.CreditInfoArgs
import app.navigation.onboarding.ProfileToAccountDirections as ProfileActionArgs
import app.analytics.reportBooleanEvent
import app.analytics.toReceipt
import topup.OperatorPackageArgs
import app.ui.actions.ReceiptToTransactionDetailsDirections as PurchasePackageDirections
import com.norvivel.tara.features.loan.certificate.LoanCertificateFragmentDirections
import app.navigation.transactions.ActionClickListener as BannerClickCallback
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.data.charge_net.internet.PackageCheckResponseDto
import com.norvivel.tara.data.charge_net.internet.PackagePurchaseResponseDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.ipg.IpgPurchaseStatusResponseDto
import com.norvivel.tara.data.profile.UserProfileInfoResponse
import com.norvivel.tara.data.receipt.ReceiptType
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import com.norvivel.tara.data.transactions.AccessibleTypeCode
import com.norvivel.tara.data.transactions.AccountTypeCode
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.data.merchants.redesign.search.SuggestionItem
import com.norvivel.tara.databinding.SheetAccountBarcodeBinding
import com.norvivel.tara.databinding.SheetAddDiscountCodeBinding
import com.norvivel.tara.databinding.SheetBnplDefaultOnInstallmentBinding
import com.norvivel.tara.databinding.SheetDigitalContractCostBinding
import com.norvivel.tara.databinding.SheetDiscountConfirmEnableBinding
import com.norvivel.tara.databinding.SheetFixedIncomeFundConfirmBinding
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockContent
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockLoadState
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterUiModel
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import com.norvivel.tara.features.accountBarcode.DiscountSheetScreen
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.bnpl.sheets.OverdueInstallmentsSheet
import com.norvivel.tara.features.bnplSpec.SpecInstallmentFragment
import com.norvivel.tara.features.discount.addDiscount.AddDiscountCodeSheet
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountConfirmEnableSheet
import com.norvivel.tara.features.giftCard.activation.scratch.ActivationGiftCodeFragment
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewCameraFragment
import com.norvivel.tara.features.loan.b2c.cost.DigitalContractCostBottomSheet
import com.norvivel.tara.features.loan.b2c.info.LoanPostalCodeInquiryResultFragment
import com.norvivel.tara.features.loan.b2c.info.inquiry.LoanPostalCodeInquiryFragment
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmBottomSheet
import com.norvivel.tara.features.loan.certificate.LoanCertificateFragment
import com.norvivel.tara.features.loan.crypto.CryptoCancellationDepositBottomSheet
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.preLogin.PreLoginFragment
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.rating.RatingBottomSheet
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.simCardCharge.ChargeFragment
import com.norvivel.tara.features.topUp.operatorPackages.OperatorPackagesFragment
import com.norvivel.tara.features.topUp.purchase.PurchasePackageFragment
import com.norvivel.tara.features.voucher.copyModal.CopyVoucherBottomSheet

/** Runs one of several callbacks on [target], selected by [kind]. */
class DispatchCallback(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kotlin generics are erased, so casts such as List<ParamDto> or List<Nothing> only check that
     * the argument is a List, and a wrong element type surfaces later where an element is used. A
     * null argument passes only the casts to nullable types; casts to Boolean, View,
     * SuggestionItem and other non-null types throw on null.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {


        0 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as BNPLProgressFragment
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as List<ParamDto>
            // Takes the first ParamDto whose key name is "CONFIG", then the first of its agreement
            // links with the given urlKey. termsConditions becomes null, replacing any earlier
            // value, in each of these cases: an empty list, no matching key, a null bnplParam or
            // link list, or no matching link.
            target.termsConditions = p1.firstOrNull { it.key?.name == "CONFIG" }
                ?.bnplParam?.agreementLink?.
                firstOrNull { it.urlKey == "bnpl_termsAndConditions_url" }?.urlValue
            Unit
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as AcceptorProductSearchFragment
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as List<Nothing>
            // There is no trailing Unit here, so the value of submitList is what invoke returns
            // for this kind.
            target.searchHistoryAdapter.submitList(p1)
        }

        2 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as OverdueInstallmentsSheet
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as BnplMultiPayResponseDto?
            (target.binding!! as SheetBnplDefaultOnInstallmentBinding).actionPayment.hideLoading()
            // The payment button's loading is hidden before the context check. When the sheet is
            // detached and context is null, the loading stops but no payment is launched. A null
            // response still launches, with three null parts passed to buildPaymentUrl.
            target.context?.let { context ->
                PaymentLauncher.launch(
                    context,
                    PaymentLauncher.buildPaymentUrl(p1?.ipgRedirectUrl, p1?.ipgUsername, p1?.ipgRefNumber)
                )
            }
            Unit
        }

        3 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as SpecInstallmentFragment
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as Boolean
            // true leads to the installment spec list and false to the spec request screen. The
            // cast is to non-null Boolean, so a null argument throws before navigating.
            if (p1) {
                target.findNavController().navigate(R.id.action_specInstallmentFragment_to_bnplInstallmentSpecListFragment)
            } else {
                target.findNavController().navigate(R.id.action_specInstallmentFragment_to_specRequestFragment)
            }
            Unit
        }

        4 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as SearchAcceptorFragment
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as SuggestionItem
            // The keyboard is hidden and the product suggestion list cleared with submitList(null)
            // before the search starts. Both view-model flags are set before setQuery and
            // initSearch run, and lastQuery keeps the same name that initSearch receives.
            ViewUtils.hideKeyboard(target)
            target.searchProductAcceptor.submitList(null)
            target.viewModel.suggestionSelected = true
            target.viewModel.searchSubmitted = true
            target.binding?.searchViewAcceptors?.setQuery(p1.name)
            target.lastQuery = p1.name
            target.initSearch(p1.name)
            Unit
        }

        5 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as ChequePreviewCameraFragment
            // A null Bitmap is accepted. With a live binding it goes to setImageBitmap, which
            // clears the preview; with a null binding nothing happens.
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as Bitmap?
            target.binding?.imgCheque?.setImageBitmap(p1)
            Unit
        }

        6 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as ChargeFragment
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as String?
            if (!p1.isNullOrEmpty()) {
                // A non-empty message opens the operators error screen only while the activity
                // reports "chargeFragment" as its current destination, and only then is the
                // button's loading hidden. Null or "" skip navigation and just hide the loading. A
                // non-empty message on another destination leaves the loading as it is.
                if ((target.activity as MainActivity).currentDestination == "chargeFragment") {
                    val action = ChargeToOperatorsErrorDirections(p1, OperationType.Charge)
                    target.binding?.root?.findNavController()?.navigate(action)
                    target.binding?.btnContinue?.hideLoading()
                }
            } else target.binding?.btnContinue?.hideLoading()
            Unit
        }

        7 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as DigitalContractCostBottomSheet
            // The message is not read, so any result, null included, only stops the pay button's
            // loading. binding must be non-null here, because it is unwrapped with !! and cast to
            // the sheet's binding class.
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as String?
            (target.binding!! as SheetDigitalContractCostBinding).btnPay.hideLoading()
            Unit
        }

        8 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as LoanPostalCodeInquiryResultFragment
            // The Boolean value is ignored, and every emission, null included, calls navigate() on
            // the fragment.
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as Boolean?
            target.navigate()
            Unit
        }

        9 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as PreLoginFragment
            // This acts only as a signal: the Unit value is not read, and each call navigates from
            // pre-login to onboarding.
            val p1 = p1 as Unit?
            target.findNavController().navigate(R.id.action_preLoginFragment_to_onBoardingFragment)
            Unit
        }

        10 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as LoanPostalCodeInquiryFragment
            val p1 = p1 as View
            // The text is trimmed before the emptiness check, so whitespace-only input such as "
            // " counts as empty and shows the empty-postal-code error without sending a request.
            val postalCode = target.binding?.etPostalCode?.text?.trim()
            if (postalCode.toString().isEmpty()) {
                target.binding?.etPostalCode?.setError(R.string.empty_postal_code_error)
            } else {
                target.binding?.etPostalCode?.removeError()
                target.binding?.etPostalCode?.removeError()
                // Loading is shown on the confirm button and the keyboard is hidden before the
                // inquiry is requested.
                target.binding?.btnConfirm?.showLoading()
                ViewUtils.hideKeyboard(target)
                target.viewModel.inquiryPostalCode(target.binding?.etPostalCode?.text.toString())
            }
            Unit
        }

        11 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as AddDiscountCodeSheet
            // The result value is unused, as in the cost sheet; it only stops the confirm button's
            // loading.
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as Boolean?
            (target.binding!! as SheetAddDiscountCodeBinding).actionConfirm.hideLoading()
            Unit
        }

        12 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as AppProfileFragment
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as UserProfileInfoResponse?
            val authorized = p1?.profile?.isAuthorized
            // An authorized profile opens credit info with the fragment's creditInfo, whatever the
            // destination. An unauthorized one navigates only while the current destination is
            // "profileFragment", so a result that arrives after leaving the profile does nothing.
            if (authorized!!) {
                val directions = CreditInfoArgs(target.creditInfo)
                target.binding?.root?.findNavController()?.navigate(directions)
            } else {
                val destination = (target.activity as MainActivity).currentDestination
                if (destination!! == "profileFragment") {
                    val directions = ProfileActionArgs()
                    target.binding?.root?.findNavController()?.navigate(directions)
                }
            }
            Unit
        }

        13 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as OperatorPackagesFragment
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as PackageCheckResponseDto?
            val destination = (target.activity as MainActivity).currentDestination
            // Navigation happens only while the activity's current destination is
            // "OperatorPackagesFragment", and only then must the response be non-null. The
            // arguments combine the account number and operator from the fragment's nav args, the
            // bundle name held by the view model, and the final amount, reserve number and mobile
            // number from the check response.
            if (destination!! == "OperatorPackagesFragment") {
                val response = p1!!
                val directions = OperatorPackageArgs(
                    target.args.accountNumber,
                    target.args.operator,
                    target.viewModel.bundleName,
                    response.finalAmount,
                    response.reserveNumber,
                    response.mobileNumber
                )
                target.findNavController().navigate(directions)
            }
            Unit
        }

        14 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as RatingBottomSheet
            val p1 = p1 as View
            // The clicked View is unused, and every click passes the fixed value 4 to
            // navigateToSurveyRating.
            target.navigateToSurveyRating(4)
            Unit
        }

        15 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as PurchasePackageFragment
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as PackagePurchaseResponseDto?
            target.binding?.btnBack?.isEnabled = true
            // Back is re-enabled and the pay button's loading stopped before the receipt is built,
            // so both happen even if a later step throws.
            target.binding?.btnPay?.hideLoading()
            // The status is always SUCCEED here, whatever the response holds.
            val status = PaymentStatusCode.SUCCEED
            // The response amount wins when it is a non-empty string, so "250000" gives 250000L.
            // When the response or its amount is null or "", the amount from nav args is parsed
            // instead. toLong throws NumberFormatException on any non-numeric text.
            val amount = if (!p1?.amount.isNullOrEmpty()) {
                p1?.amount?.toLong()
            } else {
                target.navArgs.amount.toLong()
            }
            // Only the amount, the reference number and the bundle name come from data; the other
            // arguments are fixed empty strings, false and 0L.
            val purchaseStatus = IpgPurchaseStatusResponseDto(
                amount, p1?.referenceNumber, target.navArgs.bundleName, "", "", false, "", "", 0L
            )
            // toReceipt receives the selected account's title (null when no account is selected),
            // an empty string, the response's doTime and the bundle name again.
            val receipt = toReceipt(
                purchaseStatus, target.selectedAccount?.accountTitle, "", p1?.doTime, target.navArgs.bundleName
            )
            // The receipt screen is opened with fixed credit account, online access and package
            // receipt types.
            val directions = PurchasePackageDirections(
                receipt, AccountTypeCode.CREDIT, AccessibleTypeCode.ONLINE, ReceiptType.PACKAGE, status
            )
            target.binding?.root?.findNavController()?.navigate(directions)
            Unit
        }

        16 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as DiscountConfirmEnableSheet
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as Boolean?
            (target.binding!! as SheetDiscountConfirmEnableBinding).btnConfirm.hideLoading()
            // The Boolean is not read. After the loading stops, every emission opens the error
            // sheet, but only while the current destination is "DiscountConfirmEnableSheet".
            val destination = (target.activity as MainActivity).currentDestination
            if (destination!! == "DiscountConfirmEnableSheet") {
                target.findNavController().navigate(ActionOnlyNavDirections(R.id.action_discountConfirmEnableSheet_to_discountConfirmEnableErrorSheet))
            }
            Unit
        }

        17 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as FixedIncomeFundConfirmBottomSheet
            val p1 = p1 as View
            (target.binding!! as SheetFixedIncomeFundConfirmBinding).buttonConfirm.showLoading()
            // The confirm button starts loading before the OTP request. contractId is null when
            // the shared view model has no hub response or that response lacks customer info. It
            // is passed on as it is, together with the loan category element id and dsCode from
            // the same shared view model.
            val viewModel = target.viewModel
            val contractId = target.sharedViewModel.hubResponseDto?.customerUserInfo?.contractId
            viewModel.getFixedIncomeFundOtp(
                contractId, target.sharedViewModel.loanCategoryElementId, target.sharedViewModel.dsCode
            )
            Unit
        }

        18 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as ShoppingCenterUiModel
            // Class.cast checks the argument against AcceptorBlockUiModel at run time. copy then
            // returns a new model marked Loaded whose content wraps this shopping center, and that
            // model is this kind's return value instead of Unit.
            AcceptorBlockUiModel::class.java.cast(p1)
                .copy(
                    loadState = AcceptorBlockLoadState.Loaded,
                    content = AcceptorBlockContent.ShoppingCenter(target)
                )
        }

        19 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as LoanCertificateFragment
            val p1 = p1 as View
            // The event is reported before the destination check, so it is logged on every click
            // even when no navigation follows.
            reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_approval_and_receipt_button")
            if ((target.activity as MainActivity).currentDestination == "loanCertificateFragment") {
                // A null title gives null directions, and then, as with a null binding, nothing
                // navigates. The first argument to loanSuccessfulSubmission is always false.
                val directions = target.title?.let { LoanCertificateFragmentDirections.loanSuccessfulSubmission(false, it) }

                val binding = target.binding
                if (binding != null && directions != null) {
                    binding.root.findNavController().navigate(directions)
                }
            }
            Unit
        }

        20 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as CryptoCancellationDepositBottomSheet
            val p1 = p1 as View
            // The clicked View is unused, and the click only dismisses the sheet.
            target.dismiss()
            Unit
        }

        21 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as ServicesFragment
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as List<BannerResponseDtoV2>?
            target.skeletonScreen?.hide()
            // Only the first list element is read, and of its banners only those with type
            // "categoryServices" and a non-blank image are kept. For example, three banners of
            // which one matches give a one-item list. A null or empty list gives an empty
            // ArrayList. The skeleton is hidden before this in every case.
            val banners = if (!p1.isNullOrEmpty()) {
                p1[0].value.filter {
                    it.type == "categoryServices" && !it.bannerImage.isNullOrBlank()
                }
            } else {
                ArrayList<BannerResponseDto>()
            }
            // The banner view shows only the first kept image, but the click handler receives the
            // whole filtered list together with the fragment. An empty list hides the view with
            // GONE.
            if (banners.isNotEmpty()) {
                target.binding?.banner?.visibility = View.VISIBLE
                target.binding?.banner?.load(banners[0].bannerImage)
                target.binding?.banner?.let {
                    ViewUtils.setSafeOnClickListener(it, 1000, BannerClickCallback(1, banners, target))
                }
            } else target.binding?.banner?.visibility = View.GONE
            Unit
        }

        22 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as ActivationGiftCodeFragment
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as Boolean?
            target.binding?.btnActivation?.hideLoading()
            // The Boolean value is not read. The snack result is set before the back stack is
            // popped, and popBackStack with inclusive true also removes
            // activationLandingGiftCodeFragment, returning to the destination beneath it.
            target.viewModel.setSnackResult(true)
            target.findNavController().popBackStack(R.id.activationLandingGiftCodeFragment, true)
            Unit
        }

        23 -> {
            // The descriptor builder of a polymorphic serializer (it sets the serializer's private
            // annotations): library-internal, nothing of the app creates it; only the casts.
            target as kotlinx.serialization.PolymorphicSerializer<*>
            p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
            Unit
        }

        24 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as AccountBarcodeBottomSheet
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as DiscountSheetScreen?
            when (p1) {
                DiscountSheetScreen.BARCODE -> {
                    ViewUtils.hide((target.binding!! as SheetAccountBarcodeBinding).screenNoInternet.root)
                    ViewUtils.hide((target.binding!! as SheetAccountBarcodeBinding).screenNoDiscountActivated.root)
                    ViewUtils.show((target.binding!! as SheetAccountBarcodeBinding).screenDiscountInfo)
                    (target.binding!! as SheetAccountBarcodeBinding).returnButton.setText(R.string.return_button)
                }
                DiscountSheetScreen.NOT_DISCOUNT_ACTIVATED -> {
                    ViewUtils.hide((target.binding!! as SheetAccountBarcodeBinding).screenNoInternet.root)
                    ViewUtils.hide((target.binding!! as SheetAccountBarcodeBinding).screenDiscountInfo)
                    ViewUtils.show((target.binding!! as SheetAccountBarcodeBinding).screenNoDiscountActivated.root)
                    (target.binding!! as SheetAccountBarcodeBinding).returnButton.setText(R.string.understood)
                }
                DiscountSheetScreen.NO_INTERNET -> {
                    ViewUtils.hide((target.binding!! as SheetAccountBarcodeBinding).screenNoDiscountActivated.root)
                    ViewUtils.hide((target.binding!! as SheetAccountBarcodeBinding).screenDiscountInfo)
                    ViewUtils.show((target.binding!! as SheetAccountBarcodeBinding).screenNoInternet.root)
                    (target.binding!! as SheetAccountBarcodeBinding).returnButton.setText(R.string.understood)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }

        25 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as CopyVoucherBottomSheet
            val p1 = p1 as View
            // The event is reported first. The sheet is dismissed before selectedVoucher is
            // cleared, so the shared view model keeps the voucher until dismiss returns.
            reportBooleanEvent("acceptor_tab_creditVoucher_acceptorId:2_Subscription_paid_confirmd_voucherCode_copied_close_button")
            target.dismiss()
            target.sharedViewModel.selectedVoucher = null
            Unit
        }

        26 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as SeekableTransitionState<*>
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as Long?
            // Library-internal lambdas (here to the end) that nothing of the app creates and no public member does: only the casts.
            Unit
        }

        27 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as TextFieldSelectionState
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as DisposableEffectScope
            Unit
        }

        28 -> {
            @Suppress("UNCHECKED_CAST")
            val target = target as SecureTextFieldController
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as FocusState
            Unit
        }

        else -> {
            // Any kind outside 0 to 28, negative values included, reaches this branch, so an
            // instance built with such a kind runs only these casts.
            val target = target as AndroidTextContextMenuToolbarProvider
            @Suppress("UNCHECKED_CAST")
            val p1 = p1 as Function0<Unit>
            Unit

        }

}
}
