package app.alert.db

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.g
import androidx.compose.animation.core.n
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.a
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.I
import androidx.compose.ui.text.q
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import account.AccountRepository
import acceptorapi.AcceptorApiService
import app.network.cashreward.AddressRepository
import app.api2.InstallmentAssetBankingRepository
import app.auth.api.AuthUseCase
import api.banner.BannerRepository
import bill.BillRepository
import billing.BillApi
import blocks.BlocksDefinitionFactory
import blocks.DefinitionDispatcher
import app.acceptors.blocks.DefinitionFactory
import blocks.DispatchingFunction
import blocks.ModuleDefinition
import app.acceptors.blocks.ModuleDefinitionFactory
import bnpl.BnplApi
import app.campaign.CampaignService
import app.cashout.CashOutApi
import netapi.ChargeNetApi
import dravenix.CustomerClubService
import app.config.db.ConfigRepository
import app.network.directdebit.DirectDebitApi
import app.koin.ComposeKoinLambda
import di.KoinModuleDefinition
import app.koin.LambdaDispatcher
import directdebit.DirectDebitRepository
import app.discount.api.DiscountCodeValidationService
import app.discount.api.DiscountService
import dispatch.ProfileRepository
import app.dispatch.SimpleActionFunction
import app.di2.ServiceDefinitionFactory
import app.session.api.FavoritesRepository
import giftcard.GiftCardRepository
import installment.InstallmentApi
import app.ui.lambdas2.KoinFactoryLambda
import lazyui.LazyUiDefinitionFactory
import listing.KoinDefinitionFactory
import app.loan.api2.LoanService
import app.loan.api.LoanCategoryApi
import location.db.LocationApi
import app.transfer.api.LoyaltyRepository
import app.api.merchant.AcceptorsApi
import app.remote2.MerchantsRemoteService
import app.messaging.api.InAppMessagingRepository
import app.valnovio.api.MicroInvestmentApi
import app.valnovio.api.MicroInvestmentKycApi
import modules.ModuleDefinitionScope
import app.navigation2.ExtractorFactory
import network.ServiceApi
import params.ParamsRepository
import prelogin.PreLoginRepository
import purchase.PurchaseProfileRepository
import app.koin.qualifier.StringValue
import club.ellazo.RatingRepository
import data.referral.DashboardReferralService
import app.remote.CheckRepository
import app.api.questions.UserScoringApi
import app.data.search.SearchRepository
import serialization.ServiceDefinitions
import app.upload.TariffRepository
import app.transactions.api.TransactionRepository
import turnover.storage.TurnoverRemoteSource
import app.api.UploadService
import voucher.api.VoucherRepository

import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto
import com.norvivel.tara.features.acceptors.mlp.`ComposableSingletons$MerchantListingScreenKt`
import com.norvivel.tara.features.notification.DeepLinkHandler

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind

/** Runs one of several function bodies, chosen by [selector]. */
class ModuleLambda(@JvmField val selector: Int) : (Any?) -> Any? {
  /**
   * Each branch casts input to the type that branch expects, so a selector paired with the wrong
   * input throws before any work is done. Branches 6 and 7 are the exceptions: they pass input
   * through uncast, so null reaches them unchanged.
   */
  override operator fun invoke(input: Any?): Any? {
    return when (selector) {
      0 -> {
        val _argThis = input as SQLiteConnection
        // There is no WHERE clause, so this one statement removes every AlertInfo row.
        val _stmt: SQLiteStatement = _argThis.prepare("DELETE FROM AlertInfo")
        try {
          // One step executes the DELETE. It produces no rows to read, so its result is ignored.
          _stmt.step()
        } finally {
          // The statement is closed even when step throws, so it never outlives this call.
          _stmt.close()
        }
        // This branch yields null, not Unit.
        return null
      }

      1 -> {
        val scope = input as LazyListScope
        // Exactly 10 items are shown. Compose requires each index's key to be unique within the
        // list, and a duplicate key throws. On Android the key must also be storable in a Bundle.
        scope.items(10, key = SimpleActionFunction(1),
          itemContent = `ComposableSingletons$MerchantListingScreenKt`.`lambda-249980275`)
          Unit
      }

      2 -> g(input as SeekableTransitionState<*>)
      3 -> n(input as AnimationVector4D)
      4 -> a(input as SemanticsPropertyReceiver)
      // input must be a non-null Long here. A null or any other type throws at the cast.
      5 -> SelectionRegistrarImpl.c(input as Long)
      6 -> I(input)
      7 -> q(input)
      8 -> {
          val dialog = input as SingleButtonDialog
          // The branch yields Unit, not the dialog.
          dialog.dismiss()
          Unit
      }

      9 -> {
        val module = input as ModuleDefinitionScope
        // BASE_URL and PREFERENCES_NAME are both bound as String, and only their qualifiers tell
        // them apart. A String lookup therefore has to name the qualifier, and registering another
        // String under either name would collide with these.
        val baseUrlQualifier = StringValue("BASE_URL")
        val baseUrlFactory = ComposeKoinLambda(6)
        // This one Kind value is shared by all four definitions in this branch, so every one of
        // them is a singleton.
        val kind = Kind.Single
        val baseUrlDefinition = BeanDefinition<Any>(baseUrlQualifier, null, String::class)
        baseUrlDefinition.definition = baseUrlFactory
        baseUrlDefinition.kind = kind
        val baseUrlOptions = baseUrlDefinition.options
        // With isCreatedAtStart false and Kind.Single, the value is built on first request and
        // reused after that. Setting override to false means this entry does not replace one
        // already registered under the same type and qualifier.
        baseUrlOptions.isCreatedAtStart = false
        baseUrlOptions.override = false
        val definitions = module.definitions
        // Adds the definition and yields the qualifier for the next one
        val timeoutQualifier = ExtractorFactory.addDefinition(definitions, baseUrlDefinition, "NETWORK_TIMEOUT")
        val timeoutFactory = LambdaDispatcher(7)
        // Bound as Int, so the NETWORK_TIMEOUT value is resolved as an Int, never as a String.
        val timeoutDefinition = BeanDefinition<Any>(timeoutQualifier, null, Int::class)
        timeoutDefinition.definition = timeoutFactory
        timeoutDefinition.kind = kind
        val timeoutOptions = timeoutDefinition.options
        timeoutOptions.isCreatedAtStart = false
        timeoutOptions.override = false
        // The timeout definition is handed over only after its factory, kind and options are set,
        // so it enters the list complete. The same holds for the base URL entry above.
        val preferencesQualifier = ExtractorFactory.addDefinition(definitions, timeoutDefinition, "PREFERENCES_NAME")
        val preferencesFactory = BlocksDefinitionFactory(2)
        val preferencesDefinition = BeanDefinition<Any>(preferencesQualifier, null, String::class)
        preferencesDefinition.definition = preferencesFactory
        preferencesDefinition.kind = kind
        val preferencesOptions = preferencesDefinition.options
        preferencesOptions.isCreatedAtStart = false
        preferencesOptions.override = false
        // The last qualified entry goes in with a plain add, because no further qualifier has to
        // be produced from it.
        definitions.add(preferencesDefinition)
        val deepLinkFactory = androidx.compose.runtime.saveable.h(3)
        // With no qualifier, DeepLinkHandler is resolved by its type alone. Only one unqualified
        // definition of that type can be registered.
        val deepLinkDefinition = BeanDefinition<Any>(null, null, DeepLinkHandler::class)
        deepLinkDefinition.definition = deepLinkFactory
        deepLinkDefinition.kind = kind
        val deepLinkOptions = deepLinkDefinition.options
        deepLinkOptions.isCreatedAtStart = false
        deepLinkOptions.override = false
        definitions.add(deepLinkDefinition)
        Unit
      }

      10 -> {
        val module = input as ModuleDefinitionScope
        val configFactory = androidx.compose.foundation.P_2(7)
        // Every repository and API below uses this same Kind and no qualifier. Each class can
        // therefore appear only once in this list; a second entry for the same class would clash
        // with the first.
        val kind = Kind.Single
        val configDefinition = BeanDefinition<Any>(null, null, ConfigRepository::class)
        // Nothing here ties the factory's result to ConfigRepository. A factory that yields some
        // other type would only fail when a caller resolves and casts the value.
        configDefinition.definition = configFactory
        configDefinition.kind = kind
        val configOptions = configDefinition.options
        configOptions.isCreatedAtStart = false
        configOptions.override = false
        val definitions = module.definitions
        // List order does not decide construction order. With isCreatedAtStart false, each
        // singleton is built when first requested, so moving an entry up or down does not change
        // when its instance is created.
        definitions.add(configDefinition)
        val authUseCaseFactory = BlocksDefinitionFactory(4)
        val authUseCaseDefinition = BeanDefinition<Any>(null, null, AuthUseCase::class)
        authUseCaseDefinition.definition = authUseCaseFactory
        authUseCaseDefinition.kind = kind
        val authUseCaseOptions = authUseCaseDefinition.options
        authUseCaseOptions.isCreatedAtStart = false
        authUseCaseOptions.override = false
        definitions.add(authUseCaseDefinition)
        val profileFactory = androidx.compose.foundation.gestures.i(4)
        val profileDefinition = BeanDefinition<Any>(null, null, ProfileRepository::class)
        profileDefinition.definition = profileFactory
        profileDefinition.kind = kind
        val profileOptions = profileDefinition.options
        profileOptions.isCreatedAtStart = false
        profileOptions.override = false
        definitions.add(profileDefinition)
        val transactionFactory = androidx.compose.foundation.lazy.staggeredgrid.l(3)
        val transactionDefinition = BeanDefinition<Any>(null, null, TransactionRepository::class)
        transactionDefinition.definition = transactionFactory
        transactionDefinition.kind = kind
        val transactionOptions = transactionDefinition.options
        transactionOptions.isCreatedAtStart = false
        transactionOptions.override = false
        definitions.add(transactionDefinition)
        val locationApiFactory = androidx.compose.foundation.lazy.s(6)
        val locationApiDefinition = BeanDefinition<Any>(null, null, LocationApi::class)
        locationApiDefinition.definition = locationApiFactory
        locationApiDefinition.kind = kind
        val locationApiOptions = locationApiDefinition.options
        locationApiOptions.isCreatedAtStart = false
        locationApiOptions.override = false
        definitions.add(locationApiDefinition)
        val merchantsRemoteFactory = androidx.compose.ui.text.h(5)
        val merchantsRemoteDefinition = BeanDefinition<Any>(null, null, MerchantsRemoteService::class)
        merchantsRemoteDefinition.definition = merchantsRemoteFactory
        merchantsRemoteDefinition.kind = kind
        val merchantsRemoteOptions = merchantsRemoteDefinition.options
        merchantsRemoteOptions.isCreatedAtStart = false
        merchantsRemoteOptions.override = false
        definitions.add(merchantsRemoteDefinition)
        val billRepositoryFactory = androidx.compose.foundation.gestures.i(5)
        val billRepositoryDefinition = BeanDefinition<Any>(null, null, BillRepository::class)
        billRepositoryDefinition.definition = billRepositoryFactory
        billRepositoryDefinition.kind = kind
        val billRepositoryOptions = billRepositoryDefinition.options
        billRepositoryOptions.isCreatedAtStart = false
        billRepositoryOptions.override = false
        definitions.add(billRepositoryDefinition)
        val accountFactory = androidx.compose.ui.text.i(5)
        val accountDefinition = BeanDefinition<Any>(null, null, AccountRepository::class)
        accountDefinition.definition = accountFactory
        accountDefinition.kind = kind
        val accountOptions = accountDefinition.options
        accountOptions.isCreatedAtStart = false
        accountOptions.override = false
        definitions.add(accountDefinition)
        val turnoverFactory = DefinitionDispatcher(6)
        val turnoverDefinition = BeanDefinition<Any>(null, null, TurnoverRemoteSource::class)
        turnoverDefinition.definition = turnoverFactory
        turnoverDefinition.kind = kind
        val turnoverOptions = turnoverDefinition.options
        turnoverOptions.isCreatedAtStart = false
        turnoverOptions.override = false
        definitions.add(turnoverDefinition)
        val loyaltyFactory = KoinFactoryLambda(6)
        val loyaltyDefinition = BeanDefinition<Any>(null, null, LoyaltyRepository::class)
        loyaltyDefinition.definition = loyaltyFactory
        loyaltyDefinition.kind = kind
        val loyaltyOptions = loyaltyDefinition.options
        loyaltyOptions.isCreatedAtStart = false
        loyaltyOptions.override = false
        definitions.add(loyaltyDefinition)
        val installmentApiFactory = KoinModuleDefinition(3)
        val installmentApiDefinition = BeanDefinition<Any>(null, null, InstallmentApi::class)
        installmentApiDefinition.definition = installmentApiFactory
        installmentApiDefinition.kind = kind
        val installmentApiOptions = installmentApiDefinition.options
        installmentApiOptions.isCreatedAtStart = false
        installmentApiOptions.override = false
        definitions.add(installmentApiDefinition)
        val purchaseProfileFactory = androidx.compose.foundation.P_2(8)
        val purchaseProfileDefinition = BeanDefinition<Any>(null, null, PurchaseProfileRepository::class)
        purchaseProfileDefinition.definition = purchaseProfileFactory
        purchaseProfileDefinition.kind = kind
        val purchaseProfileOptions = purchaseProfileDefinition.options
        purchaseProfileOptions.isCreatedAtStart = false
        purchaseProfileOptions.override = false
        definitions.add(purchaseProfileDefinition)
        val directDebitRepositoryFactory = androidx.compose.foundation.lazy.t_2(6)
        val directDebitRepositoryDefinition = BeanDefinition<Any>(null, null, DirectDebitRepository::class)
        directDebitRepositoryDefinition.definition = directDebitRepositoryFactory
        directDebitRepositoryDefinition.kind = kind
        val directDebitRepositoryOptions = directDebitRepositoryDefinition.options
        directDebitRepositoryOptions.isCreatedAtStart = false
        directDebitRepositoryOptions.override = false
        definitions.add(directDebitRepositoryDefinition)
        val bnplFactory = ServiceDefinitionFactory(3)
        val bnplDefinition = BeanDefinition<Any>(null, null, BnplApi::class)
        bnplDefinition.definition = bnplFactory
        bnplDefinition.kind = kind
        val bnplOptions = bnplDefinition.options
        bnplOptions.isCreatedAtStart = false
        bnplOptions.override = false
        definitions.add(bnplDefinition)
        val acceptorScreenUpdaterFactory = DefinitionFactory(8)
        val acceptorScreenUpdaterDefinition = BeanDefinition<Any>(null, null, AcceptorScreenUpdater::class)
        acceptorScreenUpdaterDefinition.definition = acceptorScreenUpdaterFactory
        acceptorScreenUpdaterDefinition.kind = kind
        val acceptorScreenUpdaterOptions = acceptorScreenUpdaterDefinition.options
        acceptorScreenUpdaterOptions.isCreatedAtStart = false
        acceptorScreenUpdaterOptions.override = false
        definitions.add(acceptorScreenUpdaterDefinition)
        val favoritesFactory = KoinModuleDefinition(4)
        val favoritesDefinition = BeanDefinition<Any>(null, null, FavoritesRepository::class)
        favoritesDefinition.definition = favoritesFactory
        favoritesDefinition.kind = kind
        val favoritesOptions = favoritesDefinition.options
        favoritesOptions.isCreatedAtStart = false
        favoritesOptions.override = false
        definitions.add(favoritesDefinition)
        val cashOutFactory = ComposeKoinLambda(10)
        val cashOutDefinition = BeanDefinition<Any>(null, null, CashOutApi::class)
        cashOutDefinition.definition = cashOutFactory
        cashOutDefinition.kind = kind
        val cashOutOptions = cashOutDefinition.options
        cashOutOptions.isCreatedAtStart = false
        cashOutOptions.override = false
        definitions.add(cashOutDefinition)
        val paramsFactory = LambdaDispatcher(11)
        val paramsDefinition = BeanDefinition<Any>(null, null, ParamsRepository::class)
        paramsDefinition.definition = paramsFactory
        paramsDefinition.kind = kind
        val paramsOptions = paramsDefinition.options
        paramsOptions.isCreatedAtStart = false
        paramsOptions.override = false
        definitions.add(paramsDefinition)
        val uploadFactory = ComposeKoinLambda(8)
        val uploadDefinition = BeanDefinition<Any>(null, null, UploadService::class)
        uploadDefinition.definition = uploadFactory
        uploadDefinition.kind = kind
        val uploadOptions = uploadDefinition.options
        uploadOptions.isCreatedAtStart = false
        uploadOptions.override = false
        definitions.add(uploadDefinition)
        val tariffFactory = LambdaDispatcher(9)
        val tariffDefinition = BeanDefinition<Any>(null, null, TariffRepository::class)
        tariffDefinition.definition = tariffFactory
        tariffDefinition.kind = kind
        val tariffOptions = tariffDefinition.options
        tariffOptions.isCreatedAtStart = false
        tariffOptions.override = false
        definitions.add(tariffDefinition)
        val userScoringFactory = androidx.compose.runtime.saveable.h(5)
        val userScoringDefinition = BeanDefinition<Any>(null, null, UserScoringApi::class)
        userScoringDefinition.definition = userScoringFactory
        userScoringDefinition.kind = kind
        val userScoringOptions = userScoringDefinition.options
        userScoringOptions.isCreatedAtStart = false
        userScoringOptions.override = false
        definitions.add(userScoringDefinition)
        val customerClubFactory = androidx.compose.foundation.lazy.staggeredgrid.l(2)
        val customerClubDefinition = BeanDefinition<Any>(null, null, CustomerClubService::class)
        customerClubDefinition.definition = customerClubFactory
        customerClubDefinition.kind = kind
        val customerClubOptions = customerClubDefinition.options
        customerClubOptions.isCreatedAtStart = false
        customerClubOptions.override = false
        definitions.add(customerClubDefinition)
        val directDebitApiFactory = DispatchingFunction(5)
        val directDebitApiDefinition = BeanDefinition<Any>(null, null, DirectDebitApi::class)
        directDebitApiDefinition.definition = directDebitApiFactory
        directDebitApiDefinition.kind = kind
        val directDebitApiOptions = directDebitApiDefinition.options
        directDebitApiOptions.isCreatedAtStart = false
        directDebitApiOptions.override = false
        definitions.add(directDebitApiDefinition)
        val chargeNetFactory = ServiceDefinitions(5)
        val chargeNetDefinition = BeanDefinition<Any>(null, null, ChargeNetApi::class)
        chargeNetDefinition.definition = chargeNetFactory
        chargeNetDefinition.kind = kind
        val chargeNetOptions = chargeNetDefinition.options
        chargeNetOptions.isCreatedAtStart = false
        chargeNetOptions.override = false
        definitions.add(chargeNetDefinition)
        val voucherFactory = LazyUiDefinitionFactory(3)
        val voucherDefinition = BeanDefinition<Any>(null, null, VoucherRepository::class)
        voucherDefinition.definition = voucherFactory
        voucherDefinition.kind = kind
        val voucherOptions = voucherDefinition.options
        voucherOptions.isCreatedAtStart = false
        voucherOptions.override = false
        definitions.add(voucherDefinition)
        val loanFactory = ModuleDefinition(6)
        val loanDefinition = BeanDefinition<Any>(null, null, LoanService::class)
        loanDefinition.definition = loanFactory
        loanDefinition.kind = kind
        val loanOptions = loanDefinition.options
        loanOptions.isCreatedAtStart = false
        loanOptions.override = false
        definitions.add(loanDefinition)
        val giftCardFactory = KoinDefinitionFactory(7)
        val giftCardDefinition = BeanDefinition<Any>(null, null, GiftCardRepository::class)
        giftCardDefinition.definition = giftCardFactory
        giftCardDefinition.kind = kind
        val giftCardOptions = giftCardDefinition.options
        giftCardOptions.isCreatedAtStart = false
        giftCardOptions.override = false
        definitions.add(giftCardDefinition)
        val acceptorsApiFactory = ModuleDefinitionFactory(4)
        val acceptorsApiDefinition = BeanDefinition<Any>(null, null, AcceptorsApi::class)
        acceptorsApiDefinition.definition = acceptorsApiFactory
        acceptorsApiDefinition.kind = kind
        val acceptorsApiOptions = acceptorsApiDefinition.options
        acceptorsApiOptions.isCreatedAtStart = false
        acceptorsApiOptions.override = false
        definitions.add(acceptorsApiDefinition)
        val searchFactory = androidx.compose.foundation.lazy.s(5)
        val searchDefinition = BeanDefinition<Any>(null, null, SearchRepository::class)
        searchDefinition.definition = searchFactory
        searchDefinition.kind = kind
        val searchOptions = searchDefinition.options
        searchOptions.isCreatedAtStart = false
        searchOptions.override = false
        definitions.add(searchDefinition)
        val assetBankingFactory = androidx.compose.ui.text.h(4)
        val assetBankingDefinition = BeanDefinition<Any>(null, null, InstallmentAssetBankingRepository::class)
        assetBankingDefinition.definition = assetBankingFactory
        assetBankingDefinition.kind = kind
        val assetBankingOptions = assetBankingDefinition.options
        assetBankingOptions.isCreatedAtStart = false
        assetBankingOptions.override = false
        definitions.add(assetBankingDefinition)
        val ratingFactory = androidx.compose.ui.text.i(4)
        val ratingDefinition = BeanDefinition<Any>(null, null, RatingRepository::class)
        ratingDefinition.definition = ratingFactory
        ratingDefinition.kind = kind
        val ratingOptions = ratingDefinition.options
        ratingOptions.isCreatedAtStart = false
        ratingOptions.override = false
        definitions.add(ratingDefinition)
        val inAppMessagingFactory = DefinitionDispatcher(5)
        val inAppMessagingDefinition = BeanDefinition<Any>(null, null, InAppMessagingRepository::class)
        inAppMessagingDefinition.definition = inAppMessagingFactory
        inAppMessagingDefinition.kind = kind
        val inAppMessagingOptions = inAppMessagingDefinition.options
        inAppMessagingOptions.isCreatedAtStart = false
        inAppMessagingOptions.override = false
        definitions.add(inAppMessagingDefinition)
        val campaignFactory = KoinFactoryLambda(5)
        val campaignDefinition = BeanDefinition<Any>(null, null, CampaignService::class)
        campaignDefinition.definition = campaignFactory
        campaignDefinition.kind = kind
        val campaignOptions = campaignDefinition.options
        campaignOptions.isCreatedAtStart = false
        campaignOptions.override = false
        definitions.add(campaignDefinition)
        val serviceApiFactory = androidx.compose.foundation.lazy.t_2(5)
        val serviceApiDefinition = BeanDefinition<Any>(null, null, ServiceApi::class)
        serviceApiDefinition.definition = serviceApiFactory
        serviceApiDefinition.kind = kind
        val serviceApiOptions = serviceApiDefinition.options
        serviceApiOptions.isCreatedAtStart = false
        serviceApiOptions.override = false
        definitions.add(serviceApiDefinition)
        val loanCategoryFactory = ServiceDefinitionFactory(2)
        val loanCategoryDefinition = BeanDefinition<Any>(null, null, LoanCategoryApi::class)
        loanCategoryDefinition.definition = loanCategoryFactory
        loanCategoryDefinition.kind = kind
        val loanCategoryOptions = loanCategoryDefinition.options
        loanCategoryOptions.isCreatedAtStart = false
        loanCategoryOptions.override = false
        definitions.add(loanCategoryDefinition)
        val billApiFactory = DefinitionFactory(7)
        val billApiDefinition = BeanDefinition<Any>(null, null, BillApi::class)
        billApiDefinition.definition = billApiFactory
        billApiDefinition.kind = kind
        val billApiOptions = billApiDefinition.options
        billApiOptions.isCreatedAtStart = false
        billApiOptions.override = false
        definitions.add(billApiDefinition)
        val addressFactory = ComposeKoinLambda(9)
        val addressDefinition = BeanDefinition<Any>(null, null, AddressRepository::class)
        addressDefinition.definition = addressFactory
        addressDefinition.kind = kind
        val addressOptions = addressDefinition.options
        addressOptions.isCreatedAtStart = false
        addressOptions.override = false
        definitions.add(addressDefinition)
        val discountFactory = LambdaDispatcher(10)
        val discountDefinition = BeanDefinition<Any>(null, null, DiscountService::class)
        discountDefinition.definition = discountFactory
        discountDefinition.kind = kind
        val discountOptions = discountDefinition.options
        discountOptions.isCreatedAtStart = false
        discountOptions.override = false
        definitions.add(discountDefinition)
        val discountValidationFactory = BlocksDefinitionFactory(5)
        val discountValidationDefinition = BeanDefinition<Any>(null, null, DiscountCodeValidationService::class)
        discountValidationDefinition.definition = discountValidationFactory
        discountValidationDefinition.kind = kind
        val discountValidationOptions = discountValidationDefinition.options
        discountValidationOptions.isCreatedAtStart = false
        discountValidationOptions.override = false
        definitions.add(discountValidationDefinition)
        val microInvestmentFactory = androidx.compose.runtime.saveable.h(6)
        val microInvestmentDefinition = BeanDefinition<Any>(null, null, MicroInvestmentApi::class)
        microInvestmentDefinition.definition = microInvestmentFactory
        microInvestmentDefinition.kind = kind
        val microInvestmentOptions = microInvestmentDefinition.options
        microInvestmentOptions.isCreatedAtStart = false
        microInvestmentOptions.override = false
        definitions.add(microInvestmentDefinition)
        val microInvestmentKycFactory = DispatchingFunction(6)
        val microInvestmentKycDefinition = BeanDefinition<Any>(null, null, MicroInvestmentKycApi::class)
        microInvestmentKycDefinition.definition = microInvestmentKycFactory
        microInvestmentKycDefinition.kind = kind
        val microInvestmentKycOptions = microInvestmentKycDefinition.options
        microInvestmentKycOptions.isCreatedAtStart = false
        microInvestmentKycOptions.override = false
        definitions.add(microInvestmentKycDefinition)
        val preLoginFactory = ServiceDefinitions(6)
        val preLoginDefinition = BeanDefinition<Any>(null, null, PreLoginRepository::class)
        preLoginDefinition.definition = preLoginFactory
        preLoginDefinition.kind = kind
        val preLoginOptions = preLoginDefinition.options
        preLoginOptions.isCreatedAtStart = false
        preLoginOptions.override = false
        definitions.add(preLoginDefinition)
        val bannerFactory = LazyUiDefinitionFactory(4)
        val bannerDefinition = BeanDefinition<Any>(null, null, BannerRepository::class)
        bannerDefinition.definition = bannerFactory
        bannerDefinition.kind = kind
        val bannerOptions = bannerDefinition.options
        bannerOptions.isCreatedAtStart = false
        bannerOptions.override = false
        definitions.add(bannerDefinition)
        val checkFactory = ModuleDefinition(7)
        val checkDefinition = BeanDefinition<Any>(null, null, CheckRepository::class)
        checkDefinition.definition = checkFactory
        checkDefinition.kind = kind
        val checkOptions = checkDefinition.options
        checkOptions.isCreatedAtStart = false
        checkOptions.override = false
        definitions.add(checkDefinition)
        val referralFactory = KoinDefinitionFactory(8)
        val referralDefinition = BeanDefinition<Any>(null, null, DashboardReferralService::class)
        referralDefinition.definition = referralFactory
        referralDefinition.kind = kind
        val referralOptions = referralDefinition.options
        referralOptions.isCreatedAtStart = false
        referralOptions.override = false
        definitions.add(referralDefinition)
        val acceptorApiServiceFactory = ModuleDefinitionFactory(5)
        val acceptorApiServiceDefinition = BeanDefinition<Any>(null, null, AcceptorApiService::class)
        acceptorApiServiceDefinition.definition = acceptorApiServiceFactory
        acceptorApiServiceDefinition.kind = kind
        val acceptorApiServiceOptions = acceptorApiServiceDefinition.options
        acceptorApiServiceOptions.isCreatedAtStart = false
        acceptorApiServiceOptions.override = false
        definitions.add(acceptorApiServiceDefinition)
        // Returns Unit. The only effect of this branch is the entries added to definitions.
        return Unit
      }

      else -> {
        // Every selector without its own branch runs this history query. That includes negative
        // values and anything above 10.
        val _argThis = input as SQLiteConnection
        val _sql: String =
          "select * FROM HistorySearch ORDER BY id DESC  LIMIT 5"
        val _stmt: SQLiteStatement = _argThis.prepare(_sql)
        try {
          // Column positions are looked up by name once, before the loop, because select * returns
          // columns in table order rather than in the order read here. A missing column throws at
          // this point, before any row is read.
          val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _result: MutableList<HistorySearchDto> = mutableListOf()
          while (_stmt.step()) {
            val _item: HistorySearchDto
            val _tmpQuery: String?
            if (_stmt.isNull(_columnIndexOfQuery)) {
              _tmpQuery = null
            } else {
              _tmpQuery = _stmt.getText(_columnIndexOfQuery)
            }
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            _item = HistorySearchDto(_tmpQuery, _tmpId)
            _result.add(_item)
          }
          return _result
        } finally {
          // The statement is closed on every path, including when a read throws. The list is
          // returned only after the close runs.
          _stmt.close()
        }
      }
    }
  }
}
