/*
 * Declares the Koin module that tells the dependency container how to build each screen's view
 * model when it is needed. Each entry in the module block is a viewModel definition. Its lambda
 * runs only when an Android component asks Koin for that type. Inside the lambda, `this` is the
 * resolving Scope and `it` holds any parameters the caller supplied. Some entries call a
 * constructor directly, either with no arguments or with dependencies fetched through `get()`, and
 * several of those lookups carry the PREFERENCES name qualifier. Most entries instead build a
 * factory object from an integer, call it with the scope and parameters, and cast the result to
 * the declared view model type. None of this has any effect until the module is loaded into a Koin
 * application.
 */
package app.di2

import com.norvivel.tara.features.MaterialButtonsViewModel
import com.norvivel.tara.features.merchants.list.ui.offline.BrandDetailsViewModel
import org.koin.core.qualifier.StringQualifier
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
import com.norvivel.tara.features.termsConditions.TermsConditionViewModel
import org.koin.core.qualifier.named
import androidx.compose.foundation.gestures.KoinDefinitionFunction
import androidx.compose.foundation.lazy.LazyKoinModuleDefinitions
import androidx.compose.foundation.lazy.SaverAndFactoryDispatcher
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridFeatureDefinitions
import androidx.compose.ui.text.i
import androidx.compose.ui.text.h
import app.acceptors.blocks.DefinitionFactory
import app.acceptors.blocks.DefinitionFactory2
import app.acceptors.blocks.DispatchingFunction2
import app.acceptors.blocks.ModuleDefinition
import app.acceptors.blocks.ModuleDefinitionFactory
import app.di2.ServiceDefinitionFactory
import app.koin.ComposeKoinLambda
import app.serialization.ServiceDefinitions
import app.ui.lambdas2.KoinFactoryLambda
import koin.AcceptorScreenContent

/**
 * The block runs once, when this top-level property is first read, and it only records
 * definitions, so no view model is created here. A viewModel definition behaves as a factory. Its
 * lambda runs again each time a ViewModelStoreOwner that holds no stored instance requests the
 * type. The Android ViewModel store then keeps that instance for that owner, so two different
 * owners requesting the same type get two separate instances.
 */
val viewModelModule = module {
    // The factory object is constructed anew inside the lambda on every resolution. It is then
    // invoked with the resolving Scope (`this`) and the caller's ParametersHolder (`it`), and its
    // result is cast with `as`. A mismatched result is not caught when the module loads. The
    // ClassCastException only appears when a screen first requests MainActivityViewModel. The
    // integer goes to the constructor exactly as written, and the cast beside it is the only place
    // this module ties that call to a type.
    viewModel<MainActivityViewModel> { LazyKoinModuleDefinitions(7)(this, it) as MainActivityViewModel }
    // `app.acceptors.listing.KoinDefinitionFactory` is written with its full package because
    // another class with the same simple name, `acceptors.lazyui.KoinDefinitionFactory`, is also
    // used in this module. Neither class is imported, so removing the prefix would leave the name
    // unresolved and the file would not compile.
    viewModel<AppUpdateViewModel> { app.acceptors.listing.KoinDefinitionFactory(10)(this, it) as AppUpdateViewModel }
    viewModel<SplashViewModel> { ModuleDefinition(13)(this, it) as SplashViewModel }
    // Nine constructor arguments are resolved by position, and each `get()` takes its type from
    // the matching constructor parameter. Only the fifth argument is qualified.
    // `named("PREFERENCES")` matches only a definition declared with that same name, so an
    // unqualified definition of the same type will not satisfy it. Adding, removing or reordering
    // a constructor parameter means changing this list to match. Two parameters of the same
    // unqualified type would both receive whatever that single definition yields.
    viewModel<HomeViewModel> { HomeViewModel(get(), get(), get(), get(), get(named("PREFERENCES")), get(), get(), get(), get()) }
    // A no-argument constructor takes nothing from the container, and this lambda never reads
    // `it`. Any values a caller passes with `parametersOf` when requesting this type are therefore
    // dropped.
    viewModel<NotTrustedDeviceViewModel> { NotTrustedDeviceViewModel() }
    // When a screen requests this view model without `parametersOf`, `it` is an empty
    // ParametersHolder. It is still forwarded to the factory object here. Any indexed read of a
    // parameter that was not supplied would fail at that moment, not earlier.
    viewModel<LoginViewModel> { AcceptorScreenContent(18)(this, it) as LoginViewModel }
    // `h` is imported from `androidx.compose.ui.text` and used with the same construct-then-invoke
    // call shape as the named factories. The `as AuthorizationViewModel` cast is the only check
    // this module applies to its result.
    viewModel<AuthorizationViewModel> { h(13)(this, it) as AuthorizationViewModel }
    viewModel<MaterialButtonsViewModel> { MaterialButtonsViewModel() }
    // `i` is also imported from `androidx.compose.ui.text`, and every `i(...)` entry in this
    // module depends on that single import. Moving or renaming it therefore breaks all of those
    // entries together, not just this one.
    viewModel<TransactionHistoryViewModel> { i(14)(this, it) as TransactionHistoryViewModel }
    // DispatchingFunction2, DefinitionFactory, DefinitionFactory2, ModuleDefinition and
    // ModuleDefinitionFactory all come from `app.acceptors.blocks`. The remaining factory classes
    // come from several other packages, and the import list at the top is the only place that says
    // which package each simple name refers to.
    viewModel<AppProfileViewModel> { DispatchingFunction2(16)(this, it) as AppProfileViewModel }
    viewModel<AuthorizedUserProfileViewModel> { LazyKoinModuleDefinitions(8)(this, it) as AuthorizedUserProfileViewModel }
    viewModel<AccountBarcodeViewModel> { ModuleDefinition(15)(this, it) as AccountBarcodeViewModel }
    // With the type argument left out, Koin takes the definition's type from the lambda's result,
    // which here is AboutUsViewModel. The binding exists only under that exact class. A request
    // made for a supertype will not find it unless the definition also binds that type.
    viewModel { AboutUsViewModel() }
    viewModel<SupportViewModel> { StaggeredGridFeatureDefinitions(14)(this, it) as SupportViewModel }
    // Three different DefinitionDispatcher classes appear in this module: one from
    // `app.acceptors.blocks`, one from `androidx.compose.runtime.saveable` and one from
    // `androidx.compose.foundation`. None of them is imported, so every use carries its package.
    // When copying an entry, keep that prefix, because the simple name alone does not say which
    // class is meant.
    viewModel<AccountSelectorViewModel> { app.acceptors.blocks.DefinitionDispatcher(17)(this, it) as AccountSelectorViewModel }
    viewModel<BrowserViewModel> { BrowserViewModel() }
    viewModel<MerchantDetailsViewModel> { LazyKoinModuleDefinitions(18)(this, it) as MerchantDetailsViewModel }
    viewModel<IpgViewModel> { ModuleDefinition(20)(this, it) as IpgViewModel }
    // DefinitionFactory and DefinitionFactory2 are two separate imported classes. An entry written
    // with one cannot be switched to the other just by changing the name, since each is
    // constructed and invoked independently.
    viewModel<IpgReceiptViewModel> { DefinitionFactory(21)(this, it) as IpgReceiptViewModel }
    viewModel<CreditSharingViewModel> { ModuleDefinition(9)(this, it) as CreditSharingViewModel }
    // The single argument is resolved by the type of AddAccountViewModel's constructor parameter.
    // If no loaded module declares a definition of that type, resolution fails when this view
    // model is first requested, not when the application starts.
    viewModel<AddAccountViewModel> { AddAccountViewModel(get()) }
    viewModel<DeleteAccountViewModel> { ModuleDefinitionFactory(8)(this, it) as DeleteAccountViewModel }
    viewModel<TurnoverViewModel> { AcceptorScreenContent(14)(this, it) as TurnoverViewModel }
    viewModel<EditPasswordViewModel> { h(9)(this, it) as EditPasswordViewModel }
    // This entry uses the `androidx.compose.runtime.saveable` DefinitionDispatcher, not the
    // `app.acceptors.blocks` one used for AccountSelectorViewModel. They are distinct classes that
    // only share a simple name.
    viewModel<CreditTransferViewModel> { androidx.compose.runtime.saveable.DefinitionDispatcher(10)(this, it) as CreditTransferViewModel }
    viewModel<TransactionDetailsViewModel> { i(10)(this, it) as TransactionDetailsViewModel }
    viewModel<LockViewModel> { androidx.compose.runtime.saveable.DefinitionDispatcher(11)(this, it) as LockViewModel }
    viewModel<AccountManagementViewModel> { StaggeredGridFeatureDefinitions(9)(this, it) as AccountManagementViewModel }
    viewModel<InstallmentViewModel> { DispatchingFunction2(12)(this, it) as InstallmentViewModel }
    viewModel<PurchaseDetailsViewModel> { ServiceDefinitions(12)(this, it) as PurchaseDetailsViewModel }
    viewModel<PermissionDirectDebitViewModel> { app.acceptors.listing.KoinDefinitionFactory(14)(this, it) as PermissionDirectDebitViewModel }
    viewModel<PermissionDirectDebitDetailsViewModel> { PermissionDirectDebitDetailsViewModel() }
    viewModel<PermissionConfirmViewModel> { ModuleDefinitionFactory(11)(this, it) as PermissionConfirmViewModel }
    viewModel<PermissionViewModel> { PermissionViewModel() }
    viewModel<BnplInstallmentViewModel> { h(11)(this, it) as BnplInstallmentViewModel }
    viewModel<BnplSpecInstallmentDetailsViewModel> { KoinDefinitionFunction(11)(this, it) as BnplSpecInstallmentDetailsViewModel }
    viewModel<BnplGiftViewModel> { i(11)(this, it) as BnplGiftViewModel }
    viewModel<AlertViewModel> { app.acceptors.blocks.DefinitionDispatcher(12)(this, it) as AlertViewModel }
    viewModel<ActiveSessionViewModel> { KoinFactoryLambda(12)(this, it) as ActiveSessionViewModel }
    viewModel<TerminateViewModel> { DefinitionFactory(14)(this, it) as TerminateViewModel }
    // If the factory's result were null, `as LogoutViewModel` would throw, because the cast
    // targets a non-null type. A null result therefore fails at resolution time instead of
    // reaching the screen as a missing view model.
    viewModel<LogoutViewModel> { ComposeKoinLambda(16)(this, it) as LogoutViewModel }
    viewModel<CashOutViewModel> { AcceptorScreenContent(17)(this, it) as CashOutViewModel }
    viewModel<ClubViewModel> { DefinitionFactory2(12)(this, it) as ClubViewModel }
    viewModel<BnplCurrentInstallmentViewModel> { androidx.compose.runtime.saveable.DefinitionDispatcher(12)(this, it) as BnplCurrentInstallmentViewModel }
    viewModel<BnplSpecCurrentInstallmentViewModel> { StaggeredGridFeatureDefinitions(10)(this, it) as BnplSpecCurrentInstallmentViewModel }
    viewModel<BnplPaidInstallmentViewModel> { DispatchingFunction2(13)(this, it) as BnplPaidInstallmentViewModel }
    viewModel<BnplSpecPaidInstallmentViewModel> { ServiceDefinitions(13)(this, it) as BnplSpecPaidInstallmentViewModel }
    // `acceptors.lazyui.KoinDefinitionFactory` has no leading `app` segment, unlike
    // `app.acceptors.listing.KoinDefinitionFactory`. Which of the two an entry uses is decided
    // entirely by the prefix written on that entry.
    viewModel<InstallmentNewViewModel> { acceptors.lazyui.KoinDefinitionFactory(11)(this, it) as InstallmentNewViewModel }
    viewModel<SpecInstallmentViewModel> { app.acceptors.listing.KoinDefinitionFactory(15)(this, it) as SpecInstallmentViewModel }
    viewModel<BnplRequestAlertViewModel> { BnplRequestAlertViewModel() }
    viewModel<BnplInvitationNeedAlertViewModel> { BnplInvitationNeedAlertViewModel() }
    viewModel<OnlineMerchantsViewModel> { h(12)(this, it) as OnlineMerchantsViewModel }
    viewModel<VideoCaptureViewModel> { KoinDefinitionFunction(12)(this, it) as VideoCaptureViewModel }
    viewModel<UploadFileViewModel> { i(12)(this, it) as UploadFileViewModel }
    viewModel<FLNameViewModel> { app.acceptors.blocks.DefinitionDispatcher(13)(this, it) as FLNameViewModel }
    viewModel<NationalCodeViewModel> { KoinFactoryLambda(13)(this, it) as NationalCodeViewModel }
    viewModel<BirthDayViewModel> { LazyKoinModuleDefinitions(13)(this, it) as BirthDayViewModel }
    viewModel<BNPLProgressViewModel> { DefinitionFactory(15)(this, it) as BNPLProgressViewModel }
    // `get()` is called on the lambda's receiver Scope. It therefore sees the same definitions
    // that the factory objects in other entries receive when they are handed `this` explicitly.
    viewModel<QuestionsViewModel> { QuestionsViewModel(get()) }
    viewModel<ScoringOtpViewModel> { ComposeKoinLambda(17)(this, it) as ScoringOtpViewModel }
    viewModel<HubViewModel> { DefinitionFactory2(13)(this, it) as HubViewModel }
    viewModel<CustomerClubViewModel> { androidx.compose.runtime.saveable.DefinitionDispatcher(13)(this, it) as CustomerClubViewModel }
    viewModel<CustomerClubRewardViewModel> { StaggeredGridFeatureDefinitions(11)(this, it) as CustomerClubRewardViewModel }
    viewModel<AcceptorViewModel> { DispatchingFunction2(14)(this, it) as AcceptorViewModel }
    viewModel<FilteredMerchantsViewModel> { ServiceDefinitions(14)(this, it) as FilteredMerchantsViewModel }
    viewModel<StoryPlayerViewModel> { acceptors.lazyui.KoinDefinitionFactory(12)(this, it) as StoryPlayerViewModel }
    viewModel<BrandProfileViewModel> { app.acceptors.listing.KoinDefinitionFactory(16)(this, it) as BrandProfileViewModel }
    // This is the first use of the `androidx.compose.foundation` DefinitionDispatcher. Its later
    // entries in this module also spell out the package in full, since the class is not imported.
    viewModel<BatchPayInstallmentViewModel> { androidx.compose.foundation.DefinitionDispatcher(16)(this, it) as BatchPayInstallmentViewModel }
    viewModel<BatchPayInstallmentSpecViewModel> { ModuleDefinitionFactory(13)(this, it) as BatchPayInstallmentSpecViewModel }
    // SaverAndFactoryDispatcher is imported from `androidx.compose.foundation.lazy`. Like the
    // other factory classes, it is constructed inside the lambda, so a fresh instance exists only
    // for the duration of one resolution.
    viewModel<OnBoardingScreenViewModel> { SaverAndFactoryDispatcher(14)(this, it) as OnBoardingScreenViewModel }
    viewModel<DirectDebitTokensViewModel> { KoinDefinitionFunction(13)(this, it) as DirectDebitTokensViewModel }
    viewModel<DirectDebitBanksViewModel> { i(13)(this, it) as DirectDebitBanksViewModel }
    viewModel<BankTokenViewModel> { app.acceptors.blocks.DefinitionDispatcher(14)(this, it) as BankTokenViewModel }
    viewModel<DirectDebitActiveTokenViewModel> { KoinFactoryLambda(14)(this, it) as DirectDebitActiveTokenViewModel }
    viewModel<DirectDebitResultViewModel> { LazyKoinModuleDefinitions(14)(this, it) as DirectDebitResultViewModel }
    viewModel<RemoveAuthorizationViewModel> { DefinitionFactory(16)(this, it) as RemoveAuthorizationViewModel }
    // TermsConditionViewModel (package `termsConditions`) and the TermConditionViewModel
    // registered further down (package `termConditionContract`) are separate types with
    // near-identical names. Each entry binds only its own class, so a screen gets the one it asks
    // for by exact type.
    viewModel<TermsConditionViewModel> { TermsConditionViewModel(get()) }
    viewModel<TopUpLandingViewModel> { ComposeKoinLambda(18)(this, it) as TopUpLandingViewModel }
    viewModel<InternetPurchaseNumberViewModel> { AcceptorScreenContent(19)(this, it) as InternetPurchaseNumberViewModel }
    viewModel<ChargeNetMobileStepViewModel> { DefinitionFactory2(14)(this, it) as ChargeNetMobileStepViewModel }
    viewModel<OperatorsViewModel> { OperatorsViewModel() }
    viewModel<TopUpFinalStepViewModel> { DispatchingFunction2(15)(this, it) as TopUpFinalStepViewModel }
    viewModel<ChargeViewModel> { ServiceDefinitions(15)(this, it) as ChargeViewModel }
    viewModel<OperatorPackagesViewModel> { acceptors.lazyui.KoinDefinitionFactory(13)(this, it) as OperatorPackagesViewModel }
    viewModel<SimCardTypeViewModel> { SimCardTypeViewModel() }
    viewModel<PurchasePackageViewModel> { androidx.compose.foundation.DefinitionDispatcher(17)(this, it) as PurchasePackageViewModel }
    viewModel<ShareOptionsViewModel> { ShareOptionsViewModel() }
    viewModel<VoucherMerchantsViewModel> { SaverAndFactoryDispatcher(15)(this, it) as VoucherMerchantsViewModel }
    viewModel<PurchaseVoucherViewModel> { h(14)(this, it) as PurchaseVoucherViewModel }
    viewModel<GiftCardRecipientViewModel> { KoinDefinitionFunction(14)(this, it) as GiftCardRecipientViewModel }
    viewModel<PurchaseConfirmationViewModel> { app.acceptors.blocks.DefinitionDispatcher(15)(this, it) as PurchaseConfirmationViewModel }
    viewModel<VoucherWalletChargeViewModel> { KoinFactoryLambda(15)(this, it) as VoucherWalletChargeViewModel }
    viewModel<FullNameViewModel> { FullNameViewModel() }
    viewModel<LoanProgressViewModel> { DefinitionFactory(17)(this, it) as LoanProgressViewModel }
    // Named arguments tie each `get()` to a constructor parameter by name rather than position.
    // The order here can differ from the constructor, but renaming a parameter breaks this call at
    // compile time. `prefs` alone uses the PREFERENCES qualifier, and the other three are looked
    // up by their declared types. The trailing comma has no effect.
    viewModel<LoanCertificateHubViewModel> { LoanCertificateHubViewModel(
        prefs = get(named("PREFERENCES")),
        loanRepository = get(),
        profileRepository = get(),
        configRepository = get(),
    ) }
    viewModel<LoanRegisterCertificateViewModel> { ComposeKoinLambda(19)(this, it) as LoanRegisterCertificateViewModel }
    viewModel<GiftCardHistoryViewModel> { AcceptorScreenContent(20)(this, it) as GiftCardHistoryViewModel }
    viewModel<HistorySentGiftCardViewModel> { DefinitionFactory2(15)(this, it) as HistorySentGiftCardViewModel }
    viewModel<HistoryReceiptGiftCardViewModel> { androidx.compose.runtime.saveable.DefinitionDispatcher(15)(this, it) as HistoryReceiptGiftCardViewModel }

    viewModel<ActivationLandingGiftCardViewModel> { ActivationLandingGiftCardViewModel() }
    // ServiceDefinitionFactory belongs to `app.di2`, the same package as this module. The same
    // construct, invoke and cast pattern applies to it.
    viewModel<ActivationGiftCardMySelfViewModel> { ServiceDefinitionFactory(9)(this, it) as ActivationGiftCardMySelfViewModel }
    viewModel<ActivationGiftCardAnotherViewModel> { androidx.compose.foundation.DefinitionDispatcher(18)(this, it) as ActivationGiftCardAnotherViewModel }
    // These arguments are positional. The first constructor parameter receives the
    // PREFERENCES-qualified definition, and the other three are resolved by their parameter types.
    // Moving the preferences parameter to another slot in the constructor would send the qualified
    // lookup to the wrong parameter, or stop this line compiling if the types no longer agree.
    viewModel<ActivationGiftCodeViewModel> { ActivationGiftCodeViewModel(get(named("PREFERENCES")), get(), get(), get()) }
    viewModel<BankInquiryViewModel> { androidx.compose.foundation.DefinitionDispatcher(19)(this, it) as BankInquiryViewModel }
    // This entry asks for the same three repository types as LoanCertificateHubViewModel, minus
    // `prefs`. Whether the two view models receive one shared instance or separate instances
    // depends on whether those repositories are declared as `single` or `factory` in whichever
    // module provides them.
    viewModel<LoanCertificateViewModel> { LoanCertificateViewModel(
        loanRepository = get(),
        profileRepository = get(),
        configRepository = get(),
    ) }
    viewModel<MerchantListViewModel> { androidx.compose.foundation.DefinitionDispatcher(20)(this, it) as MerchantListViewModel }
    // The `prefs` label names the constructor parameter, not the qualifier. Which definition is
    // fetched is decided only by `named("PREFERENCES")`, so renaming the parameter breaks this
    // call without changing the lookup.
    viewModel<NearestMapViewModel> {
        NearestMapViewModel( prefs = get(named("PREFERENCES")),
        acceptorsRepository = get() )
    }
    viewModel<CopyVoucherViewModel> { androidx.compose.foundation.DefinitionDispatcher(21)(this, it) as CopyVoucherViewModel }
    // `loanRepository` is matched by name. The trailing comma after the only argument is allowed
    // in Kotlin and changes nothing.
    viewModel<LoanAmountViewModel> {
        LoanAmountViewModel( loanRepository = get(), )
    }
    // Within the `acceptors.lazyui.KoinDefinitionFactory` entries, each passes a different
    // integer. The only thing in this module that ties an integer to a view model type is the cast
    // written on the same line.
    viewModel<SearchAcceptorViewModel> { acceptors.lazyui.KoinDefinitionFactory(6)(this, it) as SearchAcceptorViewModel }
    viewModel<LoanCryptoViewModel> { acceptors.lazyui.KoinDefinitionFactory(7)(this, it) as LoanCryptoViewModel }
    viewModel<LoanCryptoTermsViewModel> { LoanCryptoTermsViewModel() }
    viewModel<InstallmentAssetBankingViewModel> { acceptors.lazyui.KoinDefinitionFactory(8)(this, it) as InstallmentAssetBankingViewModel }
    viewModel<InstallmentB2CViewModel> { LazyKoinModuleDefinitions(10)(this, it) as InstallmentB2CViewModel }
    viewModel<FilteringAcceptorsViewModel> { acceptors.lazyui.KoinDefinitionFactory(9)(this, it) as FilteringAcceptorsViewModel }
    viewModel<FilteredAcceptorsViewModel> { LazyKoinModuleDefinitions(11)(this, it) as FilteredAcceptorsViewModel }
    viewModel<VoucherHistoryViewModel> { acceptors.lazyui.KoinDefinitionFactory(10)(this, it) as VoucherHistoryViewModel }
    viewModel<OverdueInstallmentViewModel> { LazyKoinModuleDefinitions(12)(this, it) as OverdueInstallmentViewModel }
    viewModel<CitySelectorViewModel> { ModuleDefinition(14)(this, it) as CitySelectorViewModel }
    viewModel<CardInfoViewModel> { ServiceDefinitionFactory(10)(this, it) as CardInfoViewModel }
    viewModel<LoanAddressViewModel> { ServiceDefinitionFactory(11)(this, it) as LoanAddressViewModel }

    viewModel<CancelLoanRequestViewModel> { ModuleDefinition(16)(this, it) as CancelLoanRequestViewModel }
    // PickerTestViewModel is registered exactly like the other screens. It can therefore be
    // resolved anywhere this module is loaded.
    viewModel<PickerTestViewModel> { ServiceDefinitionFactory(12)(this, it) as PickerTestViewModel }

    viewModel<MainLoanHubViewModel> { ServiceDefinitions(16)(this, it) as MainLoanHubViewModel }
    viewModel<RegisterTrackingCodeViewModel> { acceptors.lazyui.KoinDefinitionFactory(14)(this, it) as RegisterTrackingCodeViewModel }
    viewModel<FixedIncomeFundDetailsViewModel> { ModuleDefinition(17)(this, it) as FixedIncomeFundDetailsViewModel }
    viewModel<AvailableFixedIncomeFundViewModel> { app.acceptors.listing.KoinDefinitionFactory(18)(this, it) as AvailableFixedIncomeFundViewModel }
    viewModel<FixedIncomeFundConfirmViewModel> { ModuleDefinitionFactory(15)(this, it) as FixedIncomeFundConfirmViewModel }
    viewModel<FixedIncomeFundSubmitOtpViewModel> { SaverAndFactoryDispatcher(16)(this, it) as FixedIncomeFundSubmitOtpViewModel }
    viewModel<TypeLoanWarrantyViewModel> { TypeLoanWarrantyViewModel() }
    viewModel<ChooseDeliverCheckViewModel> { i(15)(this, it) as ChooseDeliverCheckViewModel }
    viewModel<DeliverCheckTermsConditionViewModel> { app.acceptors.blocks.DefinitionDispatcher(16)(this, it) as DeliverCheckTermsConditionViewModel }
    viewModel<ChequeHubViewModel> { KoinFactoryLambda(16)(this, it) as ChequeHubViewModel }
    viewModel<ChequeRegisterGuideViewModel> { LazyKoinModuleDefinitions(16)(this, it) as ChequeRegisterGuideViewModel }
    viewModel<LoanConditionViewModel> { LoanConditionViewModel() }
    viewModel<ChequePreviewCameraViewModel> { DefinitionFactory(18)(this, it) as ChequePreviewCameraViewModel }
    viewModel<ChequePreviewGalleryViewModel> { ComposeKoinLambda(20)(this, it) as ChequePreviewGalleryViewModel }
    viewModel<CheckNumberViewModel> { AcceptorScreenContent(21)(this, it) as CheckNumberViewModel }

    viewModel<ChequePictureViewModel> { DefinitionFactory2(16)(this, it) as ChequePictureViewModel }
    viewModel<LoanAmountHubViewModel> { androidx.compose.runtime.saveable.DefinitionDispatcher(16)(this, it) as LoanAmountHubViewModel }
    viewModel<LoanCitySelectorViewModel> { DispatchingFunction2(17)(this, it) as LoanCitySelectorViewModel }
    viewModel<RatingStrengthsViewModel> { RatingStrengthsViewModel() }
    viewModel<RatingWeakPointsViewModel> { RatingWeakPointsViewModel() }
    viewModel<SurveyRatingViewModel> { ModuleDefinition(18)(this, it) as SurveyRatingViewModel }
    viewModel<RatingViewModel> { app.acceptors.listing.KoinDefinitionFactory(19)(this, it) as RatingViewModel }
    viewModel<DigitalContractCostViewModel> { ModuleDefinitionFactory(16)(this, it) as DigitalContractCostViewModel }
    viewModel<ServicesCostViewModel> { SaverAndFactoryDispatcher(17)(this, it) as ServicesCostViewModel }
    viewModel<CompleteInfoViewModel> { h(16)(this, it) as CompleteInfoViewModel }
    viewModel<VoucherInfoViewModel> { VoucherInfoViewModel() }
    viewModel<LoanContractViewModel> { i(16)(this, it) as LoanContractViewModel }
    viewModel<CurrentInstallmentViewModel> { KoinFactoryLambda(17)(this, it) as CurrentInstallmentViewModel }
    viewModel<CurrentInstitutionalInstallmentsViewModel> { LazyKoinModuleDefinitions(17)(this, it) as CurrentInstitutionalInstallmentsViewModel }
    viewModel<PaidInstitutionalInstallmentViewModel> { ServiceDefinitionFactory(14)(this, it) as PaidInstitutionalInstallmentViewModel }
    // InstallmentsDetailViewModel and the next entry are constructed directly, while neighbouring
    // installment entries go through factory objects. Moving an entry from one style to the other
    // changes whether caller parameters reach construction at all.
    viewModel<InstallmentsDetailViewModel> { InstallmentsDetailViewModel() }
    viewModel<InstitutionalInstallmentsViewModel> { InstitutionalInstallmentsViewModel() }
    viewModel<PaidInstallmentViewModel> { AcceptorScreenContent(22)(this, it) as PaidInstallmentViewModel }
    viewModel<InstallmentCategoriesViewModel> { DefinitionFactory2(17)(this, it) as InstallmentCategoriesViewModel }
    viewModel<InAppMessagingViewModel> { androidx.compose.runtime.saveable.DefinitionDispatcher(17)(this, it) as InAppMessagingViewModel }
    viewModel<ServicesViewModel> { StaggeredGridFeatureDefinitions(15)(this, it) as ServicesViewModel }
    viewModel<PostalAddressViewModel> { DispatchingFunction2(18)(this, it) as PostalAddressViewModel }
    viewModel<AcceptorListingViewModel> { acceptors.lazyui.KoinDefinitionFactory(16)(this, it) as AcceptorListingViewModel }
    viewModel<CharityConditionsViewModel> { ModuleDefinition(19)(this, it) as CharityConditionsViewModel }
    viewModel<CharityResultViewModel> { CharityResultViewModel() }
    viewModel<AlertUpdateViewModel> { ModuleDefinitionFactory(17)(this, it) as AlertUpdateViewModel }
    viewModel<WrongLocationReportViewModel> { SaverAndFactoryDispatcher(18)(this, it) as WrongLocationReportViewModel }
    viewModel<WrongLocationReportConfirmViewModel> { WrongLocationReportConfirmViewModel() }
    viewModel<MerchantListForReportViewModel> { KoinDefinitionFunction(17)(this, it) as MerchantListForReportViewModel }
    viewModel<ViolationTypesViewModel> { i(17)(this, it) as ViolationTypesViewModel }
    viewModel<ViolationReasonViewModel> { app.acceptors.blocks.DefinitionDispatcher(18)(this, it) as ViolationReasonViewModel }
    viewModel<ReportResultViewModel> { ReportResultViewModel() }
    // In these three entries, the inquiry and confirm steps go through factory objects, while the
    // result entry below is a plain no-argument construction. Only the first two ever see the
    // Scope and parameters.
    viewModel<CryptoCollateralInquiryViewModel> { ServiceDefinitionFactory(15)(this, it) as CryptoCollateralInquiryViewModel }
    viewModel<CryptoCollateralConfirmViewModel> { DefinitionFactory(20)(this, it) as CryptoCollateralConfirmViewModel }
    viewModel<CryptoCollateralResultViewModel> { CryptoCollateralResultViewModel() }
    viewModel<ProductFilterSortSheetViewModel> { AcceptorScreenContent(23)(this, it) as ProductFilterSortSheetViewModel }
    viewModel<ProductFilterPriceSheetViewModel> { ProductFilterPriceSheetViewModel() }
    viewModel<LoanPlanViewModel> { androidx.compose.runtime.saveable.DefinitionDispatcher(18)(this, it) as LoanPlanViewModel }
    viewModel<FacilitiesLoanViewModel> { StaggeredGridFeatureDefinitions(16)(this, it) as FacilitiesLoanViewModel }
    viewModel<BillPaymentHistoryViewModel> { DispatchingFunction2(19)(this, it) as BillPaymentHistoryViewModel }
    viewModel<BillTypeViewModel> { ServiceDefinitions(19)(this, it) as BillTypeViewModel }
    viewModel<BillInquiryViewModel> { acceptors.lazyui.KoinDefinitionFactory(17)(this, it) as BillInquiryViewModel }
    viewModel<BillOtherInquiryResultViewModel> { app.acceptors.listing.KoinDefinitionFactory(21)(this, it) as BillOtherInquiryResultViewModel }
    viewModel<BillPaymentViewModel> { ModuleDefinitionFactory(18)(this, it) as BillPaymentViewModel }
    viewModel<PaymentBillConfirmViewModel> { SaverAndFactoryDispatcher(19)(this, it) as PaymentBillConfirmViewModel }
    viewModel<NationalCodeKindnessViewModel> { h(18)(this, it) as NationalCodeKindnessViewModel }
    viewModel<PensionFundNationalCodeViewModel> { KoinDefinitionFunction(18)(this, it) as PensionFundNationalCodeViewModel }
    viewModel<PensionFundNumberViewModel> { i(18)(this, it) as PensionFundNumberViewModel }
    viewModel<ProvinceViewModel> { app.acceptors.blocks.DefinitionDispatcher(19)(this, it) as ProvinceViewModel }
    viewModel<CashRewardViewModel> { KoinFactoryLambda(19)(this, it) as CashRewardViewModel }
    viewModel<DescriptionCashRewardViewModel> { DescriptionCashRewardViewModel() }
    viewModel<ShoppingCenterListViewModel> { ServiceDefinitionFactory(16)(this, it) as ShoppingCenterListViewModel }
    viewModel<ShoppingCenterDetailsViewModel> { ServiceDefinitionFactory(4)(this, it) as ShoppingCenterDetailsViewModel }
    viewModel<ShoppingCenterMerchantDetailsViewModel> { ShoppingCenterMerchantDetailsViewModel() }
    // AcceptorLimitationsViewModel takes one dependency, resolved by its parameter type. Unlike
    // the PREFERENCES lookups, it carries no qualifier, so any unqualified definition of that type
    // satisfies it.
    viewModel<AcceptorLimitationsViewModel> { AcceptorLimitationsViewModel(get()) }
    viewModel<MoreTagViewModel> { MoreTagViewModel() }
    viewModel<TermConditionNationalCodeViewModel> { AcceptorScreenContent(12)(this, it) as TermConditionNationalCodeViewModel }
    // Like every other definition, this one is keyed by type. Registering TermConditionViewModel a
    // second time anywhere Koin loads would make the two definitions compete for that type.
    viewModel<TermConditionViewModel> { DefinitionFactory2(7)(this, it) as TermConditionViewModel }
    viewModel<DiscountCodesViewModel> { androidx.compose.runtime.saveable.DefinitionDispatcher(7)(this, it) as DiscountCodesViewModel }
    viewModel<SliderShowAllProductViewModel> { StaggeredGridFeatureDefinitions(5)(this, it) as SliderShowAllProductViewModel }
    viewModel<NearYouMerchantListViewModel> { DispatchingFunction2(8)(this, it) as NearYouMerchantListViewModel }
    viewModel<CashInViewModel> { ServiceDefinitions(8)(this, it) as CashInViewModel }
    viewModel<KycCashInNationalCodeViewModel> { androidx.compose.foundation.DefinitionDispatcher(10)(this, it) as KycCashInNationalCodeViewModel }

    viewModel<MicroInvestingDashboardViewModel> { ModuleDefinitionFactory(7)(this, it) as MicroInvestingDashboardViewModel }
    viewModel<FundComingSoonViewModel> { FundComingSoonViewModel() }
    viewModel<GoldProviderListViewModel> { h(7)(this, it) as GoldProviderListViewModel }
    viewModel<GoldProviderDetailViewModel> { KoinDefinitionFunction(7)(this, it) as GoldProviderDetailViewModel }
    viewModel<DeliveryComingSoonViewModel> { DeliveryComingSoonViewModel() }
    viewModel<GoldCalculatorViewModel> { app.acceptors.blocks.DefinitionDispatcher(8)(this, it) as GoldCalculatorViewModel }
    viewModel<ShowAllRecentActivitiesViewModel> { KoinFactoryLambda(8)(this, it) as ShowAllRecentActivitiesViewModel }
    viewModel<GoldWalletListViewModel> { ServiceDefinitionFactory(5)(this, it) as GoldWalletListViewModel }
    viewModel<GoldPurchaseSheetViewModel> { DefinitionFactory(10)(this, it) as GoldPurchaseSheetViewModel }
    viewModel<GoldIpgViewModel> { ComposeKoinLambda(12)(this, it) as GoldIpgViewModel }
    viewModel<GoldCashOutViewModel> { AcceptorScreenContent(13)(this, it) as GoldCashOutViewModel }

    // MicroInvestmentKycViewModel is built with no container arguments, while its neighbours go
    // through factory objects. Any dependency it needs therefore has to come from somewhere other
    // than this definition.
    viewModel<MicroInvestmentKycViewModel> { MicroInvestmentKycViewModel() }
    viewModel<MicroInvestmentIdentityInformationViewModel> { androidx.compose.runtime.saveable.DefinitionDispatcher(8)(this, it) as MicroInvestmentIdentityInformationViewModel }
    viewModel<GoldPurchaseReceiptViewModel> { GoldPurchaseReceiptViewModel() }
    viewModel<GoldReceiptPaymentDetailViewModel> { DispatchingFunction2(9)(this, it) as GoldReceiptPaymentDetailViewModel }
    viewModel<GoldReceiptPurchaseDetailViewModel> { ServiceDefinitions(9)(this, it) as GoldReceiptPurchaseDetailViewModel }
    viewModel<KycUserInfoViewModel> { ModuleDefinition(10)(this, it) as KycUserInfoViewModel }
    viewModel<GoldAssetListViewModel> { app.acceptors.listing.KoinDefinitionFactory(11)(this, it) as GoldAssetListViewModel }
    viewModel<AssetCalculatorViewModel> { androidx.compose.foundation.DefinitionDispatcher(11)(this, it) as AssetCalculatorViewModel }
    viewModel<GoldShareOptionsViewModel> { GoldShareOptionsViewModel() }
    viewModel<GoldSellSheetViewModel> { h(8)(this, it) as GoldSellSheetViewModel }
    viewModel<MicroInvestmentOnboardingViewModel> { KoinDefinitionFunction(8)(this, it) as MicroInvestmentOnboardingViewModel }
    viewModel<GoldTermsAndConditionsViewModel> { i(8)(this, it) as GoldTermsAndConditionsViewModel }

    viewModel<GoldSellReceiptViewModel> { app.acceptors.blocks.DefinitionDispatcher(9)(this, it) as GoldSellReceiptViewModel }
    viewModel<GoldRequestViewModel> { GoldRequestViewModel() }
    viewModel<GoldOrderDetailViewModel> { ServiceDefinitionFactory(6)(this, it) as GoldOrderDetailViewModel }
    viewModel<GoldOrderPaymentDetailViewModel> { DefinitionFactory(11)(this, it) as GoldOrderPaymentDetailViewModel }
    viewModel<GoldOrderPurchaseDetailViewModel> { GoldOrderPurchaseDetailViewModel() }
    viewModel<GoldDeliveryAssetListViewModel> { ComposeKoinLambda(13)(this, it) as GoldDeliveryAssetListViewModel }
    viewModel<GoldDeliveryAssetSelectViewModel> { DefinitionFactory2(9)(this, it) as GoldDeliveryAssetSelectViewModel }
    viewModel<GoldDeliveryAddressViewModel> { androidx.compose.runtime.saveable.DefinitionDispatcher(9)(this, it) as GoldDeliveryAddressViewModel }
    viewModel<GoldDeliveryRequestDetailViewModel> { StaggeredGridFeatureDefinitions(7)(this, it) as GoldDeliveryRequestDetailViewModel }
    viewModel<GoldDeliveryCancelRequestViewModel> { GoldDeliveryCancelRequestViewModel() }
    viewModel<GoldRequestHistoryViewModel> { ServiceDefinitions(10)(this, it) as GoldRequestHistoryViewModel }
    viewModel<GoldRequestSupportSheetViewModel> { GoldRequestSupportSheetViewModel() }
    viewModel<GoldFaqCategoryViewModel> { app.acceptors.listing.KoinDefinitionFactory(12)(this, it) as GoldFaqCategoryViewModel }
    viewModel<GoldFaqQuestionViewModel> { GoldFaqQuestionViewModel() }
    viewModel<GoldRequestTermsViewModel> { ModuleDefinitionFactory(9)(this, it) as GoldRequestTermsViewModel }
    // SaverAndFactoryDispatcher and KoinDefinitionFunction entries follow the same
    // cast-checked-at-runtime rule. A wrong result type here surfaces only when
    // DynamicServiceConditionsViewModel is first requested.
    viewModel<DynamicServiceConditionsViewModel> { SaverAndFactoryDispatcher(10)(this, it) as DynamicServiceConditionsViewModel }
    viewModel<DynamicServiceInfoViewModel> { KoinDefinitionFunction(9)(this, it) as DynamicServiceInfoViewModel }
    viewModel<ChatbotViewModel> { i(9)(this, it) as ChatbotViewModel }
    viewModel<ReferralCheckingViewModel> { ReferralCheckingViewModel() }
    viewModel<InvitationHistoryViewModel> { InvitationHistoryViewModel() }
    viewModel<NoInvitationCodeAvailableViewModel> { ServiceDefinitionFactory(7)(this, it) as NoInvitationCodeAvailableViewModel }
    viewModel<ReferralInfoViewModel> { DefinitionFactory(12)(this, it) as ReferralInfoViewModel }
    // Named arguments again. `prefs` gets the PREFERENCES-qualified definition and
    // `searchAcceptorsRepository` is resolved by type. A constructor parameter added without a
    // default value would need a matching argument here before this compiles.
    viewModel<AcceptorProductSearchViewModel> { AcceptorProductSearchViewModel(
        prefs = get(named("PREFERENCES")),
        searchAcceptorsRepository = get(),
    ) }
    viewModel<LoanPostalCodeViewModel> { ComposeKoinLambda(14)(this, it) as LoanPostalCodeViewModel }
    viewModel<LoanSanaInquirySheetViewModel> { LoanSanaInquirySheetViewModel() }
    viewModel<LoanWallGoldInquirySheetViewModel> { DefinitionFactory2(10)(this, it) as LoanWallGoldInquirySheetViewModel }
    viewModel<LoanPostalCodeInquiryViewModel> { StaggeredGridFeatureDefinitions(8)(this, it) as LoanPostalCodeInquiryViewModel }
    viewModel<LoanPostalCodeInquiryResultViewModel> { DispatchingFunction2(11)(this, it) as LoanPostalCodeInquiryResultViewModel }
    // NewHomeViewModel and HomeViewModel are distinct types with separate definitions. A screen
    // receives one or the other depending on which class it requests, and never both through a
    // single lookup.
    viewModel<NewHomeViewModel> { ServiceDefinitions(11)(this, it) as NewHomeViewModel }
    viewModel<NewAcceptorViewModel> { ModuleDefinition(12)(this, it) as NewAcceptorViewModel }
    viewModel<DiscountOnboardingViewModel> { app.acceptors.listing.KoinDefinitionFactory(13)(this, it) as DiscountOnboardingViewModel }
    viewModel<DiscountFaqCategoryViewModel> { androidx.compose.foundation.DefinitionDispatcher(13)(this, it) as DiscountFaqCategoryViewModel }
    viewModel<DiscountFaqQuestionViewModel> { DiscountFaqQuestionViewModel() }
    viewModel<ValidateDiscountCodeViewModel> { SaverAndFactoryDispatcher(11)(this, it) as ValidateDiscountCodeViewModel }
    viewModel<AddDiscountCodeViewModel> { h(10)(this, it) as AddDiscountCodeViewModel }
    viewModel<DiscountSelectSourceViewModel> { DiscountSelectSourceViewModel() }
    viewModel<DiscountConfirmEnableViewModel> { app.acceptors.blocks.DefinitionDispatcher(11)(this, it) as DiscountConfirmEnableViewModel }
    viewModel<PreLoginViewModel> { KoinFactoryLambda(11)(this, it) as PreLoginViewModel }
    viewModel<BannedCardViewModel> { BannedCardViewModel() }
    viewModel<SharedReferralInfoViewModel> { SharedReferralInfoViewModel() }
    // `prefs` takes the qualified preferences definition and `dynamicContentRepository` is
    // resolved by type. Both are bound by parameter name, so their order in this call does not
    // matter.
    viewModel<ProductListingViewModel> { ProductListingViewModel( prefs = get(named("PREFERENCES")),
        dynamicContentRepository = get() ) }
    viewModel<MerchantListingViewModel> { ComposeKoinLambda(15)(this, it) as MerchantListingViewModel }
    viewModel<BranchListingViewModel> { AcceptorScreenContent(16)(this, it) as BranchListingViewModel }
    viewModel<ShoppingCenterListingViewModel> { DefinitionFactory2(11)(this, it) as ShoppingCenterListingViewModel }
    // `named("PREFERENCES")` returns a StringQualifier carrying that same string, so
    // `StringQualifier("PREFERENCES")` matches the same definition as the other preference
    // lookups. The definition type is inferred from the constructor call as BrandDetailsViewModel.
    viewModel { BrandDetailsViewModel(get(StringQualifier("PREFERENCES")), get()) }
    // BnplDefaultPayViewModel is named with its full package because it is not imported. The
    // explicit type argument makes Koin look up the `app.bnpl.BnplInstallmentRepository`
    // definition, and the result is then cast to BnplInstallmentRepositoryImpl. If the instance
    // bound to that interface is any other implementation, the cast throws when this view model is
    // created.
    viewModel { bnplpay.BnplDefaultPayViewModel(get<app.bnpl.BnplInstallmentRepository>() as com.norvivel.tara.data.bnpl.BnplInstallmentRepositoryImpl) }
}
