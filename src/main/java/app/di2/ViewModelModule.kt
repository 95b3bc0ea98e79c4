package app.di2

import com.norvivel.tara.features.MaterialButtonsViewModel
import com.norvivel.tara.features.aboutUs.AboutUsViewModel
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingViewModel
import com.norvivel.tara.features.acceptors.mlp.MerchantListingViewModel
import com.norvivel.tara.features.acceptors.plp.ProductListingViewModel
import com.norvivel.tara.features.acceptors.shoppingcenterlisting.ShoppingCenterListingViewModel
import com.norvivel.tara.features.accountBarcode.AccountBarcodeViewModel
import com.norvivel.tara.features.accountManagement.AccountManagementViewModel
import com.norvivel.tara.features.accountSelector.AccountSelectorViewModel
import com.norvivel.tara.features.activeSession.ActiveSessionViewModel
import com.norvivel.tara.features.activeSession.TerminateViewModel
import com.norvivel.tara.features.alert.AlertViewModel
import com.norvivel.tara.features.appUpdate.AppUpdateViewModel
import com.norvivel.tara.features.auth.birthDay.BirthDayViewModel
import com.norvivel.tara.features.auth.city.ProvinceViewModel
import com.norvivel.tara.features.auth.flName.FLNameViewModel
import com.norvivel.tara.features.auth.hub.HubViewModel
import com.norvivel.tara.features.auth.nationalCode.NationalCodeViewModel
import com.norvivel.tara.features.auth.takePicture.UploadFileViewModel
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import com.norvivel.tara.features.authorizedUserProfile.AuthorizedUserProfileViewModel
import com.norvivel.tara.features.bill.billDetails.BillOtherInquiryResultViewModel
import com.norvivel.tara.features.bill.billId.BillInquiryViewModel
import com.norvivel.tara.features.bill.billType.BillTypeViewModel
import com.norvivel.tara.features.bill.favoriteBills.BillPaymentHistoryViewModel
import com.norvivel.tara.features.bill.payment.BillPaymentViewModel
import com.norvivel.tara.features.bill.payment.PaymentBillConfirmViewModel
import com.norvivel.tara.features.bnpl.BnplCurrentInstallmentViewModel
import com.norvivel.tara.features.bnpl.BnplGiftViewModel
import com.norvivel.tara.features.bnpl.BnplInstallmentViewModel
import com.norvivel.tara.features.bnpl.BnplPaidInstallmentViewModel
import com.norvivel.tara.features.bnpl.BnplRequestAlertViewModel
import com.norvivel.tara.features.bnpl.InstallmentNewViewModel
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksViewModel
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitTokensViewModel
import com.norvivel.tara.features.bnpl.directDebit.sheets.BankTokenViewModel
import com.norvivel.tara.features.bnpl.directDebit.sheets.DirectDebitActiveTokenViewModel
import com.norvivel.tara.features.bnpl.directDebit.sheets.DirectDebitResultViewModel
import com.norvivel.tara.features.bnpl.directDebit.sheets.RemoveAuthorizationViewModel
import com.norvivel.tara.features.bnpl.payment.BatchPayInstallmentViewModel
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressViewModel
import com.norvivel.tara.features.bnpl.sheets.BnplInvitationNeedAlertViewModel
import com.norvivel.tara.features.bnpl.sheets.OverdueInstallmentViewModel
import com.norvivel.tara.features.bnplSpec.BatchPayInstallmentSpecViewModel
import com.norvivel.tara.features.bnplSpec.BnplSpecCurrentInstallmentViewModel
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentDetailsViewModel
import com.norvivel.tara.features.bnplSpec.BnplSpecPaidInstallmentViewModel
import com.norvivel.tara.features.bnplSpec.SpecInstallmentViewModel
import com.norvivel.tara.features.cashIn.CashInViewModel
import com.norvivel.tara.features.cashIn.KycCashInNationalCodeViewModel
import com.norvivel.tara.features.cashOut.CashOutViewModel
import com.norvivel.tara.features.cashReward.CashRewardViewModel
import com.norvivel.tara.features.cashReward.DescriptionCashRewardViewModel
import com.norvivel.tara.features.chatbot.ChatbotViewModel
import com.norvivel.tara.features.city.CitySelectorViewModel
import com.norvivel.tara.features.club.ClubViewModel
import com.norvivel.tara.features.club.CustomerClubRewardViewModel
import com.norvivel.tara.features.club.CustomerClubViewModel
import com.norvivel.tara.features.creditSharing.AddAccountViewModel
import com.norvivel.tara.features.creditSharing.CreditSharingViewModel
import com.norvivel.tara.features.creditSharing.DeleteAccountViewModel
import com.norvivel.tara.features.directDebit.PermissionConfirmViewModel
import com.norvivel.tara.features.directDebit.PermissionDirectDebitDetailsViewModel
import com.norvivel.tara.features.directDebit.PermissionDirectDebitViewModel
import com.norvivel.tara.features.discount.addDiscount.AddDiscountCodeViewModel
import com.norvivel.tara.features.discount.addDiscount.ValidateDiscountCodeViewModel
import com.norvivel.tara.features.discount.discountCodeList.DiscountCodesViewModel
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountConfirmEnableViewModel
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountSelectSourceViewModel
import com.norvivel.tara.features.discount.faq.DiscountFaqCategoryViewModel
import com.norvivel.tara.features.discount.faq.DiscountFaqQuestionViewModel
import com.norvivel.tara.features.discount.onboarding.DiscountOnboardingViewModel
import com.norvivel.tara.features.editPassword.EditPasswordViewModel
import com.norvivel.tara.features.giftCard.GiftCardHistoryViewModel
import com.norvivel.tara.features.giftCard.activation.ActivationLandingGiftCardViewModel
import com.norvivel.tara.features.giftCard.activation.another.ActivationGiftCardAnotherViewModel
import com.norvivel.tara.features.giftCard.activation.myself.ActivationGiftCardMySelfViewModel
import com.norvivel.tara.features.giftCard.activation.scratch.ActivationGiftCodeViewModel
import com.norvivel.tara.features.giftCard.receipt.HistoryReceiptGiftCardViewModel
import com.norvivel.tara.features.giftCard.sent.HistorySentGiftCardViewModel
import com.norvivel.tara.features.home.HomeViewModel
import com.norvivel.tara.features.home.PickerTestViewModel
import com.norvivel.tara.features.home.newDesign.NewHomeViewModel
import com.norvivel.tara.features.home.newDesign.sheet.banned_card.BannedCardViewModel
import com.norvivel.tara.features.home.ui.cardInfo.CardInfoViewModel
import com.norvivel.tara.features.inAppMessaging.InAppMessagingViewModel
import com.norvivel.tara.features.installment.InstallmentViewModel
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.InstallmentsDetailViewModel
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentViewModel
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.paidInstallment.PaidInstallmentViewModel
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.InstitutionalInstallmentsViewModel
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment.CurrentInstitutionalInstallmentsViewModel
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.paidInstallment.PaidInstitutionalInstallmentViewModel
import com.norvivel.tara.features.installment.integrateInstallment.installmentCategories.InstallmentCategoriesViewModel
import com.norvivel.tara.features.installmentAssetBanking.InstallmentAssetBankingViewModel
import com.norvivel.tara.features.installmentB2C.InstallmentB2CViewModel
import com.norvivel.tara.features.ipg.IpgReceiptViewModel
import com.norvivel.tara.features.ipg.IpgViewModel
import com.norvivel.tara.features.loan.amount.LoanAmountViewModel
import com.norvivel.tara.features.loan.b2c.MainLoanHubViewModel
import com.norvivel.tara.features.loan.b2c.address.LoanAddressViewModel
import com.norvivel.tara.features.loan.b2c.certificate.LoanCertificateHubViewModel
import com.norvivel.tara.features.loan.b2c.cheque.CheckNumberViewModel
import com.norvivel.tara.features.loan.b2c.cheque.ChequeHubViewModel
import com.norvivel.tara.features.loan.b2c.cheque.ChequePictureViewModel
import com.norvivel.tara.features.loan.b2c.cheque.ChequeRegisterGuideViewModel
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewCameraViewModel
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewGalleryViewModel
import com.norvivel.tara.features.loan.b2c.city.LoanCitySelectorViewModel
import com.norvivel.tara.features.loan.b2c.condition.LoanConditionViewModel
import com.norvivel.tara.features.loan.b2c.contract.LoanContractViewModel
import com.norvivel.tara.features.loan.b2c.cost.DigitalContractCostViewModel
import com.norvivel.tara.features.loan.b2c.cost.ServicesCostViewModel
import com.norvivel.tara.features.loan.b2c.info.CompleteInfoViewModel
import com.norvivel.tara.features.loan.b2c.info.LoanPostalCodeInquiryResultViewModel
import com.norvivel.tara.features.loan.b2c.info.LoanPostalCodeViewModel
import com.norvivel.tara.features.loan.b2c.info.LoanSanaInquirySheetViewModel
import com.norvivel.tara.features.loan.b2c.info.LoanWallGoldInquirySheetViewModel
import com.norvivel.tara.features.loan.b2c.info.inquiry.LoanPostalCodeInquiryViewModel
import com.norvivel.tara.features.loan.b2c.loanAmount.LoanAmountHubViewModel
import com.norvivel.tara.features.loan.b2c.warranty.TypeLoanWarrantyViewModel
import com.norvivel.tara.features.loan.b2c.warranty.check.ChooseDeliverCheckViewModel
import com.norvivel.tara.features.loan.b2c.warranty.check.PostalAddressViewModel
import com.norvivel.tara.features.loan.b2c.warranty.check.RegisterTrackingCodeViewModel
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralConfirmViewModel
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralInquiryViewModel
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralResultViewModel
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.AvailableFixedIncomeFundViewModel
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundConfirmViewModel
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundDetailsViewModel
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundSubmitOtpViewModel
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryViewModel
import com.norvivel.tara.features.loan.certificate.LoanCertificateViewModel
import com.norvivel.tara.features.loan.crypto.LoanCryptoTermsViewModel
import com.norvivel.tara.features.loan.crypto.LoanCryptoViewModel
import com.norvivel.tara.features.loan.progress.LoanProgressViewModel
import com.norvivel.tara.features.loan.termsConditions.DeliverCheckTermsConditionViewModel
import com.norvivel.tara.features.loan.termsConditions.LoanRegisterCertificateViewModel
import com.norvivel.tara.features.lock.LockViewModel
import com.norvivel.tara.features.login.LoginViewModel
import com.norvivel.tara.features.mainActivity.MainActivityViewModel
import com.norvivel.tara.features.merchants.details.MerchantDetailsViewModel
import com.norvivel.tara.features.merchants.online.OnlineMerchantsViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.NearYouMerchantListViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.productSlider.SliderShowAllProductViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterDetailsViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterListViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterMerchantDetailsViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagViewModel
import com.norvivel.tara.features.merchants.redesign.filter.FilteredAcceptorsViewModel
import com.norvivel.tara.features.merchants.redesign.filter.FilteredMerchantsViewModel
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsViewModel
import com.norvivel.tara.features.merchants.redesign.map.MerchantListViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ReportResultViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationReasonViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationTypesViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.WrongLocationReportConfirmViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.WrongLocationReportViewModel
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileViewModel
import com.norvivel.tara.features.merchants.redesign.profile.acceptorLimitations.AcceptorLimitationsViewModel
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchViewModel
import com.norvivel.tara.features.merchants.redesign.search.SearchAcceptorViewModel
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterPriceSheetViewModel
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSortSheetViewModel
import com.norvivel.tara.features.merchants.redesign.story.StoryPlayerViewModel
import com.norvivel.tara.features.onBoardingScreen.OnBoardingScreenViewModel
import com.norvivel.tara.features.permission.PermissionViewModel
import com.norvivel.tara.features.preLogin.PreLoginViewModel
import com.norvivel.tara.features.profile.AppProfileViewModel
import com.norvivel.tara.features.profile.LogoutViewModel
import com.norvivel.tara.features.purchaseDetails.PurchaseDetailsViewModel
import com.norvivel.tara.features.rating.RatingViewModel
import com.norvivel.tara.features.rating.SurveyRatingViewModel
import com.norvivel.tara.features.rating.strengths.RatingStrengthsViewModel
import com.norvivel.tara.features.rating.weakPoints.RatingWeakPointsViewModel
import com.norvivel.tara.features.referral.ReferralCheckingViewModel
import com.norvivel.tara.features.referral.SharedReferralInfoViewModel
import com.norvivel.tara.features.referral.history.InvitationHistoryViewModel
import com.norvivel.tara.features.referral.noinvitationcode.NoInvitationCodeAvailableViewModel
import com.norvivel.tara.features.referral.referralinfo.ReferralInfoViewModel
import com.norvivel.tara.features.service.ServicesViewModel
import com.norvivel.tara.features.service.charity.conditions.CharityConditionsViewModel
import com.norvivel.tara.features.service.charity.result.CharityResultViewModel
import com.norvivel.tara.features.service.dynamicService.conditions.DynamicServiceConditionsViewModel
import com.norvivel.tara.features.service.dynamicService.info.DynamicServiceInfoViewModel
import com.norvivel.tara.features.service.kindness.NationalCodeKindnessViewModel
import com.norvivel.tara.features.service.loan.CancelLoanRequestViewModel
import com.norvivel.tara.features.service.loan.facilitiesAndLoans.FacilitiesLoanViewModel
import com.norvivel.tara.features.service.loan.loanPlans.LoanPlanViewModel
import com.norvivel.tara.features.service.microFinance.fundComingSoon.FundComingSoonViewModel
import com.norvivel.tara.features.service.microFinance.gold.GoldCashOutViewModel
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailViewModel
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderListViewModel
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardViewModel
import com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding.MicroInvestmentOnboardingViewModel
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderDetailViewModel
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderPaymentDetailViewModel
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderPurchaseDetailViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldPurchaseSheetViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.ShowAllRecentActivitiesViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.KycUserInfoViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentIdentityInformationViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentKycViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldPurchaseReceiptViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldReceiptPaymentDetailViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldReceiptPurchaseDetailViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.share.GoldShareOptionsViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestHistoryViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestSupportSheetViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAddressViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetListViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetSelectViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryCancelRequestViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryRequestDetailViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.deliveryComingSoon.DeliveryComingSoonViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.faq.GoldFaqCategoryViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.faq.GoldFaqQuestionViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.terms.GoldRequestTermsViewModel
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorViewModel
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldAssetListViewModel
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldSellSheetViewModel
import com.norvivel.tara.features.service.microFinance.gold.sell.receipt.GoldSellReceiptViewModel
import com.norvivel.tara.features.service.microFinance.gold.termsAndConditions.GoldTermsAndConditionsViewModel
import com.norvivel.tara.features.service.pensionFund.PensionFundNationalCodeViewModel
import com.norvivel.tara.features.service.pensionFund.PensionFundNumberViewModel
import com.norvivel.tara.features.service.update.AlertUpdateViewModel
import com.norvivel.tara.features.share.ShareOptionsViewModel
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepViewModel
import com.norvivel.tara.features.simCardCharge.ChargeViewModel
import com.norvivel.tara.features.simCardCharge.OperatorsViewModel
import com.norvivel.tara.features.simCardCharge.TopUpFinalStepViewModel
import com.norvivel.tara.features.splash.SplashViewModel
import com.norvivel.tara.features.splash.notTrustedDevice.NotTrustedDeviceViewModel
import com.norvivel.tara.features.support.SupportViewModel
import com.norvivel.tara.features.termConditionContract.TermConditionNationalCodeViewModel
import com.norvivel.tara.features.termConditionContract.TermConditionViewModel
import com.norvivel.tara.features.termsConditions.TermsConditionViewModel
import com.norvivel.tara.features.topUp.TopUpLandingViewModel
import com.norvivel.tara.features.topUp.internet.numberStep.InternetPurchaseNumberViewModel
import com.norvivel.tara.features.topUp.internet.numberStep.SimCardTypeViewModel
import com.norvivel.tara.features.topUp.operatorPackages.OperatorPackagesViewModel
import com.norvivel.tara.features.topUp.purchase.PurchasePackageViewModel
import com.norvivel.tara.features.transactionDetails.TransactionDetailsViewModel
import com.norvivel.tara.features.transactionHistory.TransactionHistoryViewModel
import com.norvivel.tara.features.transfer.CreditTransferViewModel
import com.norvivel.tara.features.turnover.TurnoverViewModel
import com.norvivel.tara.features.userScoring.otp.ScoringOtpViewModel
import com.norvivel.tara.features.userScoring.questions.QuestionsViewModel
import com.norvivel.tara.features.videoCapture.VideoCaptureViewModel
import com.norvivel.tara.features.voucher.amount.VoucherWalletChargeViewModel
import com.norvivel.tara.features.voucher.amount.filimo.VoucherHistoryViewModel
import com.norvivel.tara.features.voucher.copyModal.CopyVoucherViewModel
import com.norvivel.tara.features.voucher.info.VoucherInfoViewModel
import com.norvivel.tara.features.voucher.merchant.VoucherMerchantsViewModel
import com.norvivel.tara.features.voucher.purchase.GiftCardRecipientViewModel
import com.norvivel.tara.features.voucher.purchase.PurchaseVoucherViewModel
import com.norvivel.tara.features.voucher.purchaseConfirmation.PurchaseConfirmationViewModel
import com.norvivel.tara.features.voucher.usernameInfo.FullNameViewModel
import com.norvivel.tara.features.webView.BrowserViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module that tells Koin how to build each screen's view model. A view model obtained through
 * Koin's viewModel delegates is created once per ViewModelStoreOwner and kept across configuration
 * changes, so these factories run again only when a new owner asks. Every get() inside a factory
 * is resolved from the loaded modules at the moment the view model is built. A missing definition
 * therefore shows up when that screen first requests its view model, not when this module is
 * loaded. A view model type with no entry here cannot be obtained through Koin at all, even if its
 * constructor takes no arguments.
 */
val viewModelModule = module {
    viewModel<MainActivityViewModel> { MainActivityViewModel() }
    viewModel<AppUpdateViewModel> { AppUpdateViewModel() }
    viewModel<SplashViewModel> { SplashViewModel() }
    viewModel<HomeViewModel> { HomeViewModel() }
    viewModel<NotTrustedDeviceViewModel> { NotTrustedDeviceViewModel() }
    viewModel<LoginViewModel> { LoginViewModel() }
    viewModel<AuthorizationViewModel> { AuthorizationViewModel() }
    viewModel<MaterialButtonsViewModel> { MaterialButtonsViewModel() }
    viewModel<TransactionHistoryViewModel> { TransactionHistoryViewModel() }
    viewModel<AppProfileViewModel> { AppProfileViewModel() }
    viewModel<AuthorizedUserProfileViewModel> { AuthorizedUserProfileViewModel() }
    viewModel<AccountBarcodeViewModel> { AccountBarcodeViewModel() }
    // The type argument is omitted. Koin infers the binding from the lambda's return type, so this
    // registers AboutUsViewModel exactly like the explicitly typed lines.
    viewModel { AboutUsViewModel() }
    viewModel<SupportViewModel> { SupportViewModel() }
    viewModel<AccountSelectorViewModel> { AccountSelectorViewModel() }
    viewModel<BrowserViewModel> { BrowserViewModel() }
    // Mixes graph dependencies (plain get()) with values the caller hands over through
    // parametersOf (params.*). merchantId and merchantName use params.get(), which throws when no
    // matching parameter was passed, so every call site must supply them. The four getOrNull()
    // reads yield null when the caller leaves them out. Parameters are consumed in the order they
    // are read here, so keep the parametersOf order at call sites in step with this list.
    viewModel<MerchantDetailsViewModel> { params ->
        MerchantDetailsViewModel(
            merchantUrl = get(),
            emvDecoder = get(),
            merchantMapper = get(),
            keyStoreManager = get(),
            merchantId = params.get(),
            merchantName = params.get(),
            merchantMode = params.getOrNull() ,
            merchantTopicId = params.getOrNull(),
            merchantUrlEntity = params.getOrNull(  ),
            recentMerchants = params.getOrNull(),
        )
    }
    viewModel<IpgViewModel> { IpgViewModel() }
    viewModel<IpgReceiptViewModel> { IpgReceiptViewModel() }
    viewModel<CreditSharingViewModel> { CreditSharingViewModel() }
    viewModel<AddAccountViewModel> { AddAccountViewModel() }
    viewModel<DeleteAccountViewModel> { DeleteAccountViewModel() }
    viewModel<TurnoverViewModel> { TurnoverViewModel() }
    viewModel<EditPasswordViewModel> { EditPasswordViewModel() }
    viewModel<CreditTransferViewModel> { CreditTransferViewModel() }
    viewModel<TransactionDetailsViewModel> { TransactionDetailsViewModel() }
    // Named arguments bind by parameter name, so reordering the constructor keeps this compiling,
    // while renaming a parameter does not.
    viewModel<LockViewModel> {
        LockViewModel( updateLockUseCase = get(), updateUserAccountUseCase = get() )
    }
    viewModel<AccountManagementViewModel> { AccountManagementViewModel() }
    viewModel<InstallmentViewModel> { InstallmentViewModel() }
    viewModel<PurchaseDetailsViewModel> { PurchaseDetailsViewModel() }
    viewModel<PermissionDirectDebitViewModel> { PermissionDirectDebitViewModel() }
    viewModel<PermissionDirectDebitDetailsViewModel> { PermissionDirectDebitDetailsViewModel() }
    viewModel<PermissionConfirmViewModel> { PermissionConfirmViewModel() }
    viewModel<PermissionViewModel> { PermissionViewModel() }
    viewModel<BnplInstallmentViewModel> { BnplInstallmentViewModel() }
    viewModel<BnplSpecInstallmentDetailsViewModel> { BnplSpecInstallmentDetailsViewModel() }
    viewModel<BnplGiftViewModel> { BnplGiftViewModel() }
    viewModel<AlertViewModel> { AlertViewModel() }
    viewModel<ActiveSessionViewModel> {
        ActiveSessionViewModel(
            getActiveSessionUseCase = get(),
            isNightModeEnableUseCase = get() ,
            emvMapper = get() ,
            encryptExampleUseCase = get() ,
        )
    }
    viewModel<TerminateViewModel> { TerminateViewModel() }
    viewModel<LogoutViewModel> { LogoutViewModel(
        logoutUseCase = get(),
        getEntityUseCase = get(),
        addDataUseCase = get(),
        saveUserNationalCodeUseCase = get(),
    ) }
    viewModel<CashOutViewModel> { CashOutViewModel(
        sendOtpUseCase = get(),
        generateBarcodeUseCase = get(),
        getBankAccountCardsUseCase = get(),
        getUserAccountUseCase = get(),
        cashOutUseCase = get(),
        getDefaultCashOutTimeUseCase = get(),
        dateTimeFormatter = get(),
        dateTimeConverter = get(),
        emvDecoder = get(),
    ) }
    viewModel<ClubViewModel> { ClubViewModel() }
    viewModel<BnplCurrentInstallmentViewModel> { BnplCurrentInstallmentViewModel() }
    viewModel<BnplSpecCurrentInstallmentViewModel> { BnplSpecCurrentInstallmentViewModel() }
    viewModel<BnplPaidInstallmentViewModel> { BnplPaidInstallmentViewModel() }
    viewModel<BnplSpecPaidInstallmentViewModel> { BnplSpecPaidInstallmentViewModel() }
    viewModel<InstallmentNewViewModel> { InstallmentNewViewModel() }
    viewModel<SpecInstallmentViewModel> { SpecInstallmentViewModel() }
    viewModel<BnplRequestAlertViewModel> { BnplRequestAlertViewModel() }
    viewModel<BnplInvitationNeedAlertViewModel> { BnplInvitationNeedAlertViewModel() }
    viewModel<OnlineMerchantsViewModel> { OnlineMerchantsViewModel() }
    // A single positional get() takes its type from the constructor's first parameter. Changing
    // that parameter's type silently switches which definition is resolved, and it fails at
    // runtime if the new type has no definition.
    viewModel<VideoCaptureViewModel> { VideoCaptureViewModel( get() ) }
    viewModel<UploadFileViewModel> { UploadFileViewModel() }
    viewModel<FLNameViewModel> { FLNameViewModel( saveFirstNameUseCase = get(), saveLastNameUseCase = get() ) }
    viewModel<NationalCodeViewModel> { NationalCodeViewModel( requestInquiryWithNationalCodeUseCase = get(), updateUserIdentityCodeUseCase = get() ) }
    // Four positional get() calls, each typed by the constructor parameter in the same position.
    // If the constructor is reordered, this still compiles as long as every type still has a
    // definition. Two parameters of the same type would both resolve to the same unqualified
    // definition.
    viewModel<BirthDayViewModel> { BirthDayViewModel(
        get(),
        get(),
        get(),
        get(),
    ) }
    // Named bindings. Each of the three scoring use cases must have its own definition elsewhere,
    // or opening this screen fails when the view model is built.
    viewModel<BNPLProgressViewModel> { BNPLProgressViewModel(
        sendUserScoringOtpUseCase = get(),
        verifyUserScoringOtpUseCase = get(),
        manualUserScoringUseCase = get(),
    ) }
    viewModel<QuestionsViewModel> { QuestionsViewModel() }
    viewModel<ScoringOtpViewModel> { ScoringOtpViewModel() }
    viewModel<HubViewModel> { HubViewModel() }
    viewModel<CustomerClubViewModel> { CustomerClubViewModel() }
    viewModel<CustomerClubRewardViewModel> { CustomerClubRewardViewModel() }
    viewModel<AcceptorViewModel> { AcceptorViewModel() }
    viewModel<FilteredMerchantsViewModel> { FilteredMerchantsViewModel(
        getFilteredAcceptorsUseCase = get(),
    ) }
    viewModel<StoryPlayerViewModel> { StoryPlayerViewModel() }
    viewModel<BrandProfileViewModel> { BrandProfileViewModel() }
    viewModel<BatchPayInstallmentViewModel> { BatchPayInstallmentViewModel() }
    viewModel<BatchPayInstallmentSpecViewModel> { BatchPayInstallmentSpecViewModel() }
    viewModel<OnBoardingScreenViewModel> { OnBoardingScreenViewModel() }
    viewModel<DirectDebitTokensViewModel> { DirectDebitTokensViewModel() }
    viewModel<DirectDebitBanksViewModel> { DirectDebitBanksViewModel() }
    viewModel<BankTokenViewModel> { BankTokenViewModel() }
    viewModel<DirectDebitActiveTokenViewModel> { DirectDebitActiveTokenViewModel() }
    viewModel<DirectDebitResultViewModel> { DirectDebitResultViewModel() }
    viewModel<RemoveAuthorizationViewModel> { RemoveAuthorizationViewModel() }
    viewModel<TermsConditionViewModel> { TermsConditionViewModel() }
    viewModel<TopUpLandingViewModel> { TopUpLandingViewModel() }
    viewModel<InternetPurchaseNumberViewModel> { InternetPurchaseNumberViewModel() }
    viewModel<ChargeNetMobileStepViewModel> { ChargeNetMobileStepViewModel() }
    viewModel<OperatorsViewModel> { OperatorsViewModel() }
    viewModel<TopUpFinalStepViewModel> { TopUpFinalStepViewModel() }
    viewModel<ChargeViewModel> { ChargeViewModel() }
    viewModel<OperatorPackagesViewModel> { OperatorPackagesViewModel() }
    viewModel<SimCardTypeViewModel> { SimCardTypeViewModel() }
    viewModel<PurchasePackageViewModel> { PurchasePackageViewModel() }
    viewModel<ShareOptionsViewModel> { ShareOptionsViewModel() }
    viewModel<VoucherMerchantsViewModel> { VoucherMerchantsViewModel() }
    viewModel<PurchaseVoucherViewModel> { PurchaseVoucherViewModel() }
    viewModel<GiftCardRecipientViewModel> { GiftCardRecipientViewModel() }
    viewModel<PurchaseConfirmationViewModel> { PurchaseConfirmationViewModel() }
    viewModel<VoucherWalletChargeViewModel> { VoucherWalletChargeViewModel() }
    viewModel<FullNameViewModel> { FullNameViewModel() }
    viewModel<LoanProgressViewModel> { LoanProgressViewModel() }
    viewModel<LoanCertificateHubViewModel> { LoanCertificateHubViewModel(
        getLoanCertificateDetailsUseCase = get(),
        dateTimeFormatter = get(),
    ) }
    // Positional get() calls, typed by constructor position as for BirthDayViewModel. The same
    // reordering and same-type caveats apply.
    viewModel<LoanRegisterCertificateViewModel> { LoanRegisterCertificateViewModel(
        get(),
        get(),
        get(),
        get(),
    ) }
    viewModel<GiftCardHistoryViewModel> { GiftCardHistoryViewModel() }
    viewModel<HistorySentGiftCardViewModel> { HistorySentGiftCardViewModel() }
    viewModel<HistoryReceiptGiftCardViewModel> { HistoryReceiptGiftCardViewModel() }

    viewModel<ActivationLandingGiftCardViewModel> { ActivationLandingGiftCardViewModel() }
    // amount and packName are not in the graph; `it` is the parameter holder passed by the caller.
    // Both use it.get(), so a caller that opens this screen without parametersOf values for them
    // gets an exception. Keep the call-site order matching this read order: amount first, then
    // packName.
    viewModel<ActivationGiftCardMySelfViewModel> { ActivationGiftCardMySelfViewModel(
        amount = it.get(),
        packName = it.get(),
        usernameUseCase = get(),
        observeUpdateUserAccountInfoUseCase = get(),
    ) }
    viewModel<ActivationGiftCardAnotherViewModel> { ActivationGiftCardAnotherViewModel() }
    viewModel<ActivationGiftCodeViewModel> { ActivationGiftCodeViewModel() }
    viewModel<BankInquiryViewModel> { BankInquiryViewModel() }
    viewModel<LoanCertificateViewModel> { LoanCertificateViewModel(
        getLoanCertificateDetailsUseCase = get(),
        dateTimeFormatter = get(),
    ) }
    viewModel<MerchantListViewModel> { MerchantListViewModel() }
    // latLng comes from the caller through parametersOf, and the other two come from the graph.
    // Requesting this view model without a latLng parameter throws at creation.
    viewModel<NearestMapViewModel> {
        NearestMapViewModel( merchantListUseCase = get(),
        getRecentMerchantsUseCase = get(),latLng = it.get() )
    }
    viewModel<CopyVoucherViewModel> {
        // androidApplication() returns the Application given to androidContext at Koin start-up
        // and throws if none was set. Handing the view model the application context, not an
        // activity, keeps it from holding a screen alive after that screen is destroyed.
        CopyVoucherViewModel( application = androidApplication() )
    }
    // Named bindings, so constructor order is free. All four dependencies must be defined
    // elsewhere for the loan amount screen to open.
    viewModel<LoanAmountViewModel> {
        LoanAmountViewModel( getLoanDetailsUseCase = get(),
        getPlansUseCase = get(),
        dateTimeConverter = get(),
        loanAmountUseCase = get(), )
    }
    viewModel<SearchAcceptorViewModel> { SearchAcceptorViewModel() }
    viewModel<LoanCryptoViewModel> { LoanCryptoViewModel() }
    viewModel<LoanCryptoTermsViewModel> { LoanCryptoTermsViewModel() }
    viewModel<InstallmentAssetBankingViewModel> { InstallmentAssetBankingViewModel() }
    viewModel<InstallmentB2CViewModel> { InstallmentB2CViewModel() }
    // FilteringAcceptorsViewModel and FilteredMerchantsViewModel are built from the same use case
    // type. Each gets whatever that definition yields: a new instance if it is a factory, a shared
    // one if it is a single.
    viewModel<FilteringAcceptorsViewModel> { FilteringAcceptorsViewModel(
        getFilteredAcceptorsUseCase = get(),
    ) }
    viewModel<FilteredAcceptorsViewModel> { FilteredAcceptorsViewModel() }
    viewModel<VoucherHistoryViewModel> { VoucherHistoryViewModel() }
    // Five graph dependencies bound by name. None comes from the caller, so no parametersOf is
    // needed at the call site.
    viewModel<OverdueInstallmentViewModel> { OverdueInstallmentViewModel( getOverdueInstallmentsUseCase = get(),
        dateTimeFormatter = get(),
        doAdvancedPaymentUseCase = get(),
        getPaymentTokenUseCase = get(),
        askForTestUseCase = get(), ) }
    viewModel<CitySelectorViewModel> { CitySelectorViewModel() }
    viewModel<CardInfoViewModel> { CardInfoViewModel() }
    viewModel<LoanAddressViewModel> { LoanAddressViewModel( getHomeAddressUseCase = get(),
        updateUserAccountUseCase = get(),
        getUserAccountUseCase = get(), )}

    viewModel<CancelLoanRequestViewModel> { CancelLoanRequestViewModel() }
    viewModel<PickerTestViewModel> {  PickerTestViewModel( accountLocalDataSource = get() ) }

    viewModel<MainLoanHubViewModel> { MainLoanHubViewModel() }
    viewModel<RegisterTrackingCodeViewModel> { RegisterTrackingCodeViewModel() }
    viewModel<FixedIncomeFundDetailsViewModel> { FixedIncomeFundDetailsViewModel() }
    viewModel<AvailableFixedIncomeFundViewModel> { AvailableFixedIncomeFundViewModel() }
    viewModel<FixedIncomeFundConfirmViewModel> { FixedIncomeFundConfirmViewModel() }
    viewModel<FixedIncomeFundSubmitOtpViewModel> { FixedIncomeFundSubmitOtpViewModel() }
    viewModel<TypeLoanWarrantyViewModel> { TypeLoanWarrantyViewModel() }
    viewModel<ChooseDeliverCheckViewModel> { ChooseDeliverCheckViewModel() }
    viewModel<DeliverCheckTermsConditionViewModel> { DeliverCheckTermsConditionViewModel() }
    viewModel<ChequeHubViewModel> {
        ChequeHubViewModel(
            dateTimeConverter = get(),
        )
    }
    viewModel<ChequeRegisterGuideViewModel> { ChequeRegisterGuideViewModel() }
    viewModel<LoanConditionViewModel> { LoanConditionViewModel() }
    viewModel<ChequePreviewCameraViewModel> { ChequePreviewCameraViewModel() }
    viewModel<ChequePreviewGalleryViewModel> { ChequePreviewGalleryViewModel() }
    // The third argument is positional after two named ones. Kotlin allows this only while the
    // named arguments sit in their own positions, so it always binds to the constructor's third
    // parameter. Moving getUserAccountUseCase or barCodeScannerUseCase away from the first two
    // constructor slots stops this from compiling.
    viewModel<CheckNumberViewModel> { CheckNumberViewModel( getUserAccountUseCase = get(),
        barCodeScannerUseCase = get(),
        get() )}

    viewModel<ChequePictureViewModel> { ChequePictureViewModel() }
    viewModel<LoanAmountHubViewModel> { LoanAmountHubViewModel() }
    viewModel<LoanCitySelectorViewModel> { LoanCitySelectorViewModel() }
    viewModel<RatingStrengthsViewModel> { RatingStrengthsViewModel() }
    viewModel<RatingWeakPointsViewModel> { RatingWeakPointsViewModel() }
    viewModel<SurveyRatingViewModel> { SurveyRatingViewModel() }
    viewModel<RatingViewModel> { RatingViewModel() }
    viewModel<DigitalContractCostViewModel> { DigitalContractCostViewModel() }
    viewModel<ServicesCostViewModel> { ServicesCostViewModel() }
    viewModel<CompleteInfoViewModel> { CompleteInfoViewModel() }
    viewModel<VoucherInfoViewModel> { VoucherInfoViewModel() }
    viewModel<LoanContractViewModel> { LoanContractViewModel() }
    viewModel<CurrentInstallmentViewModel> { CurrentInstallmentViewModel() }
    viewModel<CurrentInstitutionalInstallmentsViewModel> { CurrentInstitutionalInstallmentsViewModel() }
    viewModel<PaidInstitutionalInstallmentViewModel> { PaidInstitutionalInstallmentViewModel() }
    viewModel<InstallmentsDetailViewModel> { InstallmentsDetailViewModel() }
    viewModel<InstitutionalInstallmentsViewModel> { InstitutionalInstallmentsViewModel() }
    viewModel<PaidInstallmentViewModel> { PaidInstallmentViewModel() }
    viewModel<InstallmentCategoriesViewModel> { InstallmentCategoriesViewModel() }
    viewModel<InAppMessagingViewModel> { InAppMessagingViewModel() }
    viewModel<ServicesViewModel> { ServicesViewModel() }
    viewModel<PostalAddressViewModel> { PostalAddressViewModel() }
    viewModel<AcceptorListingViewModel> { AcceptorListingViewModel() }
    viewModel<CharityConditionsViewModel> { CharityConditionsViewModel() }
    viewModel<CharityResultViewModel> { CharityResultViewModel() }
    viewModel<AlertUpdateViewModel> { AlertUpdateViewModel() }
    viewModel<WrongLocationReportViewModel> { WrongLocationReportViewModel() }
    viewModel<WrongLocationReportConfirmViewModel> { WrongLocationReportConfirmViewModel() }
    viewModel<MerchantListForReportViewModel> { MerchantListForReportViewModel() }
    viewModel<ViolationTypesViewModel> { ViolationTypesViewModel() }
    viewModel<ViolationReasonViewModel> { ViolationReasonViewModel() }
    viewModel<ReportResultViewModel> { ReportResultViewModel() }
    viewModel<CryptoCollateralInquiryViewModel> { CryptoCollateralInquiryViewModel() }
    viewModel<CryptoCollateralConfirmViewModel> { CryptoCollateralConfirmViewModel() }
    viewModel<CryptoCollateralResultViewModel> { CryptoCollateralResultViewModel() }
    viewModel<ProductFilterSortSheetViewModel> { ProductFilterSortSheetViewModel() }
    viewModel<ProductFilterPriceSheetViewModel> { ProductFilterPriceSheetViewModel() }
    viewModel<LoanPlanViewModel> { LoanPlanViewModel() }
    viewModel<FacilitiesLoanViewModel> { FacilitiesLoanViewModel() }
    viewModel<BillPaymentHistoryViewModel> { BillPaymentHistoryViewModel() }
    viewModel<BillTypeViewModel> { BillTypeViewModel() }
    viewModel<BillInquiryViewModel> { BillInquiryViewModel() }
    viewModel<BillOtherInquiryResultViewModel> { BillOtherInquiryResultViewModel() }
    viewModel<BillPaymentViewModel> { BillPaymentViewModel() }
    viewModel<PaymentBillConfirmViewModel> { PaymentBillConfirmViewModel() }
    viewModel<NationalCodeKindnessViewModel> { NationalCodeKindnessViewModel() }
    viewModel<PensionFundNationalCodeViewModel> { PensionFundNationalCodeViewModel() }
    viewModel<PensionFundNumberViewModel> { PensionFundNumberViewModel() }
    viewModel<ProvinceViewModel> { ProvinceViewModel() }
    viewModel<CashRewardViewModel> { CashRewardViewModel() }
    viewModel<DescriptionCashRewardViewModel> { DescriptionCashRewardViewModel() }
    viewModel<ShoppingCenterListViewModel> { ShoppingCenterListViewModel() }
    viewModel<ShoppingCenterDetailsViewModel> { ShoppingCenterDetailsViewModel() }
    viewModel<ShoppingCenterMerchantDetailsViewModel> { ShoppingCenterMerchantDetailsViewModel() }
    viewModel<AcceptorLimitationsViewModel> { AcceptorLimitationsViewModel() }
    viewModel<MoreTagViewModel> { MoreTagViewModel() }
    viewModel<TermConditionNationalCodeViewModel> { TermConditionNationalCodeViewModel() }
    viewModel<TermConditionViewModel> { TermConditionViewModel() }
    viewModel<DiscountCodesViewModel> { DiscountCodesViewModel() }
    viewModel<SliderShowAllProductViewModel> { SliderShowAllProductViewModel(
        getMerchantOnSaleUseCase = get(),
    ) }
    // latLng is a required caller parameter here as well. The view model cannot be obtained
    // without passing it through parametersOf.
    viewModel<NearYouMerchantListViewModel> { NearYouMerchantListViewModel(
        getMerchantsNearUseCase = get(),
        latLng = it.get()
    ) }
    viewModel<CashInViewModel> { CashInViewModel(
        sendOtpUseCase = get(),
        getBankAccountCardsUseCase = get(),
        updateBankAccountAsDefaultUseCase = get()
    ) }
    viewModel<KycCashInNationalCodeViewModel> { KycCashInNationalCodeViewModel() }

    viewModel<MicroInvestingDashboardViewModel> { MicroInvestingDashboardViewModel() }
    viewModel<FundComingSoonViewModel> { FundComingSoonViewModel() }
    viewModel<GoldProviderListViewModel> { GoldProviderListViewModel() }
    viewModel<GoldProviderDetailViewModel> { GoldProviderDetailViewModel() }
    viewModel<DeliveryComingSoonViewModel> { DeliveryComingSoonViewModel() }
    viewModel<GoldCalculatorViewModel> { GoldCalculatorViewModel() }
    viewModel<ShowAllRecentActivitiesViewModel> { ShowAllRecentActivitiesViewModel() }
    // Three graph dependencies bound by name. getMicroEquivalentKarat is named like a parameter,
    // not a use case, but it is resolved by type like the others.
    viewModel<GoldWalletListViewModel> { GoldWalletListViewModel(
        getMicroEquivalentKarat = get(),
        getReferrerDataUseCase = get(),
        getMicroWalletListUseCase = get()
    )}
    viewModel<GoldPurchaseSheetViewModel> { GoldPurchaseSheetViewModel() }
    // Both IPG result use cases are resolved separately from the graph. Whether they share state
    // depends on how their definitions are scoped, not on this line.
    viewModel<GoldIpgViewModel> {GoldIpgViewModel(
        saveIpgResultFlowUseCase = get(),
        getIpgResultFlowUseCase = get(),
    )}
    viewModel<GoldCashOutViewModel> { GoldCashOutViewModel() }

    viewModel<MicroInvestmentKycViewModel> { MicroInvestmentKycViewModel() }
    viewModel<MicroInvestmentIdentityInformationViewModel> { MicroInvestmentIdentityInformationViewModel() }
    viewModel<GoldPurchaseReceiptViewModel> { GoldPurchaseReceiptViewModel() }
    viewModel<GoldReceiptPaymentDetailViewModel> { GoldReceiptPaymentDetailViewModel() }
    viewModel<GoldReceiptPurchaseDetailViewModel> { GoldReceiptPurchaseDetailViewModel() }
    viewModel<KycUserInfoViewModel> { KycUserInfoViewModel() }
    viewModel<GoldAssetListViewModel> { GoldAssetListViewModel() }
    viewModel<AssetCalculatorViewModel> { AssetCalculatorViewModel() }
    viewModel<GoldShareOptionsViewModel> { GoldShareOptionsViewModel() }
    viewModel<GoldSellSheetViewModel> { GoldSellSheetViewModel() }
    viewModel<MicroInvestmentOnboardingViewModel> { MicroInvestmentOnboardingViewModel() }
    viewModel<GoldTermsAndConditionsViewModel> { GoldTermsAndConditionsViewModel() }

    viewModel<GoldSellReceiptViewModel> { GoldSellReceiptViewModel() }
    viewModel<GoldRequestViewModel> { GoldRequestViewModel() }
    viewModel<GoldOrderDetailViewModel> { GoldOrderDetailViewModel() }
    viewModel<GoldOrderPaymentDetailViewModel> { GoldOrderPaymentDetailViewModel() }
    viewModel<GoldOrderPurchaseDetailViewModel> { GoldOrderPurchaseDetailViewModel() }
    viewModel<GoldDeliveryAssetListViewModel> { GoldDeliveryAssetListViewModel() }
    viewModel<GoldDeliveryAssetSelectViewModel> { GoldDeliveryAssetSelectViewModel() }
    viewModel<GoldDeliveryAddressViewModel> { GoldDeliveryAddressViewModel() }
    viewModel<GoldDeliveryRequestDetailViewModel> { GoldDeliveryRequestDetailViewModel() }
    viewModel<GoldDeliveryCancelRequestViewModel> { GoldDeliveryCancelRequestViewModel() }
    viewModel<GoldRequestHistoryViewModel> { GoldRequestHistoryViewModel() }
    viewModel<GoldRequestSupportSheetViewModel> { GoldRequestSupportSheetViewModel() }
    viewModel<GoldFaqCategoryViewModel> { GoldFaqCategoryViewModel() }
    viewModel<GoldFaqQuestionViewModel> { GoldFaqQuestionViewModel() }
    viewModel<GoldRequestTermsViewModel> { GoldRequestTermsViewModel() }
    // Named bindings. getEntityUseCase is also injected into LogoutViewModel. Each resolution
    // follows that definition's scope, single or factory.
    viewModel<DynamicServiceConditionsViewModel> { DynamicServiceConditionsViewModel( getLinkUseCase = get(),
        getEntityUseCase = get() ) }
    viewModel<DynamicServiceInfoViewModel> { DynamicServiceInfoViewModel() }
    viewModel<ChatbotViewModel> { ChatbotViewModel( chatbotUseCase = get() ) }
    viewModel<ReferralCheckingViewModel> { ReferralCheckingViewModel() }
    viewModel<InvitationHistoryViewModel> { InvitationHistoryViewModel() }
    viewModel<NoInvitationCodeAvailableViewModel> { NoInvitationCodeAvailableViewModel( updateUserAccountUseCase = get(),
        getUserAccountUseCase = get() ) }
    viewModel<ReferralInfoViewModel> { ReferralInfoViewModel() }
    viewModel<AcceptorProductSearchViewModel> { AcceptorProductSearchViewModel(
        getBrandProductUseCase = get(),
    ) }
    viewModel<LoanPostalCodeViewModel> { LoanPostalCodeViewModel() }
    viewModel<LoanSanaInquirySheetViewModel> { LoanSanaInquirySheetViewModel() }
    viewModel<LoanWallGoldInquirySheetViewModel> { LoanWallGoldInquirySheetViewModel( inquiryMicroWalletGoldWithWageUseCase = get() ) }
    viewModel<LoanPostalCodeInquiryViewModel> { LoanPostalCodeInquiryViewModel() }
    viewModel<LoanPostalCodeInquiryResultViewModel> { LoanPostalCodeInquiryResultViewModel() }
    viewModel<NewHomeViewModel> { NewHomeViewModel() }
    viewModel<NewAcceptorViewModel> { NewAcceptorViewModel() }
    viewModel<DiscountOnboardingViewModel> { DiscountOnboardingViewModel() }
    viewModel<DiscountFaqCategoryViewModel> { DiscountFaqCategoryViewModel() }
    viewModel<DiscountFaqQuestionViewModel> { DiscountFaqQuestionViewModel() }
    viewModel<ValidateDiscountCodeViewModel> { ValidateDiscountCodeViewModel() }
    viewModel<AddDiscountCodeViewModel> { AddDiscountCodeViewModel() }
    viewModel<DiscountSelectSourceViewModel> { DiscountSelectSourceViewModel() }
    // Five graph dependencies with named bindings. dateTimeFormatter and dateTimeConverter resolve
    // to the same definitions used by the cash-out and loan view models above.
    viewModel<DiscountConfirmEnableViewModel> { DiscountConfirmEnableViewModel( dateTimeFormatter = get(),
        dateTimeConverter = get(),
        addressMapper = get(),
        changeUserAddressUseCase = get(),
        requestRegisterDiscountSessionUseCase = get() ) }
    // The Application is passed positionally, so it must remain the constructor's first parameter;
    // the named arguments after it may be in any order. As with CopyVoucherViewModel,
    // androidApplication() throws if Koin was started without androidContext.
    viewModel<PreLoginViewModel> { PreLoginViewModel( androidApplication(),
        reactiveLoginUiStateUseCase = get(),
        loadLottieUseCase = get() ,
        getNavBarListUseCase = get() ,
        getBadgeCountUseCase = get() ,
        loadLocalStorageUseCase = get() ,) }
    viewModel<BannedCardViewModel> { BannedCardViewModel() }
    viewModel<SharedReferralInfoViewModel> { SharedReferralInfoViewModel() }
    // Both dependencies are named. getBrandProductUseCase is resolved from the same definition as
    // in AcceptorProductSearchViewModel.
    viewModel<ProductListingViewModel> { ProductListingViewModel( getBrandProductUseCase = get(),
        sharedProductDeeplinkModelUseCase = get() ) }
    viewModel<MerchantListingViewModel> { MerchantListingViewModel() }
    // Named bindings. No caller parameters are read, so this view model can be requested without
    // parametersOf.
    viewModel<BranchListingViewModel> { BranchListingViewModel(
        getUserAccountUseCase = get(),
        getDefaultCityUseCase = get(),
    ) }
    viewModel<ShoppingCenterListingViewModel> { ShoppingCenterListingViewModel() }
}
