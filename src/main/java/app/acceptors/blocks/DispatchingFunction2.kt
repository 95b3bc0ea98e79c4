/*
 * Routes a two-argument call to one of twenty bodies picked by caseIndex, so one class can serve
 * as many different (Any?, Any?) -> Any? functions. Case 0 draws a padded, centred retry-error
 * text in Compose. Case 1 looks up a kotlinx.serialization serializer for a generic class. Case 2
 * saves a TextMotion through its Saver. Every later case, including else, is a Koin definition
 * factory taking (Scope, ParametersHolder). Each caller must pass arguments of the types its case
 * casts to. No state is shared except the fixed index. The file-level suppression and opt-in let
 * the file call Compose and serialization members that are otherwise internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.acceptors.blocks

import app.api.merchant.AcceptorsApi
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import auth.AuthTokenPrefManager
import api.banner.BannerRepository
import app.bill.api.BillRepository
import app.bnpl.BnplInstallmentRepository
import netapi.ChargeNetApi
import com.norvivel.tara.appUtilities.koinDi.APP_ASSET_MANAGER
import com.norvivel.tara.appUtilities.koinDi.provideAssets
import com.norvivel.tara.appUtilities.util.serviceAuthentication.AuthRepositoryImpl
import com.norvivel.tara.data.bnpl.directDebit.BnplDirectDebitRepositoryImpl
import com.norvivel.tara.data.microInvestment.MicroInvestmentRepositoryLegacyImpl
import com.norvivel.tara.domain.GetNonB2cMellatLoanUseCase
import com.norvivel.tara.features.bill.favoriteBills.BillPaymentHistoryViewModel
import com.norvivel.tara.features.bnpl.BnplPaidInstallmentViewModel
import com.norvivel.tara.features.installment.InstallmentViewModel
import com.norvivel.tara.features.loan.b2c.city.LoanCitySelectorViewModel
import com.norvivel.tara.features.loan.b2c.info.LoanPostalCodeInquiryResultViewModel
import com.norvivel.tara.features.loan.b2c.warranty.check.PostalAddressViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.NearYouMerchantListViewModel
import com.norvivel.tara.features.profile.AppProfileViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.GoldReceiptPaymentDetailViewModel
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryCancelRequestViewModel
import com.norvivel.tara.features.simCardCharge.TopUpFinalStepViewModel
import app.config.db.ConfigRepository
import directdebit.DirectDebitService
import app.discount.api.DiscountService
import app.ui.misc.SwitchCaseProvider
import app.data.installment.InstallmentRepository
import androidx.compose.runtime.Composable
import app.valnovio.api.MicroInvestingApi
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import app.loan.api2.LoanService
import location.db.LocationApi
import app.remote2.MerchantsRemoteService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.dispatch.ProfileRepository
import retrofit2.Retrofit

/**
 * caseIndex never changes after construction, so an instance always runs the same body. Any index
 * outside 0 to 18, negatives included, takes the else branch.
 */
class DispatchingFunction2(private val caseIndex: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> run {
            // The casts follow the caller's contract. An argument of the wrong type throws
            // ClassCastException before anything is composed.
            val layoutNode: Composer = p1 as Composer
            val changed: Int = p2 as Int
            // The infix `and` binds tighter than `!=`, so this reads (changed and 3) != 2. With
            // changed = 2 it gives false, and the composer may skip if nothing forces a run. With
            // 0 or 3 it gives true. The low bit goes in as the second argument.
            if (layoutNode.shouldExecute(changed and 3 != 2, changed and 1)) {
                // Trace start and end are paired around the body, so an active trace records one
                // section for this group.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1717353390,
                        changed,
                        -1,
                        "com.norvivel.tara.features.acceptors.ui.blocks.ComposableSingletons\$NearestMerchantBlockKt.lambda\$1717353390.<anonymous> (NearestMerchantBlock.kt:141)"
                    )
                }
                // The block's body, run on this composer as Compose runs a composable lambda.
                @Suppress("UNCHECKED_CAST")
                (@Composable {
                // Pads 16 dp on the left and right and 8 dp on the top and bottom, then centres
                // the message in the box.
                Box(
                    modifier = Modifier.Companion.padding(horizontal = 16f.dp, vertical = 8f.dp),
                    contentAlignment = Alignment.Companion.Center,
                    propagateMinConstraints = false
                ) {
                    // Shows the retry-error string at 12 sp, in the primary text colour, using the
                    // bundled font resource.
                    Text(
                        text = stringResource(com.norvivel.tara.R.string.error_retry),
                        style = TextStyle(
                            color = colorResource(com.norvivel.tara.R.color.textColorPrimary),
                            fontSize = 12f.sp,
                            fontFamily = FontFamily(
                                Font(com.norvivel.tara.R.font.iran_yekan_font)
                            )
                        )
                    )
                }
                } as (Composer, Int) -> Unit)(layoutNode, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps the UI emitted by this group's previous run instead of rebuilding
                // it.
                layoutNode.skipToGroupEnd()
            }
            // invoke must return Any?, so the composable case yields Unit explicitly.
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val clazz: KClass<Any> = p1 as KClass<Any>
            @Suppress("UNCHECKED_CAST")
            val types = p2 as List<KType>
            // Resolves one serializer per type argument in an empty module, so no contextual or
            // polymorphic registrations are available. The !! turns a null list into a
            // NullPointerException.
            val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
            // Returns the class's serializer built from those argument serializers, or null when
            // the class has none. SwitchCaseProvider(types, 1) is passed as the second argument.
            clazz.parametrizedSerializerOrNull(serializers, SwitchCaseProvider(types, 1))
        }
        2 -> {
            val anyObject: SaverScope = p1 as SaverScope
            val textMotion: TextMotion = p2 as TextMotion
            // Runs save with the scope's Saver receiver, giving a value the scope can store, or
            // null if the saver produces none.
            with(TextMotion.Saver) { anyObject.save(textMotion) }
        }
        // The bare cast of p1 smart-casts it to Scope, so the get calls below resolve against it.
        // A wrong argument throws ClassCastException here.
        3 -> {
            // ParametersHolder is cast in every Koin case but never read, so these definitions
            // ignore parameters passed at injection time.
            p1 as Scope
            p2 as ParametersHolder
            APP_ASSET_MANAGER
            // Resolves the default Context (null qualifier) and returns whatever provideAssets
            // builds from it.
            provideAssets(p1.get<Context>(Context::class, null))
        }
        4 -> {
            p1 as Scope
            p2 as ParametersHolder
            // The token manager is looked up under the AUTH_PREFERENCE name, so only a definition
            // registered with that qualifier matches.
            AuthRepositoryImpl(
                p1.get<AuthTokenPrefManager>(
                    AuthTokenPrefManager::class,
                    StringQualifier("AUTH_PREFERENCE")
                )
            )
        }
        5 -> {
            p1 as Scope
            p2 as ParametersHolder
            // Retrofit.create builds an implementation of the service interface from the
            // authenticated Retrofit instance. Cases 5 and 6 share that instance, but each call
            // creates a new service object.
            BnplDirectDebitRepositoryImpl(
                p1.get<Retrofit>(
                    Retrofit::class,
                    StringQualifier("RETROFIT_AUTHENTICATED")
                ).create(DirectDebitService::class.java)
            )
        }
        6 -> {
            p1 as Scope
            p2 as ParametersHolder
            MicroInvestmentRepositoryLegacyImpl(
                p1.get<Retrofit>(
                    Retrofit::class,
                    StringQualifier("RETROFIT_AUTHENTICATED")
                ).create(MicroInvestingApi::class.java)
            )
        }
        7 -> {
            p1 as Scope
            p2 as ParametersHolder
            // Dependencies are resolved left to right. A missing LoanService definition therefore
            // makes Koin throw before the preferences or config are fetched.
            GetNonB2cMellatLoanUseCase(
                p1.get<LoanService>(LoanService::class, null),
                p1.get<SharedPreferences>(SharedPreferences::class, StringQualifier("PREFERENCES")),
                p1.get<ConfigRepository>(ConfigRepository::class, null)
            )
        }
        8 -> {
            p1 as Scope
            p2 as ParametersHolder
            NearYouMerchantListViewModel(p1.get<AcceptorsApi>(AcceptorsApi::class, null))
        }
        9 -> {
            p1 as Scope
            p2 as ParametersHolder
            GoldReceiptPaymentDetailViewModel(p1.get<BannerRepository>(BannerRepository::class, null))
        }
        10 -> {
            p1 as Scope
            p2 as ParametersHolder
            // Takes nothing from the scope, so this case only type-checks its arguments and
            // returns a new instance.
            GoldDeliveryCancelRequestViewModel()
        }
        11 -> {
            p1 as Scope
            p2 as ParametersHolder
            // These are the same PREFERENCES-named preferences used in cases 7, 13, 14 and 16, so
            // all of them get whatever that name resolves to in the scope.
            LoanPostalCodeInquiryResultViewModel(
                p1.get<SharedPreferences>(SharedPreferences::class, StringQualifier("PREFERENCES")),
                p1.get<LoanService>(LoanService::class, null)
            )
        }
        12 -> {
            p1 as Scope
            p2 as ParametersHolder
            InstallmentViewModel(p1.get<InstallmentRepository>(InstallmentRepository::class, null))
        }
        13 -> {
            p1 as Scope
            p2 as ParametersHolder
            BnplPaidInstallmentViewModel(
                p1.get<BnplInstallmentRepository>(BnplInstallmentRepository::class, null),
                p1.get<SharedPreferences>(SharedPreferences::class, StringQualifier("PREFERENCES"))
            )
        }
        14 -> {
            p1 as Scope
            p2 as ParametersHolder
            // Six dependencies are fetched in constructor order. Only the preferences carry a
            // qualifier; the rest use each type's default definition.
            AcceptorViewModel(
                p1.get<SharedPreferences>(SharedPreferences::class, StringQualifier("PREFERENCES")),
                p1.get<AcceptorsApi>(AcceptorsApi::class, null),
                p1.get<MerchantsRemoteService>(MerchantsRemoteService::class, null),
                p1.get<InstallmentRepository>(InstallmentRepository::class, null),
                p1.get<ConfigRepository>(ConfigRepository::class, null),
                p1.get<DiscountService>(DiscountService::class, null)
            )
        }
        15 -> {
            p1 as Scope
            p2 as ParametersHolder
            // ProfileRepository and ConfigRepository are resolved by type alone, matching the
            // definitions case 16 uses.
            TopUpFinalStepViewModel(
                p1.get<ChargeNetApi>(ChargeNetApi::class, null),
                p1.get<ProfileRepository>(ProfileRepository::class, null),
                p1.get<ConfigRepository>(ConfigRepository::class, null)
            )
        }
        16 -> {
            p1 as Scope
            p2 as ParametersHolder
            AppProfileViewModel(
                p1.get<ProfileRepository>(ProfileRepository::class, null),
                p1.get<ConfigRepository>(ConfigRepository::class, null),
                p1.get<SharedPreferences>(SharedPreferences::class, StringQualifier("PREFERENCES")),
                p1.get<DiscountService>(DiscountService::class, null)
            )
        }
        17 -> {
            p1 as Scope
            p2 as ParametersHolder
            LoanCitySelectorViewModel(p1.get<LocationApi>(LocationApi::class, null))
        }
        18 -> {
            p1 as Scope
            p2 as ParametersHolder
            PostalAddressViewModel(p1.get<LoanService>(LoanService::class, null))
        }
        else -> {
            // Every index not listed above lands here, so an out-of-range caseIndex builds this
            // view model rather than failing.
            p1 as Scope
            p2 as ParametersHolder
            BillPaymentHistoryViewModel(p1.get<BillRepository>(BillRepository::class, null))
        }
    }

}
