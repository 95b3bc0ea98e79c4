/*
 * Every call runs one two-argument function whose meaning depends on the fixed kind. Kinds 0 and 1
 * build lazy-list keys, 2 to 4 save Compose values through a SaverScope, and 5 onward build
 * objects from a Koin Scope. Each branch casts its arguments unchecked, so callers must pass types
 * matching the kind or a ClassCastException is thrown. Scope-based branches pull dependencies with
 * scope.get and need the matching definitions registered, some under string qualifiers. The
 * file-wide suppression lets the saver branches reach Compose members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.acceptors.blocks

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.unit.TextUnit
import app.alert.db.AlertApi
import app.api.UploadService
import app.api.questions.UserScoringApi
import app.bill.api.BillApi
import app.campaign.CampaignService
import app.config.db.ConfigRepository
import app.database2.AppDatabase
import app.dispatch.ProfileRepository
import app.session.api.FavoritesRepository
import app.loan.api2.LoanService
import app.valnovio.api.MicroInvestmentApi
import app.network.directdebit.DirectDebitApi
import api.banner.BannerRepository
import com.norvivel.tara.data.alert.AlertDao
import com.norvivel.tara.data.alert.AlertRepositoryImpl
import com.norvivel.tara.data.bill.BillRepositoryImpl
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel
import com.norvivel.tara.features.activeSession.TerminateViewModel
import com.norvivel.tara.features.bnpl.directDebit.sheets.RemoveAuthorizationViewModel
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressViewModel
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.InstallmentsDetailViewModel
import com.norvivel.tara.features.ipg.IpgReceiptViewModel
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewCameraViewModel
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralConfirmViewModel
import com.norvivel.tara.features.loan.progress.LoanProgressViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterMerchantDetailsViewModel
import com.norvivel.tara.features.referral.SharedReferralInfoViewModel
import com.norvivel.tara.features.referral.referralinfo.ReferralInfoViewModel
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderPaymentDetailViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldPurchaseSheetViewModel
import data.referral.DashboardReferralService
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Key builders, saver functions and Koin definitions sharing one function object, chosen by [kind]. */
class DefinitionFactory(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
  /**
   * The chosen branch reruns on each call, so the Koin branches return a new object per invocation
   * rather than a cached one.
   */
  override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
    0 -> {
      // The index comes first and the product second; for product id 42 at index 3 the key is
      // 42_3, so the same id at different positions gives different keys.
      val index = first as Int
      val product = second as ProductCardUiModel
      "${product.id}_$index"
    }

    // The first argument is ignored and stories are keyed by id alone.
    1 -> {
      val story = second as StoryUiModel
      story.id
    }

    // Kinds 2 to 4 take the SaverScope first and the value second, and return whatever the chosen
    // saver produces.
    2 -> {
      with(SelectionRegistrarImpl.Saver) { (first as SaverScope).save(second as SelectionRegistrarImpl) }
    }

    3 -> {
      with(TextUnit.Saver) { (first as SaverScope).save(second as TextUnit) }
    }

    4 -> {
      with(SpanStyleSaver) { (first as SaverScope).save(second as SpanStyle) }
    }

    5 -> {
      val scope = first as Scope
      // Gets the database singleton from the scope's Context and returns its options DAO.
      AppDatabase.getInstance(scope.get<Context>()).optionsDao()
    }

    6 -> {
      val scope = first as Scope
      val context = scope.get<Context>()
      val preferenceName = scope.get<String>(StringQualifier("PREFERENCES_NAME"))
      // Mode 0 is Context.MODE_PRIVATE, and the file name is the string registered under
      // PREFERENCES_NAME.
      context.getSharedPreferences(preferenceName, 0)
    }

    7 -> {
      val scope = first as Scope
      // Builds the bill API proxy from the Retrofit registered as RETROFIT_AUTHENTICATED and wraps
      // it in a new repository.
      BillRepositoryImpl(scope.get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED")).create(BillApi::class.java))
    }

    8 -> {
      val scope = first as Scope
      // Uses the same authenticated Retrofit, plus the alert DAO registered under ALERT_DAO.
      AlertRepositoryImpl(scope.get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED")).create(AlertApi::class.java), scope.get<AlertDao>(StringQualifier("ALERT_DAO")))
    }

    9 -> {
      ShoppingCenterMerchantDetailsViewModel()
    }

    10 -> {
      val scope = first as Scope
      GoldPurchaseSheetViewModel(scope.get<MicroInvestmentApi>())
    }

    11 -> {
      val scope = first as Scope
      GoldOrderPaymentDetailViewModel(scope.get<BannerRepository>())
    }

    12 -> {
      val scope = first as Scope
      // Kinds 12, 17, 18 and 20 request SharedPreferences under the PREFERENCES qualifier, which
      // must be registered for them to resolve.
      ReferralInfoViewModel(scope.get<DashboardReferralService>(), scope.get<SharedPreferences>(StringQualifier("PREFERENCES")))
    }

    13 -> {
      SharedReferralInfoViewModel()
    }

    14 -> {
      val scope = first as Scope
      TerminateViewModel(scope.get<FavoritesRepository>())
    }

    15 -> {
      val scope = first as Scope
      BNPLProgressViewModel(scope.get<UserScoringApi>(), scope.get<CampaignService>(), scope.get<ConfigRepository>())
    }

    16 -> {
      val scope = first as Scope
      RemoveAuthorizationViewModel(scope.get<DirectDebitApi>())
    }

    17 -> {
      val scope = first as Scope
      LoanProgressViewModel(scope.get<ProfileRepository>(), scope.get<LoanService>(), scope.get<ConfigRepository>(), scope.get<SharedPreferences>(StringQualifier("PREFERENCES")))
    }

    18 -> {
      val scope = first as Scope
      ChequePreviewCameraViewModel(scope.get<SharedPreferences>(StringQualifier("PREFERENCES")), scope.get<UploadService>(), scope.get<LoanService>())
    }

    19 -> {
      InstallmentsDetailViewModel()
    }

    20 -> {
      val scope = first as Scope
      CryptoCollateralConfirmViewModel(scope.get<SharedPreferences>(StringQualifier("PREFERENCES")), scope.get<LoanService>())
    }

    else -> {
      // Any kind outside 0 through 20, negatives included, lands here and, like kinds 9, 13 and
      // 19, ignores both arguments.
      IpgReceiptViewModel()
    }
  }
}
