/*
 * Fixes an id per instance and, on each call, dispatches on it to unpack two untyped arguments.
 * Ids 0 to 3 read Compose values, returning a card's id or a saver's saveable form. Every higher
 * id treats the first argument as a Koin Scope and builds a database, HTTP client, repository, use
 * case or view model from definitions fetched out of that scope. Nothing is kept between calls, so
 * ids from 4 up produce a new object each time they run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.acceptors.blocks

import android.content.SharedPreferences

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextIndent
import androidx.room.Room

import com.norvivel.tara.appUtilities.base.network.TokenAuthenticator
import com.norvivel.tara.appUtilities.dataBase.OnBoardScreenDatabase
import com.norvivel.tara.appUtilities.koinDi.USER_DAO
import com.norvivel.tara.appUtilities.util.NetworkHandler
import com.norvivel.tara.appUtilities.util.mockserver.MockInterceptor
import com.norvivel.tara.data.home.HomeRepositoryImpl
import com.norvivel.tara.data.loan.LoanRepositoryImpl
import com.norvivel.tara.data.profile.UserDao
import com.norvivel.tara.domain.GetHomeWidgetUseCase
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import com.norvivel.tara.features.accountBarcode.AccountBarcodeViewModel
import com.norvivel.tara.features.city.CitySelectorViewModel
import com.norvivel.tara.features.creditSharing.CreditSharingViewModel
import com.norvivel.tara.features.ipg.IpgViewModel
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundDetailsViewModel
import com.norvivel.tara.features.rating.SurveyRatingViewModel
import com.norvivel.tara.features.service.charity.conditions.CharityConditionsViewModel
import com.norvivel.tara.features.service.loan.CancelLoanRequestViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.KycUserInfoViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestSupportSheetViewModel
import com.norvivel.tara.features.splash.SplashViewModel

import app.dispatch.ProfileRepository
import app.config.db.ConfigRepository
import app.discount.api.DiscountService
import app.data.installment.InstallmentRepository
import app.remote.HomeService
import app.remote.CheckRepository
import app.loan.api2.LoanApi
import app.loan.api2.LoanService
import app.api.merchant.AcceptorsApi
import app.valnovio.api.MicroInvestmentApi
import app.network.ServiceRepository
import repository.AcceptorApiService
import bill.BillRepository
import okhttp3.logging.HttpLoggingInterceptor
import club.ellazo.RatingRepository
import location.db.LocationApi
import accountshare.AccountShareRepository as AccountRepository

import okhttp3.OkHttpClient

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Shared two-argument body; [id] selects which list key, saver or dependency definition runs.
 */
class ModuleDefinition(val id: Int) : (Any?, Any?) -> Any? {
  /**
   * Arguments are cast to the types each branch expects, so a wrong or null argument throws at the
   * cast instead of returning null.
   */
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    return when (id) {
      // Only p2 is read here; p1 is ignored.
      0 -> {
        val center = p2 as ShoppingCenterCardUiModel
        center.id
      }
      // Saver declares save as an extension on SaverScope, so with brings it into scope and the
      // call returns whatever the saver produces for this state; ids 2 and 3 follow the same
      // pattern for text styles.
      1 -> with(LazyGridState.Saver) { (p1 as SaverScope).save(p2 as LazyGridState) }
      2 -> with(TextIndent.Saver) { (p1 as SaverScope).save(p2 as TextIndent) }
      3 -> with(LineHeightStyle.Saver) { (p1 as SaverScope).save(p2 as LineHeightStyle) }
      4 -> {
        val scope = p1 as Scope
        USER_DAO
        // androidContext only succeeds if Koin was started with an Android context.
        val context = scope.androidContext()
        // The fixed file name means every build opens the same on-disk database, while each call
        // still yields a new database object.
        Room.databaseBuilder(context, OnBoardScreenDatabase::class.java, "taraOnBoard.db").build()
      }
      5 -> {
        val scope = p1 as Scope
        // Resolution fails if no TokenAuthenticator was registered under exactly this qualifier
        // string.
        val tmpAuthenticator = scope.get<TokenAuthenticator>(StringQualifier("AUTHENTICATOR"))
        // OkHttp runs application interceptors in the order they are added, so HttpLoggingInterceptor
        // sees each request before MockInterceptor. OkHttp consults the authenticator only after a
        // 401 response.
        OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor()).addInterceptor(MockInterceptor())
            .authenticator(tmpAuthenticator).build()
      }
      6 -> {
        val scope = p1 as Scope
        // Retrofit generates a LoanApi implementation from the interface, using whatever
        // configuration the authenticated instance carries.
        LoanRepositoryImpl(scope.get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED")).create(LoanApi::class.java))
      }
      7 -> {
        val scope = p1 as Scope
        // Positional and named arguments mix here; the named ones tie the DAO and preferences to
        // their parameters regardless of their order.
        HomeRepositoryImpl(scope.get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED")).create(HomeService::class.java),
            userDao = scope.get<UserDao>(StringQualifier("USER_DAO")),
            pref = scope.get<SharedPreferences>(StringQualifier("PREFERENCES")))
      }
      8 -> {
        val scope = p1 as Scope
        // An unqualified get resolves by type alone, matching a CheckRepository definition
        // registered without a qualifier.
        GetHomeWidgetUseCase(scope.get<CheckRepository>())
      }
      9 -> {
        val scope = p1 as Scope
        // AccountRepository is an import alias, so Koin looks up AccountShareRepository itself.
        CreditSharingViewModel(scope.get<AccountRepository>(),
            scope.get<ProfileRepository>())
      }
      10 -> {
        val scope = p1 as Scope
        KycUserInfoViewModel(scope.get<SharedPreferences>(StringQualifier("PREFERENCES")),
            scope.get<MicroInvestmentApi>())
      }
      // Needs no dependencies, so p1 is not read.
      11 -> GoldRequestSupportSheetViewModel()
      12 -> {
        val scope = p1 as Scope
        // These six arguments are positional, so their order must match the constructor's
        // parameter order.
        NewAcceptorViewModel(scope.get<SharedPreferences>(StringQualifier("PREFERENCES")),
            scope.get<AcceptorsApi>(), scope.get<AcceptorApiService>(),
            scope.get<DiscountService>(), scope.get<ConfigRepository>(),
            scope.get<InstallmentRepository>())
      }
      13 -> {
        val scope = p1 as Scope
        // Every branch that needs preferences asks for the PREFERENCES qualifier, so renaming that
        // definition means updating each of them.
        SplashViewModel(scope.get<ConfigRepository>(),
            scope.get<SharedPreferences>(StringQualifier("PREFERENCES")))
      }
      14 -> {
        val scope = p1 as Scope
        // Only the location API is needed, looked up by type with no qualifier.
        CitySelectorViewModel(scope.get<LocationApi>())
      }
      15 -> {
        val scope = p1 as Scope
        AccountBarcodeViewModel(scope.get<ConfigRepository>(),
            scope.get<SharedPreferences>(StringQualifier("PREFERENCES")), scope.get<DiscountService>(),
            scope.get<NetworkHandler>())
      }
      16 -> {
        val scope = p1 as Scope
        // LoanService is a different type from the LoanApi created for id 6, so each needs its own
        // definition.
        CancelLoanRequestViewModel(scope.get<SharedPreferences>(StringQualifier("PREFERENCES")),
            scope.get<LoanService>())
      }
      17 -> {
        val scope = p1 as Scope
        FixedIncomeFundDetailsViewModel(scope.get<LoanService>(),
            scope.get<SharedPreferences>(StringQualifier("PREFERENCES")), scope.get<ConfigRepository>())
      }
      18 -> {
        val scope = p1 as Scope
        SurveyRatingViewModel(scope.get<SharedPreferences>(StringQualifier("PREFERENCES")),
            scope.get<RatingRepository>())
      }
      19 -> {
        val scope = p1 as Scope
        CharityConditionsViewModel(scope.get<SharedPreferences>(StringQualifier("PREFERENCES")),
            scope.get<ProfileRepository>(),
            scope.get<ServiceRepository>())
      }
      else -> {
        // Every id outside 0 to 19 lands here, so an id of 20 or -1 builds an IpgViewModel rather
        // than failing.
        val scope = p1 as Scope
        IpgViewModel(scope.get<BillRepository>(),
            scope.get<ConfigRepository>(),
            scope.get<ProfileRepository>())
      }
    }
  }
}
