/*
 * Packs several unrelated one-argument function bodies into one class, and the Int selector given
 * at construction picks which body every call to invoke runs. The selector-0 body and the fallback
 * body run SQL on a SQLiteConnection: one clears the alert table and the other reads recent search
 * history into DTOs. Bodies 1 to 8 call Compose UI, animation and selection helpers or dismiss a
 * dialog, while bodies 9 and 10 fill a Koin Module with lazily built root-scope singletons. Every
 * body except 6 and 7 casts its input with as, so the caller must pass the type the chosen body
 * expects or get a ClassCastException. The file-level suppression lets the code reach library
 * members that are not public, such as the internal SelectionRegistrarImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.alert.db

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.restore
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import accountshare.AccountShareRepository as AccountRepository
import repository.AcceptorApiService
import app.network.cashreward.AddressRepository
import app.api2.InstallmentAssetBankingRepository
import app.auth.api.AuthUseCase
import api.banner.BannerRepository
import bill.BillRepository
import app.bill.api.BillRepository as BillApi
import app.acceptors.blocks.DefinitionFactory2 as BlocksDefinitionFactory
import app.acceptors.blocks.DefinitionDispatcher
import app.acceptors.blocks.DefinitionFactory
import app.acceptors.blocks.DispatchingFunction2 as DispatchingFunction
import app.acceptors.blocks.ModuleDefinition
import app.acceptors.blocks.ModuleDefinitionFactory
import app.bnpl.BnplInstallmentRepository
import app.campaign.CampaignService
import app.cashout.CashOutApi
import netapi.ChargeNetApi
import dravenix.CustomerClubService
import app.config.db.ConfigRepository
import app.network.directdebit.DirectDebitApi
import app.koin.ComposeKoinLambda
import di.KoinModuleDefinition
import koin.AcceptorScreenContent
import directdebit.DirectDebitRepository
import app.discount.api.DiscountCodeValidationService
import app.discount.api.DiscountService
import app.dispatch.ProfileRepository
import app.dispatch.SimpleActionFunction
import app.di2.ServiceDefinitionFactory
import app.session.api.FavoritesRepository
import giftcard.GiftCardRepository
import app.data.installment.InstallmentRepository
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
import org.koin.core.module.Module
import app.network.ServiceRepository
import params.ParamsRepository
import prelogin.PreLoginRepository
import app.purchase.api.ProfileRepository as PurchaseProfileRepository
import org.koin.core.qualifier.StringQualifier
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
import com.norvivel.tara.features.acceptors.mlp.MerchantListingItemSkeleton
import com.norvivel.tara.features.notification.DeepLinkHandler

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import app.di2.definitions
import app.di2.options
import app.navigation2.ExtractorFactory
import org.koin.core.registry.ScopeRegistry.Companion.rootScopeQualifier

/** Runs one of several function bodies, chosen by [selector]. */
class ModuleLambda(@JvmField val selector: Int) : (Any?) -> Any? {
  /**
   * The result depends on the branch: null for 0, Unit for 1, 8, 9 and 10, the called library
   * function's result for 2 to 7, and a list of HistorySearchDto for every other selector.
   * Branches 0 and 10 and the fallback use return, so they leave invoke directly instead of
   * yielding a value for the when.
   */
  override operator fun invoke(input: Any?): Any? {
    // selector never changes after construction, so one instance always takes the same branch. Any
    // value outside 0 to 10, negative values included, falls through to the search-history query
    // at the end.
    return when (selector) {
      0 -> {
        // A null input also fails this cast, because SQLiteConnection is a non-null type.
        val _argThis = input as SQLiteConnection
        // There is no WHERE clause, so every AlertInfo row is removed.
        val _stmt: SQLiteStatement = _argThis.prepare("DELETE FROM AlertInfo")
        try {
          // A DELETE yields no rows, so a single step runs the whole statement, and its Boolean
          // result is not used.
          _stmt.step()
        } finally {
          // Closing in finally releases the prepared statement even when step throws, and the
          // exception still reaches the caller.
          _stmt.close()
        }
        // Nothing is read back, so the branch reports null rather than a count of deleted rows.
        return null
      }

      1 -> {
        // Adds a fixed block of placeholder rows to the caller's lazy list.
        val scope = input as LazyListScope
        // This adds ten items, indices 0 to 9, and each is drawn as a MerchantListingItemSkeleton.
        // The key lambda maps each index to a key, and Compose lazy lists require those keys to be
        // distinct and, on Android, storable in a Bundle. Because of type erasure, the cast to
        // (Int) -> Any is checked at runtime only against the function interface.
        scope.items(10, key = SimpleActionFunction(1) as (Int) -> Any,
          itemContent = { MerchantListingItemSkeleton() })
          Unit
      }

      // Calls a Compose member that is not public on the transition state passed in, reached
      // through the file-level suppression.
      2 -> (input as SeekableTransitionState<*>).onTotalDurationChanged()
      // Reads the vector's four components in order as left, top, right and bottom. For example, a
      // vector of (0, 0, 100, 50) becomes a Rect 100 wide and 50 tall.
      3 -> Rect.VectorConverter.convertFromVector(input as AnimationVector4D)
      // Marks the semantics node as a group of selectable children, so accessibility services
      // treat items such as radio buttons inside it as one set.
      4 -> (input as SemanticsPropertyReceiver).selectableGroup()
      // Rebuilds a selection registrar from the Long value that its Saver stored when state was
      // saved.
      5 -> SelectionRegistrarImpl.Saver.restore(input as Long)
      // The input is passed through without a cast. Branches 6 and 7 make the identical call, so
      // either selector gives the same result.
      6 -> restore<Any?>(input)
      7 -> restore<Any?>(input)
      8 -> {
          // Dismissing the dialog is the only effect, and the branch returns Unit.
          val dialog = input as SingleButtonDialog
          dialog.dismiss()
          Unit
      }

      9 -> {
        // Registers four root-scope singletons in the given module. They are a String qualified by
        // BASE_URL, a Long and a second String whose qualifiers come from
        // ExtractorFactory.addDefinition with the names NETWORK_TIMEOUT and PREFERENCES_NAME, and
        // an unqualified DeepLinkHandler. Each definition's options are set before it is handed to
        // the module's collection.
        val module = input as Module
        // Koin keys a binding by type, qualifier and scope. This qualifier is what lets the
        // base-URL String sit beside the preferences String registered below without the two keys
        // colliding.
        val baseUrlQualifier = StringQualifier("BASE_URL")
        val baseUrlFactory = ComposeKoinLambda(6)
        // One Kind value serves all four definitions, so each of them resolves to a single shared
        // instance.
        val kind = Kind.Singleton
        // rootScopeQualifier places the binding in the root scope, so it can be resolved from
        // anywhere without opening a scope first.
        val baseUrlDefinition = BeanDefinition<Any?>(rootScopeQualifier, String::class, baseUrlQualifier, baseUrlFactory, kind)
        val baseUrlOptions = baseUrlDefinition.options
        // With isCreatedAtStart false and Kind.Singleton, the value is built on first request and
        // reused after that. Whether this entry may replace one already registered under the
        // same type and qualifier is decided by the Koin application (Koin 4), not by override.
        baseUrlOptions.isCreatedAtStart = false
        baseUrlOptions.override = false
        // Every add in this branch writes to this one collection of the module passed in.
        val definitions = module.definitions
        // Adds the definition and yields the qualifier for the next one
        val timeoutQualifier = ExtractorFactory.addDefinition(definitions, baseUrlDefinition, "NETWORK_TIMEOUT")
        val timeoutFactory = AcceptorScreenContent(7)
        // Bound as Long, the type its readers (the HTTP clients' timeouts) resolve it by.
        val timeoutDefinition = BeanDefinition<Any?>(rootScopeQualifier, Long::class, timeoutQualifier, timeoutFactory, kind)
        val timeoutOptions = timeoutDefinition.options
        timeoutOptions.isCreatedAtStart = false
        timeoutOptions.override = false
        // The timeout definition enters the module only here, after both of its options are set.
        // The qualifier returned here then keys the preferences String.
        val preferencesQualifier = ExtractorFactory.addDefinition(definitions, timeoutDefinition, "PREFERENCES_NAME")
        val preferencesFactory = BlocksDefinitionFactory(2)
        val preferencesDefinition = BeanDefinition<Any?>(rootScopeQualifier, String::class, preferencesQualifier, preferencesFactory, kind)
        val preferencesOptions = preferencesDefinition.options
        preferencesOptions.isCreatedAtStart = false
        preferencesOptions.override = false
        // The last qualified definition has no follower that needs a qualifier, so it goes
        // straight into the collection instead of through addDefinition.
        definitions.add(preferencesDefinition)
        val deepLinkFactory = androidx.compose.runtime.saveable.DefinitionDispatcher(3)
        // A null qualifier means DeepLinkHandler is resolved by its type alone, so only one
        // binding can hold this root-scope key.
        val deepLinkDefinition = BeanDefinition<Any?>(rootScopeQualifier, DeepLinkHandler::class, null, deepLinkFactory, kind)
        val deepLinkOptions = deepLinkDefinition.options
        deepLinkOptions.isCreatedAtStart = false
        deepLinkOptions.override = false
        definitions.add(deepLinkDefinition)
        Unit
      }

      10 -> {
        // Registers unqualified root-scope singletons for the app's repositories, APIs and
        // services, one per type. Each follows the same four steps: build a factory, wrap it in a
        // BeanDefinition keyed by the type, switch off eager creation and override, then add it to
        // the module. Because eager creation is off, the order of these adds does not fix the
        // order in which instances are built, and each one is built when it is first resolved.
        val module = input as Module
        val configFactory = androidx.compose.foundation.DefinitionDispatcher(7)
        // Shared by every definition below, so all of them are singletons.
        val kind = Kind.Singleton
        val configDefinition = BeanDefinition<Any?>(rootScopeQualifier, ConfigRepository::class, null, configFactory, kind)
        val configOptions = configDefinition.options
        // Loading this module builds nothing for this type, and the repository is constructed on
        // its first request.
        configOptions.isCreatedAtStart = false
        configOptions.override = false
        // Fetched once and reused for every add in this branch.
        val definitions = module.definitions
        definitions.add(configDefinition)
        val authUseCaseFactory = BlocksDefinitionFactory(4)
        val authUseCaseDefinition = BeanDefinition<Any?>(rootScopeQualifier, AuthUseCase::class, null, authUseCaseFactory, kind)
        val authUseCaseOptions = authUseCaseDefinition.options
        authUseCaseOptions.isCreatedAtStart = false
        authUseCaseOptions.override = false
        definitions.add(authUseCaseDefinition)
        val profileFactory = androidx.compose.foundation.gestures.KoinDefinitionFunction(4)
        // This ProfileRepository and the one bound later as PurchaseProfileRepository are
        // different classes imported under different names. Their keys therefore do not clash,
        // even though both are unqualified.
        val profileDefinition = BeanDefinition<Any?>(rootScopeQualifier, ProfileRepository::class, null, profileFactory, kind)
        val profileOptions = profileDefinition.options
        profileOptions.isCreatedAtStart = false
        profileOptions.override = false
        definitions.add(profileDefinition)
        val transactionFactory = androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridFeatureDefinitions(3)
        val transactionDefinition = BeanDefinition<Any?>(rootScopeQualifier, TransactionRepository::class, null, transactionFactory, kind)
        val transactionOptions = transactionDefinition.options
        transactionOptions.isCreatedAtStart = false
        transactionOptions.override = false
        definitions.add(transactionDefinition)
        val locationApiFactory = androidx.compose.foundation.lazy.SaverAndFactoryDispatcher(6)
        val locationApiDefinition = BeanDefinition<Any?>(rootScopeQualifier, LocationApi::class, null, locationApiFactory, kind)
        val locationApiOptions = locationApiDefinition.options
        locationApiOptions.isCreatedAtStart = false
        locationApiOptions.override = false
        definitions.add(locationApiDefinition)
        val merchantsRemoteFactory = androidx.compose.ui.text.h(5)
        val merchantsRemoteDefinition = BeanDefinition<Any?>(rootScopeQualifier, MerchantsRemoteService::class, null, merchantsRemoteFactory, kind)
        val merchantsRemoteOptions = merchantsRemoteDefinition.options
        merchantsRemoteOptions.isCreatedAtStart = false
        merchantsRemoteOptions.override = false
        definitions.add(merchantsRemoteDefinition)
        val billRepositoryFactory = androidx.compose.foundation.gestures.KoinDefinitionFunction(5)
        // bill.BillRepository here and app.bill.api.BillRepository, bound later as BillApi, are
        // separate types, so both bindings keep distinct keys.
        val billRepositoryDefinition = BeanDefinition<Any?>(rootScopeQualifier, BillRepository::class, null, billRepositoryFactory, kind)
        val billRepositoryOptions = billRepositoryDefinition.options
        billRepositoryOptions.isCreatedAtStart = false
        billRepositoryOptions.override = false
        definitions.add(billRepositoryDefinition)
        val accountFactory = androidx.compose.ui.text.i(5)
        // AccountRepository is the import alias of AccountShareRepository, so the binding is keyed
        // by that class.
        val accountDefinition = BeanDefinition<Any?>(rootScopeQualifier, AccountRepository::class, null, accountFactory, kind)
        val accountOptions = accountDefinition.options
        accountOptions.isCreatedAtStart = false
        accountOptions.override = false
        definitions.add(accountDefinition)
        val turnoverFactory = DefinitionDispatcher(6)
        val turnoverDefinition = BeanDefinition<Any?>(rootScopeQualifier, TurnoverRemoteSource::class, null, turnoverFactory, kind)
        val turnoverOptions = turnoverDefinition.options
        turnoverOptions.isCreatedAtStart = false
        turnoverOptions.override = false
        definitions.add(turnoverDefinition)
        val loyaltyFactory = KoinFactoryLambda(6)
        val loyaltyDefinition = BeanDefinition<Any?>(rootScopeQualifier, LoyaltyRepository::class, null, loyaltyFactory, kind)
        val loyaltyOptions = loyaltyDefinition.options
        loyaltyOptions.isCreatedAtStart = false
        loyaltyOptions.override = false
        definitions.add(loyaltyDefinition)
        val installmentApiFactory = KoinModuleDefinition(3)
        val installmentApiDefinition = BeanDefinition<Any?>(rootScopeQualifier, InstallmentRepository::class, null, installmentApiFactory, kind)
        val installmentApiOptions = installmentApiDefinition.options
        installmentApiOptions.isCreatedAtStart = false
        installmentApiOptions.override = false
        definitions.add(installmentApiDefinition)
        val purchaseProfileFactory = androidx.compose.foundation.DefinitionDispatcher(8)
        val purchaseProfileDefinition = BeanDefinition<Any?>(rootScopeQualifier, PurchaseProfileRepository::class, null, purchaseProfileFactory, kind)
        val purchaseProfileOptions = purchaseProfileDefinition.options
        purchaseProfileOptions.isCreatedAtStart = false
        purchaseProfileOptions.override = false
        definitions.add(purchaseProfileDefinition)
        val directDebitRepositoryFactory = androidx.compose.foundation.lazy.LazyKoinModuleDefinitions(6)
        val directDebitRepositoryDefinition = BeanDefinition<Any?>(rootScopeQualifier, DirectDebitRepository::class, null, directDebitRepositoryFactory, kind)
        val directDebitRepositoryOptions = directDebitRepositoryDefinition.options
        directDebitRepositoryOptions.isCreatedAtStart = false
        directDebitRepositoryOptions.override = false
        definitions.add(directDebitRepositoryDefinition)
        val bnplFactory = ServiceDefinitionFactory(3)
        val bnplDefinition = BeanDefinition<Any?>(rootScopeQualifier, BnplInstallmentRepository::class, null, bnplFactory, kind)
        val bnplOptions = bnplDefinition.options
        bnplOptions.isCreatedAtStart = false
        bnplOptions.override = false
        definitions.add(bnplDefinition)
        val acceptorScreenUpdaterFactory = DefinitionFactory(8)
        // AlertCleaner has no import, so it resolves to the class of that name in this file's
        // package.
        val acceptorScreenUpdaterDefinition = BeanDefinition<Any?>(rootScopeQualifier, AlertCleaner::class, null, acceptorScreenUpdaterFactory, kind)
        val acceptorScreenUpdaterOptions = acceptorScreenUpdaterDefinition.options
        acceptorScreenUpdaterOptions.isCreatedAtStart = false
        acceptorScreenUpdaterOptions.override = false
        definitions.add(acceptorScreenUpdaterDefinition)
        val favoritesFactory = KoinModuleDefinition(4)
        val favoritesDefinition = BeanDefinition<Any?>(rootScopeQualifier, FavoritesRepository::class, null, favoritesFactory, kind)
        val favoritesOptions = favoritesDefinition.options
        favoritesOptions.isCreatedAtStart = false
        favoritesOptions.override = false
        definitions.add(favoritesDefinition)
        val cashOutFactory = ComposeKoinLambda(10)
        val cashOutDefinition = BeanDefinition<Any?>(rootScopeQualifier, CashOutApi::class, null, cashOutFactory, kind)
        val cashOutOptions = cashOutDefinition.options
        cashOutOptions.isCreatedAtStart = false
        cashOutOptions.override = false
        definitions.add(cashOutDefinition)
        val paramsFactory = AcceptorScreenContent(11)
        val paramsDefinition = BeanDefinition<Any?>(rootScopeQualifier, ParamsRepository::class, null, paramsFactory, kind)
        val paramsOptions = paramsDefinition.options
        paramsOptions.isCreatedAtStart = false
        paramsOptions.override = false
        definitions.add(paramsDefinition)
        val uploadFactory = ComposeKoinLambda(8)
        val uploadDefinition = BeanDefinition<Any?>(rootScopeQualifier, UploadService::class, null, uploadFactory, kind)
        val uploadOptions = uploadDefinition.options
        uploadOptions.isCreatedAtStart = false
        uploadOptions.override = false
        definitions.add(uploadDefinition)
        val tariffFactory = AcceptorScreenContent(9)
        val tariffDefinition = BeanDefinition<Any?>(rootScopeQualifier, TariffRepository::class, null, tariffFactory, kind)
        val tariffOptions = tariffDefinition.options
        tariffOptions.isCreatedAtStart = false
        tariffOptions.override = false
        definitions.add(tariffDefinition)
        val userScoringFactory = androidx.compose.runtime.saveable.DefinitionDispatcher(5)
        val userScoringDefinition = BeanDefinition<Any?>(rootScopeQualifier, UserScoringApi::class, null, userScoringFactory, kind)
        val userScoringOptions = userScoringDefinition.options
        userScoringOptions.isCreatedAtStart = false
        userScoringOptions.override = false
        definitions.add(userScoringDefinition)
        val customerClubFactory = androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridFeatureDefinitions(2)
        val customerClubDefinition = BeanDefinition<Any?>(rootScopeQualifier, CustomerClubService::class, null, customerClubFactory, kind)
        val customerClubOptions = customerClubDefinition.options
        customerClubOptions.isCreatedAtStart = false
        customerClubOptions.override = false
        definitions.add(customerClubDefinition)
        val directDebitApiFactory = DispatchingFunction(5)
        // DirectDebitApi and the DirectDebitRepository bound earlier are different types, so each
        // one gets its own unqualified key.
        val directDebitApiDefinition = BeanDefinition<Any?>(rootScopeQualifier, DirectDebitApi::class, null, directDebitApiFactory, kind)
        val directDebitApiOptions = directDebitApiDefinition.options
        directDebitApiOptions.isCreatedAtStart = false
        directDebitApiOptions.override = false
        definitions.add(directDebitApiDefinition)
        val chargeNetFactory = ServiceDefinitions(5)
        val chargeNetDefinition = BeanDefinition<Any?>(rootScopeQualifier, ChargeNetApi::class, null, chargeNetFactory, kind)
        val chargeNetOptions = chargeNetDefinition.options
        chargeNetOptions.isCreatedAtStart = false
        chargeNetOptions.override = false
        definitions.add(chargeNetDefinition)
        val voucherFactory = LazyUiDefinitionFactory(3)
        val voucherDefinition = BeanDefinition<Any?>(rootScopeQualifier, VoucherRepository::class, null, voucherFactory, kind)
        val voucherOptions = voucherDefinition.options
        voucherOptions.isCreatedAtStart = false
        voucherOptions.override = false
        definitions.add(voucherDefinition)
        val loanFactory = ModuleDefinition(6)
        val loanDefinition = BeanDefinition<Any?>(rootScopeQualifier, LoanService::class, null, loanFactory, kind)
        val loanOptions = loanDefinition.options
        loanOptions.isCreatedAtStart = false
        loanOptions.override = false
        definitions.add(loanDefinition)
        val giftCardFactory = KoinDefinitionFactory(7)
        val giftCardDefinition = BeanDefinition<Any?>(rootScopeQualifier, GiftCardRepository::class, null, giftCardFactory, kind)
        val giftCardOptions = giftCardDefinition.options
        giftCardOptions.isCreatedAtStart = false
        giftCardOptions.override = false
        definitions.add(giftCardDefinition)
        val acceptorsApiFactory = ModuleDefinitionFactory(4)
        val acceptorsApiDefinition = BeanDefinition<Any?>(rootScopeQualifier, AcceptorsApi::class, null, acceptorsApiFactory, kind)
        val acceptorsApiOptions = acceptorsApiDefinition.options
        acceptorsApiOptions.isCreatedAtStart = false
        acceptorsApiOptions.override = false
        definitions.add(acceptorsApiDefinition)
        val searchFactory = androidx.compose.foundation.lazy.SaverAndFactoryDispatcher(5)
        val searchDefinition = BeanDefinition<Any?>(rootScopeQualifier, SearchRepository::class, null, searchFactory, kind)
        val searchOptions = searchDefinition.options
        searchOptions.isCreatedAtStart = false
        searchOptions.override = false
        definitions.add(searchDefinition)
        val assetBankingFactory = androidx.compose.ui.text.h(4)
        val assetBankingDefinition = BeanDefinition<Any?>(rootScopeQualifier, InstallmentAssetBankingRepository::class, null, assetBankingFactory, kind)
        val assetBankingOptions = assetBankingDefinition.options
        assetBankingOptions.isCreatedAtStart = false
        assetBankingOptions.override = false
        definitions.add(assetBankingDefinition)
        val ratingFactory = androidx.compose.ui.text.i(4)
        val ratingDefinition = BeanDefinition<Any?>(rootScopeQualifier, RatingRepository::class, null, ratingFactory, kind)
        val ratingOptions = ratingDefinition.options
        ratingOptions.isCreatedAtStart = false
        ratingOptions.override = false
        definitions.add(ratingDefinition)
        val inAppMessagingFactory = DefinitionDispatcher(5)
        val inAppMessagingDefinition = BeanDefinition<Any?>(rootScopeQualifier, InAppMessagingRepository::class, null, inAppMessagingFactory, kind)
        val inAppMessagingOptions = inAppMessagingDefinition.options
        inAppMessagingOptions.isCreatedAtStart = false
        inAppMessagingOptions.override = false
        definitions.add(inAppMessagingDefinition)
        val campaignFactory = KoinFactoryLambda(5)
        val campaignDefinition = BeanDefinition<Any?>(rootScopeQualifier, CampaignService::class, null, campaignFactory, kind)
        val campaignOptions = campaignDefinition.options
        campaignOptions.isCreatedAtStart = false
        campaignOptions.override = false
        definitions.add(campaignDefinition)
        val serviceApiFactory = androidx.compose.foundation.lazy.LazyKoinModuleDefinitions(5)
        val serviceApiDefinition = BeanDefinition<Any?>(rootScopeQualifier, ServiceRepository::class, null, serviceApiFactory, kind)
        val serviceApiOptions = serviceApiDefinition.options
        serviceApiOptions.isCreatedAtStart = false
        serviceApiOptions.override = false
        definitions.add(serviceApiDefinition)
        val loanCategoryFactory = ServiceDefinitionFactory(2)
        val loanCategoryDefinition = BeanDefinition<Any?>(rootScopeQualifier, LoanCategoryApi::class, null, loanCategoryFactory, kind)
        val loanCategoryOptions = loanCategoryDefinition.options
        loanCategoryOptions.isCreatedAtStart = false
        loanCategoryOptions.override = false
        definitions.add(loanCategoryDefinition)
        val billApiFactory = DefinitionFactory(7)
        val billApiDefinition = BeanDefinition<Any?>(rootScopeQualifier, BillApi::class, null, billApiFactory, kind)
        val billApiOptions = billApiDefinition.options
        billApiOptions.isCreatedAtStart = false
        billApiOptions.override = false
        definitions.add(billApiDefinition)
        val addressFactory = ComposeKoinLambda(9)
        val addressDefinition = BeanDefinition<Any?>(rootScopeQualifier, AddressRepository::class, null, addressFactory, kind)
        val addressOptions = addressDefinition.options
        addressOptions.isCreatedAtStart = false
        addressOptions.override = false
        definitions.add(addressDefinition)
        val discountFactory = AcceptorScreenContent(10)
        val discountDefinition = BeanDefinition<Any?>(rootScopeQualifier, DiscountService::class, null, discountFactory, kind)
        val discountOptions = discountDefinition.options
        discountOptions.isCreatedAtStart = false
        discountOptions.override = false
        definitions.add(discountDefinition)
        val discountValidationFactory = BlocksDefinitionFactory(5)
        val discountValidationDefinition = BeanDefinition<Any?>(rootScopeQualifier, DiscountCodeValidationService::class, null, discountValidationFactory, kind)
        val discountValidationOptions = discountValidationDefinition.options
        discountValidationOptions.isCreatedAtStart = false
        discountValidationOptions.override = false
        definitions.add(discountValidationDefinition)
        val microInvestmentFactory = androidx.compose.runtime.saveable.DefinitionDispatcher(6)
        val microInvestmentDefinition = BeanDefinition<Any?>(rootScopeQualifier, MicroInvestmentApi::class, null, microInvestmentFactory, kind)
        val microInvestmentOptions = microInvestmentDefinition.options
        microInvestmentOptions.isCreatedAtStart = false
        microInvestmentOptions.override = false
        definitions.add(microInvestmentDefinition)
        val microInvestmentKycFactory = DispatchingFunction(6)
        val microInvestmentKycDefinition = BeanDefinition<Any?>(rootScopeQualifier, MicroInvestmentKycApi::class, null, microInvestmentKycFactory, kind)
        val microInvestmentKycOptions = microInvestmentKycDefinition.options
        microInvestmentKycOptions.isCreatedAtStart = false
        microInvestmentKycOptions.override = false
        definitions.add(microInvestmentKycDefinition)
        val preLoginFactory = ServiceDefinitions(6)
        val preLoginDefinition = BeanDefinition<Any?>(rootScopeQualifier, PreLoginRepository::class, null, preLoginFactory, kind)
        val preLoginOptions = preLoginDefinition.options
        preLoginOptions.isCreatedAtStart = false
        preLoginOptions.override = false
        definitions.add(preLoginDefinition)
        val bannerFactory = LazyUiDefinitionFactory(4)
        val bannerDefinition = BeanDefinition<Any?>(rootScopeQualifier, BannerRepository::class, null, bannerFactory, kind)
        val bannerOptions = bannerDefinition.options
        bannerOptions.isCreatedAtStart = false
        bannerOptions.override = false
        definitions.add(bannerDefinition)
        val checkFactory = ModuleDefinition(7)
        val checkDefinition = BeanDefinition<Any?>(rootScopeQualifier, CheckRepository::class, null, checkFactory, kind)
        val checkOptions = checkDefinition.options
        checkOptions.isCreatedAtStart = false
        checkOptions.override = false
        definitions.add(checkDefinition)
        val referralFactory = KoinDefinitionFactory(8)
        val referralDefinition = BeanDefinition<Any?>(rootScopeQualifier, DashboardReferralService::class, null, referralFactory, kind)
        val referralOptions = referralDefinition.options
        referralOptions.isCreatedAtStart = false
        referralOptions.override = false
        definitions.add(referralDefinition)
        val acceptorApiServiceFactory = ModuleDefinitionFactory(5)
        val acceptorApiServiceDefinition = BeanDefinition<Any?>(rootScopeQualifier, AcceptorApiService::class, null, acceptorApiServiceFactory, kind)
        val acceptorApiServiceOptions = acceptorApiServiceDefinition.options
        acceptorApiServiceOptions.isCreatedAtStart = false
        acceptorApiServiceOptions.override = false
        definitions.add(acceptorApiServiceDefinition)
        // return Unit leaves invoke at once rather than producing a value for the when.
        return Unit
      }

      else -> {
        // A null input, or any input that is not a connection, fails this cast before any SQL
        // runs.
        val _argThis = input as SQLiteConnection
        val _sql: String =
          "select * FROM HistorySearch ORDER BY id DESC  LIMIT 5"
        // The statement is prepared once and then stepped row by row. It must be closed
        // afterwards, which the finally block below ensures on every path.
        val _stmt: SQLiteStatement = _argThis.prepare(_sql)
        try {
          // select * leaves column positions to the table layout, so both indexes are looked up by
          // name once, before the loop. A missing column throws here, and the finally block still
          // closes the statement.
          val _columnIndexOfQuery: Int = getColumnIndexOrThrow(_stmt, "query")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          // Rows are appended in the order the query returns them, so the list order matches the
          // ORDER BY.
          val _result: MutableList<HistorySearchDto> = mutableListOf()
          // step returns true while a row is available and false after the last one, which ends
          // the loop.
          while (_stmt.step()) {
            val _item: HistorySearchDto
            // The NULL check comes before any read, so an SQL NULL becomes Kotlin null rather than
            // text. A row whose query is NULL then reaches the !! below and throws
            // NullPointerException, and no list is returned for that read.
            val _tmpQuery: String?
            if (_stmt.isNull(_columnIndexOfQuery)) {
              _tmpQuery = null
            } else {
              _tmpQuery = _stmt.getText(_columnIndexOfQuery)
            }
            val _tmpId: Long
            // The id is read as a Long with no NULL check.
            _tmpId = _stmt.getLong(_columnIndexOfId)
            // query is the table's non-null primary key.
            _item = HistorySearchDto(_tmpQuery!!, _tmpId)
            _result.add(_item)
          }
          // This returns from inside try, and the finally block still closes the statement before
          // the list reaches the caller.
          return _result
        } finally {
          _stmt.close()
        }
      }
    }
  }
}
