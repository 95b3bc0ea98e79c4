/*
 * Acts as a single two-argument function object whose integer id picks one of twenty-three
 * behaviours: ids 0 to 2 run the composable lambdas declared above, 3 to 5 save Compose values
 * through savers, 6 gives the backend address, 7 to 10 build a DAO and repositories from a Koin
 * Scope, and 11 onward build view models. Each id expects arguments of its own types, and a
 * mismatch fails with ClassCastException inside invoke. The file-level suppression lets the file
 * reach declarations not normally visible outside their module, such as the saver used by id 4.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.koin

import acceptor.ui.components.iconSize
import acceptor.ui.components.imageCornerRadius
import acceptor.ui.components.imageHeight
import acceptor.ui.components.merchantRowHeight
import acceptor.ui.components.sectionHeight
import acceptor.ui.components.ShimmerBox
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.api.UploadService as AuthenticationRepository
import app.api.ClubService
import cashout.CashOutService
import netapi.ChargeNetApi as ChargeRepository
import app.database2.AppDatabase as DatabaseProvider
import app.valnovio.api.MicroInvestmentApi as GoldDeliveryRepository
import app.valnovio.api.MicroInvestmentKycApi as GoldIpgRepository
import app.loan.api2.LoanService as LoanRepository
import app.dispatch.ProfileRepository as LoanInfoRepository
import repository.AcceptorApiService as MerchantRepository
import app.network.cashreward.CashRewardApi
import app.campaign.CampaignService as OtpRepository
import app.api.questions.UserScoringApi as UserScoringRepository
import app.config.db.ConfigRepository as TopUpRepository
import com.norvivel.tara.appUtilities.koinDi.USER_DAO
import com.norvivel.tara.data.auth.AuthenticationRepositoryImpl
import com.norvivel.tara.data.cashOut.CashOutRepositoryImpl
import com.norvivel.tara.data.cashReward.CashRewardRepositoryImpl
import com.norvivel.tara.features.acceptors.mlp.MerchantListingViewModel
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.InstitutionalInstallmentsViewModel
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewGalleryViewModel
import com.norvivel.tara.features.loan.b2c.info.LoanPostalCodeViewModel
import com.norvivel.tara.features.loan.b2c.warranty.crypto.CryptoCollateralResultViewModel
import com.norvivel.tara.features.loan.termsConditions.LoanRegisterCertificateViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagViewModel
import com.norvivel.tara.features.profile.LogoutViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetListViewModel
import com.norvivel.tara.features.topUp.TopUpLandingViewModel
import com.norvivel.tara.features.userScoring.otp.ScoringOtpViewModel
import org.koin.core.qualifier.StringQualifier
import com.norvivel.tara.R
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Wraps ComposeSmokeComponent in a material3 Surface, which supplies the theme's surface
 * background and content colour; run by id 0.
 */
private val testComposeSurface: @Composable () -> Unit = {
    Surface { ComposeSmokeComponent() }
}

/**
 * The "view on map" label, centred with 16dp of horizontal padding; run by id 1.
 */
private val mapBlockLabel: @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // maxLines = 1 truncates the label instead of wrapping it, and the text colour is read
        // from a colour resource on each composition.
        Text(
            text = stringResource(R.string.view_on_map),
            maxLines = 1,
            style = AcceptorTypography.medium(12.sp, colorResource(R.color.selected_label_text), TextAlign.Center),
        )
    }
}

/**
 * Run by id 2. Block heights come from the shared constants imageHeight, merchantRowHeight,
 * iconSize and sectionHeight, and the whole column is inset 8dp at the sides, 4dp at the top and
 * 12dp at the bottom.
 */
private val festivalProductCardPlaceholder: @Composable () -> Unit = {
    // Skeleton placeholder of a festival product card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 8.dp,
                top = 4.dp,
                end = 8.dp,
                bottom = 12.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Full-width image block with the shared corner radius.
        ShimmerBox(
            modifier = Modifier
                .fillMaxWidth()
                .height(imageHeight),
            shape = RoundedCornerShape(imageCornerRadius),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Row of a 22dp square and, after a 6dp gap, a 72 by 10dp bar, both centred vertically in
        // merchantRowHeight.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(merchantRowHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ShimmerBox(
                modifier = Modifier.size(22.dp),
                shape = RoundedCornerShape(6.dp),
            )
            Spacer(modifier = Modifier.width(6.dp))
            ShimmerBox(
                modifier = Modifier
                    .width(72.dp)
                    .height(10.dp),
                shape = RoundedCornerShape(4.dp),
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Fixed-height box of iconSize that pins a 104 by 12dp bar to the start edge, vertically
        // centred.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(iconSize),
            contentAlignment = Alignment.CenterStart,
        ) {
            ShimmerBox(
                modifier = Modifier
                    .width(104.dp)
                    .height(12.dp),
                shape = RoundedCornerShape(4.dp),
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // Column of fixed sectionHeight holding two bars (84dp and 108dp wide, 12dp tall) spaced
        // 6dp apart, so they need 30dp of that height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(sectionHeight),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            ShimmerBox(
                modifier = Modifier
                    .width(84.dp)
                    .height(12.dp),
                shape = RoundedCornerShape(4.dp),
            )
            ShimmerBox(
                modifier = Modifier
                    .width(108.dp)
                    .height(12.dp),
                shape = RoundedCornerShape(4.dp),
            )
        }
    }
}

// Runs a composable lambda through its compiled (Composer, Int) form.
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(content: @Composable () -> Unit, composer: Any?, changed: Any?): Unit =
    (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)

/**
 * One function object shared by several composable lambdas, savers and Koin definitions;
 * [lambdaId] selects which of them [invoke] runs.
 */
class ComposeKoinLambda(val lambdaId: Int) : Function2<Any?, Any?, Any?> {

    // Dispatches on lambdaId. For ids 0 to 2, first must be a Composer and second the Int
    // changed-flags, and the result is Unit. For ids 3 to 5, first is a SaverScope and second is
    // the value to save. For ids 7 onward, first is the Koin Scope and second, the definition's
    // parameters, is ignored. For example, ComposeKoinLambda(14).invoke(scope, params) resolves
    // three dependencies from scope and returns a new LoanPostalCodeViewModel.
    override fun invoke(first: Any?, second: Any?): Any? =
        when (lambdaId) {
            0 -> invokeComposable(testComposeSurface, first, second)

            1 -> invokeComposable(mapBlockLabel, first, second)

            2 -> invokeComposable(festivalProductCardPlaceholder, first, second)

            // Saver declares save as an extension on SaverScope, so with() brings it into reach.
            // The result is whatever Offset.Saver produces, which may be null if the value cannot
            // be saved.
            3 -> with(Offset.Saver) { (first as SaverScope).save(second as Offset) }

            4 -> with(TextLinkStylesSaver) { (first as SaverScope).save(second as TextLinkStyles) }

            // Saves a TextFieldValue, which holds its text and selection, through its companion
            // saver.
            5 -> with(TextFieldValue.Saver) { (first as SaverScope).save(second as TextFieldValue) }

            // The backend's address is a setting: the system property tara.base.url, else the
            // base_url resource (the stub server of stubs/ on this machine).
            6 -> System.getProperty("tara.base.url") ?: (first as Scope).get<Context>().getString(R.string.base_url)

            // Looks up the database through getInstance with the Context from scope and returns
            // its merchantsBadgeDaoNew.
            7 -> {
                val scope = first as Scope
                val userDao = USER_DAO
                DatabaseProvider.getInstance(scope.get<Context>()).merchantsBadgeDaoNew()
            }

            // Ids 8 to 10 share one pattern. Each resolves the Retrofit registered under the
            // "RETROFIT_AUTHENTICATED" qualifier, lets Retrofit.create build an implementation of
            // the service interface, and wraps it in a repository. Koin throws if no Retrofit is
            // defined under that qualifier.
            8 -> {
                val scope = first as Scope
                AuthenticationRepositoryImpl(
                    scope.get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED")).create(ClubService::class.java)
                )
            }

            // Same pattern as id 8, with CashRewardApi as the service interface.
            9 -> {
                val scope = first as Scope
                CashRewardRepositoryImpl(
                    scope.get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED")).create(CashRewardApi::class.java)
                )
            }

            // Same pattern as id 8, with CashOutService as the service interface.
            10 -> {
                val scope = first as Scope
                CashOutRepositoryImpl(
                    scope.get<Retrofit>(StringQualifier("RETROFIT_AUTHENTICATED")).create(CashOutService::class.java)
                )
            }

            // Takes no dependencies, so each call builds a fresh instance.
            11 -> MoreTagViewModel()

            12 -> {
                val scope = first as Scope
                // Resolves the repository by type alone, with no qualifier.
                GoldIpgViewModel(scope.get<GoldIpgRepository>())
            }

            // Dependencies are passed in constructor order. SharedPreferences is always requested
            // under the "PREFERENCES" qualifier, here and in the other view models.
            13 -> {
                val scope = first as Scope
                GoldDeliveryAssetListViewModel(
                    scope.get<SharedPreferences>(StringQualifier("PREFERENCES")),
                    scope.get<GoldDeliveryRepository>(),
                )
            }

            14 -> {
                val scope = first as Scope
                // Needs two repositories resolved by type after the shared preferences.
                LoanPostalCodeViewModel(
                    scope.get<SharedPreferences>(StringQualifier("PREFERENCES")),
                    scope.get<LoanRepository>(),
                    scope.get<LoanInfoRepository>(),
                )
            }

            15 -> {
                val scope = first as Scope
                // Built from the named preferences and the repository resolved by type.
                MerchantListingViewModel(
                    scope.get<SharedPreferences>(StringQualifier("PREFERENCES")),
                    scope.get<MerchantRepository>(),
                )
            }

            // Takes no dependencies.
            16 -> LogoutViewModel()

            17 -> {
                val scope = first as Scope
                // Here the preferences come last, after the two repositories.
                ScoringOtpViewModel(
                    scope.get<UserScoringRepository>(),
                    scope.get<OtpRepository>(),
                    scope.get<SharedPreferences>(StringQualifier("PREFERENCES")),
                )
            }

            18 -> {
                val scope = first as Scope
                // Resolves two repositories by type; no preferences needed.
                TopUpLandingViewModel(
                    scope.get<ChargeRepository>(),
                    scope.get<TopUpRepository>(),
                )
            }

            19 -> {
                val scope = first as Scope
                // Shares both loan repositories with id 14, though in a different argument order.
                LoanRegisterCertificateViewModel(
                    scope.get<LoanRepository>(),
                    scope.get<LoanInfoRepository>(),
                    scope.get<SharedPreferences>(StringQualifier("PREFERENCES")),
                )
            }

            20 -> {
                val scope = first as Scope
                // Combines the named preferences with two repositories resolved by type.
                ChequePreviewGalleryViewModel(
                    scope.get<SharedPreferences>(StringQualifier("PREFERENCES")),
                    scope.get<AuthenticationRepository>(),
                    scope.get<LoanRepository>(),
                )
            }

            // Takes no dependencies.
            21 -> InstitutionalInstallmentsViewModel()

            else -> CryptoCollateralResultViewModel()
        }
}
