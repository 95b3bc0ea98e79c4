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
import app.acceptors.blocks.DefinitionFactory2 as BlocksDefinitionFactory
import app.acceptors.blocks.DefinitionDispatcher
import app.acceptors.blocks.DefinitionFactory
import app.acceptors.blocks.DispatchingFunction2 as DispatchingFunction
import app.acceptors.blocks.ModuleDefinition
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
import koin.AcceptorScreenContent as LambdaDispatcher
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
import acceptors.lazyui.KoinDefinitionFactory as LazyUiDefinitionFactory
import app.acceptors.listing.KoinDefinitionFactory
import app.loan.api2.LoanService
import app.loan.api.LoanCategoryApi
import location.db.LocationApi
import app.transfer.api.LoyaltyRepository
import app.api.merchant.AcceptorsApi
import app.remote2.MerchantsRemoteService
import app.messaging.api.InAppMessagingRepository
import app.valnovio.api.MicroInvestmentApi
import app.valnovio.api.MicroInvestmentKycApi
import org.koin.core.module.Module as ModuleDefinitionScope
import network.ServiceApi
import params.ParamsRepository
import prelogin.PreLoginRepository
import purchase.PurchaseProfileRepository
import org.koin.core.qualifier.StringQualifier as StringValue
import club.ellazo.RatingRepository
import data.referral.DashboardReferralService
import app.remote.CheckRepository
import app.api.questions.UserScoringApi
import app.data.search.SearchRepository
import app.serialization.ServiceDefinitions
import app.upload.TariffRepository
import app.transactions.api.TransactionRepository
import turnover.storage.TurnoverRemoteSource
import app.api.UploadService
import voucher.api.VoucherRepository

import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto
import com.norvivel.tara.features.acceptors.mlp.`ComposableSingletons$MerchantListingScreenKt`
import com.norvivel.tara.features.notification.DeepLinkHandler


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
        // Every definition in this branch is a singleton, built on first request and reused.
        module.single<String>(baseUrlQualifier) { baseUrlFactory(this, it) as String }
        val timeoutQualifier = StringValue("NETWORK_TIMEOUT")
        val timeoutFactory = LambdaDispatcher(7)
        // Bound as Int, so the NETWORK_TIMEOUT value is resolved as an Int, never as a String.
        module.single<Int>(timeoutQualifier) { timeoutFactory(this, it) as Int }
        val preferencesQualifier = StringValue("PREFERENCES_NAME")
        val preferencesFactory = BlocksDefinitionFactory(2)
        module.single<String>(preferencesQualifier) { preferencesFactory(this, it) as String }
        val deepLinkFactory = androidx.compose.runtime.saveable.DefinitionDispatcher(3)
        // With no qualifier, DeepLinkHandler is resolved by its type alone. Only one unqualified
        // definition of that type can be registered.
        module.single<DeepLinkHandler> { deepLinkFactory(this, it) as DeepLinkHandler }
        Unit
      }

      10 -> {
        val module = input as ModuleDefinitionScope
        val configFactory = androidx.compose.foundation.DefinitionDispatcher(7)
        // Every repository and API below is a singleton with no qualifier, built when first
        // requested; each class appears once.
        module.single<ConfigRepository> { configFactory(this, it) as ConfigRepository }
        val authUseCaseFactory = BlocksDefinitionFactory(4)
        module.single<AuthUseCase> { authUseCaseFactory(this, it) as AuthUseCase }
        val profileFactory = androidx.compose.foundation.gestures.KoinDefinitionFunction(4)
        module.single<ProfileRepository> { profileFactory(this, it) as ProfileRepository }
        val transactionFactory = androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridFeatureDefinitions(3)
        module.single<TransactionRepository> { transactionFactory(this, it) as TransactionRepository }
        val locationApiFactory = androidx.compose.foundation.lazy.SaverAndFactoryDispatcher(6)
        module.single<LocationApi> { locationApiFactory(this, it) as LocationApi }
        val merchantsRemoteFactory = androidx.compose.ui.text.h(5)
        module.single<MerchantsRemoteService> { merchantsRemoteFactory(this, it) as MerchantsRemoteService }
        val billRepositoryFactory = androidx.compose.foundation.gestures.KoinDefinitionFunction(5)
        module.single<BillRepository> { billRepositoryFactory(this, it) as BillRepository }
        val accountFactory = androidx.compose.ui.text.i(5)
        module.single<AccountRepository> { accountFactory(this, it) as AccountRepository }
        val turnoverFactory = DefinitionDispatcher(6)
        module.single<TurnoverRemoteSource> { turnoverFactory(this, it) as TurnoverRemoteSource }
        val loyaltyFactory = KoinFactoryLambda(6)
        module.single<LoyaltyRepository> { loyaltyFactory(this, it) as LoyaltyRepository }
        val installmentApiFactory = KoinModuleDefinition(3)
        module.single<InstallmentApi> { installmentApiFactory(this, it) as InstallmentApi }
        val purchaseProfileFactory = androidx.compose.foundation.DefinitionDispatcher(8)
        module.single<PurchaseProfileRepository> { purchaseProfileFactory(this, it) as PurchaseProfileRepository }
        val directDebitRepositoryFactory = androidx.compose.foundation.lazy.LazyKoinModuleDefinitions(6)
        module.single<DirectDebitRepository> { directDebitRepositoryFactory(this, it) as DirectDebitRepository }
        val bnplFactory = ServiceDefinitionFactory(3)
        module.single<BnplApi> { bnplFactory(this, it) as BnplApi }
        val acceptorScreenUpdaterFactory = DefinitionFactory(8)
        module.single<AcceptorScreenUpdater> { acceptorScreenUpdaterFactory(this, it) as AcceptorScreenUpdater }
        val favoritesFactory = KoinModuleDefinition(4)
        module.single<FavoritesRepository> { favoritesFactory(this, it) as FavoritesRepository }
        val cashOutFactory = ComposeKoinLambda(10)
        module.single<CashOutApi> { cashOutFactory(this, it) as CashOutApi }
        val paramsFactory = LambdaDispatcher(11)
        module.single<ParamsRepository> { paramsFactory(this, it) as ParamsRepository }
        val uploadFactory = ComposeKoinLambda(8)
        module.single<UploadService> { uploadFactory(this, it) as UploadService }
        val tariffFactory = LambdaDispatcher(9)
        module.single<TariffRepository> { tariffFactory(this, it) as TariffRepository }
        val userScoringFactory = androidx.compose.runtime.saveable.DefinitionDispatcher(5)
        module.single<UserScoringApi> { userScoringFactory(this, it) as UserScoringApi }
        val customerClubFactory = androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridFeatureDefinitions(2)
        module.single<CustomerClubService> { customerClubFactory(this, it) as CustomerClubService }
        val directDebitApiFactory = DispatchingFunction(5)
        module.single<DirectDebitApi> { directDebitApiFactory(this, it) as DirectDebitApi }
        val chargeNetFactory = ServiceDefinitions(5)
        module.single<ChargeNetApi> { chargeNetFactory(this, it) as ChargeNetApi }
        val voucherFactory = LazyUiDefinitionFactory(3)
        module.single<VoucherRepository> { voucherFactory(this, it) as VoucherRepository }
        val loanFactory = ModuleDefinition(6)
        module.single<LoanService> { loanFactory(this, it) as LoanService }
        val giftCardFactory = KoinDefinitionFactory(7)
        module.single<GiftCardRepository> { giftCardFactory(this, it) as GiftCardRepository }
        val acceptorsApiFactory = ModuleDefinitionFactory(4)
        module.single<AcceptorsApi> { acceptorsApiFactory(this, it) as AcceptorsApi }
        val searchFactory = androidx.compose.foundation.lazy.SaverAndFactoryDispatcher(5)
        module.single<SearchRepository> { searchFactory(this, it) as SearchRepository }
        val assetBankingFactory = androidx.compose.ui.text.h(4)
        module.single<InstallmentAssetBankingRepository> { assetBankingFactory(this, it) as InstallmentAssetBankingRepository }
        val ratingFactory = androidx.compose.ui.text.i(4)
        module.single<RatingRepository> { ratingFactory(this, it) as RatingRepository }
        val inAppMessagingFactory = DefinitionDispatcher(5)
        module.single<InAppMessagingRepository> { inAppMessagingFactory(this, it) as InAppMessagingRepository }
        val campaignFactory = KoinFactoryLambda(5)
        module.single<CampaignService> { campaignFactory(this, it) as CampaignService }
        val serviceApiFactory = androidx.compose.foundation.lazy.LazyKoinModuleDefinitions(5)
        module.single<ServiceApi> { serviceApiFactory(this, it) as ServiceApi }
        val loanCategoryFactory = ServiceDefinitionFactory(2)
        module.single<LoanCategoryApi> { loanCategoryFactory(this, it) as LoanCategoryApi }
        val billApiFactory = DefinitionFactory(7)
        module.single<BillApi> { billApiFactory(this, it) as BillApi }
        val addressFactory = ComposeKoinLambda(9)
        module.single<AddressRepository> { addressFactory(this, it) as AddressRepository }
        val discountFactory = LambdaDispatcher(10)
        module.single<DiscountService> { discountFactory(this, it) as DiscountService }
        val discountValidationFactory = BlocksDefinitionFactory(5)
        module.single<DiscountCodeValidationService> { discountValidationFactory(this, it) as DiscountCodeValidationService }
        val microInvestmentFactory = androidx.compose.runtime.saveable.DefinitionDispatcher(6)
        module.single<MicroInvestmentApi> { microInvestmentFactory(this, it) as MicroInvestmentApi }
        val microInvestmentKycFactory = DispatchingFunction(6)
        module.single<MicroInvestmentKycApi> { microInvestmentKycFactory(this, it) as MicroInvestmentKycApi }
        val preLoginFactory = ServiceDefinitions(6)
        module.single<PreLoginRepository> { preLoginFactory(this, it) as PreLoginRepository }
        val bannerFactory = LazyUiDefinitionFactory(4)
        module.single<BannerRepository> { bannerFactory(this, it) as BannerRepository }
        val checkFactory = ModuleDefinition(7)
        module.single<CheckRepository> { checkFactory(this, it) as CheckRepository }
        val referralFactory = KoinDefinitionFactory(8)
        module.single<DashboardReferralService> { referralFactory(this, it) as DashboardReferralService }
        val acceptorApiServiceFactory = ModuleDefinitionFactory(5)
        module.single<AcceptorApiService> { acceptorApiServiceFactory(this, it) as AcceptorApiService }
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
