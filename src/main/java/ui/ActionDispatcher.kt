package ui

import android.content.Context
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.P_2
import androidx.compose.foundation.gestures.i
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.s
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.SaversKt
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDeepLinkBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.serialization.PlatformChecks
import campaigns.CampaignDefinitions
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.merchants.MerchantsBadgeResponseLocalDto
import com.norvivel.tara.domain.CheckingForcingAppUpdateUseCase
import com.norvivel.tara.domain.FetchingAccountInfoOfflineUseCase
import com.norvivel.tara.domain.GetB2CMellatLoanHubStepsUseCase
import com.norvivel.tara.domain.GetEssentialHomeScreenDataUseCase
import com.norvivel.tara.domain.GetHomeWidgetUseCase
import com.norvivel.tara.domain.GetIcsContractsStepUseCase
import com.norvivel.tara.domain.GetInAppMessagesUseCase
import com.norvivel.tara.domain.GetNonB2cMellatLoanUseCase
import com.norvivel.tara.domain.OnCurrentAccountServiceChangedUseCase
import com.norvivel.tara.domain.OnMellatLoanCardChangedUseCase
import com.norvivel.tara.domain.PayInstallmentUseCase
import com.norvivel.tara.domain.RequestActivationSpecBnplUseCase
import com.norvivel.tara.domain.RequestCampaignBnplUseCase
import com.norvivel.tara.domain.SyncAccountInfoOnlineUseCase
import com.norvivel.tara.features.acceptors.ui.blocks.`ComposableSingletons$MerchantBusinessLinesBlockKt`
import definitions.LoanDefinitions
import definitions.LoanHubDefinitions
import definitions.UpdateDefinitions
import definitions.WidgetDefinitions
import home.HomeDefinitions
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.serializerOrNull
import lambdas.CardDefinitions
import modules.AccountDefinitions
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import kotlin.reflect.KClass

// Runs one of several small actions, chosen by receiver.
class ActionDispatcher(val receiver: Int) :
    Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type its receiver value expects. A mismatched pairing throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (receiver) {

        (0) -> {
            (p1 as SingleButtonDialog).dismiss()
            // Returns Unit so that every branch of the when still yields a value.
            Unit
        }
        (1) -> {
            // Always adds exactly five items, and each is drawn by the same composable lambda.
            val scope = p1 as LazyListScope
            scope.items(
                5,
                itemContent = `ComposableSingletons$MerchantBusinessLinesBlockKt`.merchantBusinessLinesItemLambda
            )
            Unit
        }
        (2) -> {
            val kClass = p1 as KClass<Any>
            // Uses the class's own serializer when one exists. Interfaces fall back to polymorphic
            // serialization, and any other class without a serializer yields null.
            kClass.serializerOrNull()
                ?: if (PlatformChecks.isInterface(kClass)) PolymorphicSerializer(kClass) else null
        }
        (3) -> BorderKt.b(p1 as ContentDrawScope)
        (4) -> ImeEditCommand_androidKt.g(p1 as TextFieldBuffer)
        (5) -> SaversKt.F(p1)
        (6) -> ActivityNavigator.c(p1 as Context)
        (7) -> NavDeepLinkBuilder.b(p1 as Context)
        (8) -> {
            (p1 as SingleButtonDialog).dismiss()
            // Same action as receivers 0 and 9.
            Unit
        }
        (9) -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        (10) -> {
            // Every use case below is registered as a factory, so Koin builds a new instance on
            // each resolution instead of sharing one.
            val module = p1 as Module
            val kind = Kind.Factory

            // Each definition gets its own creator, while kind and both option flags are set the
            // same way for all fourteen entries.
            val definition = BeanDefinition<Any?>(null, null, FetchingAccountInfoOfflineUseCase::class)
            definition.definition = AccountDefinitions(9)
            definition.kind = kind
            val options = definition.c
            // Options a and b are both set to false for every definition in this branch.
            options.a = false
            options.b = false
            // Definitions are appended to the module's list in the order written here.
            val definitions = module.a
            definitions.add(definition)

            val definition1 = BeanDefinition<Any?>(null, null, SyncAccountInfoOnlineUseCase::class)
            definition1.definition = i(6)
            definition1.kind = kind
            val options1 = definition1.c
            options1.a = false
            options1.b = false
            definitions.add(definition1)

            val definition2 = BeanDefinition<Any?>(null, null, OnCurrentAccountServiceChangedUseCase::class)
            definition2.definition = androidx.compose.ui.text.i(6)
            definition2.kind = kind
            val options2 = definition2.c
            options2.a = false
            options2.b = false
            definitions.add(definition2)

            val definition3 = BeanDefinition<Any?>(null, null, GetB2CMellatLoanHubStepsUseCase::class)
            definition3.definition = LoanHubDefinitions(7)
            definition3.kind = kind
            val options3 = definition3.c
            options3.a = false
            options3.b = false
            definitions.add(definition3)

            val definition4 = BeanDefinition<Any?>(null, null, RequestCampaignBnplUseCase::class)
            definition4.definition = CampaignDefinitions(7)
            definition4.kind = kind
            val options4 = definition4.c
            options4.a = false
            options4.b = false
            definitions.add(definition4)

            val definition5 = BeanDefinition<Any?>(null, null, RequestActivationSpecBnplUseCase::class)
            definition5.definition = androidx.compose.foundation.lazy.staggeredgrid.l(4)
            definition5.kind = kind
            val options5 = definition5.c
            options5.a = false
            options5.b = false
            definitions.add(definition5)

            val definition6 = BeanDefinition<Any?>(null, null, GetNonB2cMellatLoanUseCase::class)
            definition6.definition = LoanDefinitions(7)
            definition6.kind = kind
            val options6 = definition6.c
            options6.a = false
            options6.b = false
            definitions.add(definition6)

            val definition7 = BeanDefinition<Any?>(null, null, OnMellatLoanCardChangedUseCase::class)
            definition7.definition = CardDefinitions(7)
            definition7.kind = kind
            val options7 = definition7.c
            options7.a = false
            options7.b = false
            definitions.add(definition7)

            val definition8 = BeanDefinition<Any?>(null, null, GetEssentialHomeScreenDataUseCase::class)
            definition8.definition = HomeDefinitions(5)
            definition8.kind = kind
            val options8 = definition8.c
            options8.a = false
            options8.b = false
            definitions.add(definition8)

            val definition9 = BeanDefinition<Any?>(null, null, GetHomeWidgetUseCase::class)
            definition9.definition = WidgetDefinitions(8)
            definition9.kind = kind
            val options9 = definition9.c
            options9.a = false
            options9.b = false
            definitions.add(definition9)

            val definition10 = BeanDefinition<Any?>(null, null, PayInstallmentUseCase::class)
            definition10.definition = P_2(9)
            definition10.kind = kind
            val options10 = definition10.c
            options10.a = false
            options10.b = false
            definitions.add(definition10)

            val definition11 = BeanDefinition<Any?>(null, null, CheckingForcingAppUpdateUseCase::class)
            definition11.definition = UpdateDefinitions(6)
            definition11.kind = kind
            val options11 = definition11.c
            options11.a = false
            options11.b = false
            definitions.add(definition11)

            val definition12 = BeanDefinition<Any?>(null, null, GetIcsContractsStepUseCase::class)
            definition12.definition = s(7)
            definition12.kind = kind
            val options12 = definition12.c
            options12.a = false
            options12.b = false
            definitions.add(definition12)

            val definition13 = BeanDefinition<Any?>(null, null, GetInAppMessagesUseCase::class)
            definition13.definition = androidx.compose.ui.text.h(6)
            definition13.kind = kind
            val options13 = definition13.c
            options13.a = false
            options13.b = false
            definitions.add(definition13)

            // The branch returns Unit after all fourteen definitions are added to the module.
            Unit
        }
        else -> (p1 as SQLiteConnection).prepare("select * FROM MerchantsBadge").use { statement ->
            ArrayList<MerchantsBadgeResponseLocalDto>().apply {
                // Column indices are looked up once before stepping. A missing column throws
                // before any row is read.
                val id = getColumnIndexOrThrow(statement, "id")
                val merchantId = getColumnIndexOrThrow(statement, "merchantIdMerchantsBadge")
                val isOnline = getColumnIndexOrThrow(statement, "isOnlineMerchantsBadge")

                // step returns false after the last row, which breaks the loop. use closes the
                // statement even when reading throws.
                while (true) {
                    if (statement.step()) {
                        // The id column may be null and maps to a null id. isOnline is stored as
                        // an integer, and any nonzero value reads as true.
                        add(
                            MerchantsBadgeResponseLocalDto(
                                if (statement.isNull(id)) null else statement.getLong(id),
                                statement.getLong(merchantId),
                                statement.getLong(isOnline).toInt() != 0
                            )
                        )
                    } else
                        break
                }
            }
        }
    }
}
