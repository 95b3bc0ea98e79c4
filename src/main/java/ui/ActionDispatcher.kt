/*
 * Applies one of twelve actions to p1, chosen by receiver: 0, 8 and 9 dismiss a dialog, 1 adds
 * lazy list items, 2 finds a serializer, 3 draws content, 4 commits a text field composition, 5
 * returns null, 6 returns a ContextWrapper's base context or null, 7 returns the context if it is
 * an Activity or null, 10 registers use-case factories in a Koin module, and any other value reads
 * MerchantsBadge rows. Each branch casts p1 to its own type, so a mismatched argument throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.DefinitionDispatcher
import androidx.compose.foundation.gestures.KoinDefinitionFunction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.SaverAndFactoryDispatcher
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import android.content.ContextWrapper
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.ui.lambdas2.KoinFactoryLambda as CampaignDefinitions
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
import com.norvivel.tara.features.acceptors.ui.blocks.merchantBusinessLinesItemLambda
import app.acceptors.blocks.DispatchingFunction2 as LoanDefinitions
import app.acceptors.blocks.DefinitionDispatcher as LoanHubDefinitions
import app.acceptors.blocks.ModuleDefinitionFactory as UpdateDefinitions
import app.acceptors.blocks.ModuleDefinition as WidgetDefinitions
import acceptors.lazyui.KoinDefinitionFactory as HomeDefinitions
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.serializerOrNull
import app.serialization.ServiceDefinitions as CardDefinitions
import app.acceptors.listing.KoinDefinitionFactory as AccountDefinitions
import app.di2.definitions
import app.di2.options
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import kotlin.reflect.KClass

// Runs one of several small actions, chosen by receiver.
class ActionDispatcher(val receiver: Int) :
    Function1<Any?, Any?> {
    /**
     * Generic casts such as p1 to KClass<Any> cannot be checked at runtime, hence the suppression;
     * action branches return Unit, the others their result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (receiver) {

        (0) -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        (1) -> {
            // Adds exactly five items, each drawn by the same shared item lambda, which receives
            // the item's index from 0 to 4.
            val scope = p1 as LazyListScope
            scope.items(
                5,
                // No cast: a cast to a function type checks one arity, and the runtime's composable lambda answers to all of them.
                itemContent = merchantBusinessLinesItemLambda
            )
            Unit
        }
        (2) -> {
            // Returns the generated or built-in serializer when one exists; failing that, an
            // interface gets a PolymorphicSerializer and anything else gets null. For example, an
            // unannotated interface yields PolymorphicSerializer, while an unannotated plain class
            // yields null.
            val kClass = p1 as KClass<Any>
            kClass.serializerOrNull()
                ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
        }
        (3) -> (p1 as ContentDrawScope).drawContent()
        (4) -> (p1 as TextFieldBuffer).commitComposition()
        (5) -> null
        (6) -> (p1 as Context).let { if (it is ContextWrapper) it.baseContext else null }
        (7) -> p1 as Context as? Activity
        (8) -> {
            (p1 as SingleButtonDialog).dismiss()
            // Same dismissal as branch 0, and branch 9 repeats it again.
            Unit
        }
        (9) -> {
            (p1 as SingleButtonDialog).dismiss()
            Unit
        }
        (10) -> {
            // Registers fourteen definitions in the module's root scope, each keyed by its
            // use-case class with a null qualifier and built by its own definition function.
            val module = p1 as Module
            // Factory kind makes Koin build a new instance on every lookup; all fourteen
            // definitions below share this kind.
            val kind = Kind.Factory

            val definition = BeanDefinition<Any?>(rootScopeQualifier, FetchingAccountInfoOfflineUseCase::class, null, AccountDefinitions(9), kind)
            val options = definition.options
            // Both options are set to false for every definition in this branch.
            options.isCreatedAtStart = false
            options.override = false
            // Each definition is appended to the module's list in the order it is built here.
            val definitions = module.definitions
            definitions.add(definition)

            val definition1 = BeanDefinition<Any?>(rootScopeQualifier, SyncAccountInfoOnlineUseCase::class, null, KoinDefinitionFunction(6), kind)
            val options1 = definition1.options
            options1.isCreatedAtStart = false
            options1.override = false
            definitions.add(definition1)

            val definition2 = BeanDefinition<Any?>(rootScopeQualifier, OnCurrentAccountServiceChangedUseCase::class, null, androidx.compose.ui.text.i(6), kind)
            val options2 = definition2.options
            options2.isCreatedAtStart = false
            options2.override = false
            definitions.add(definition2)

            val definition3 = BeanDefinition<Any?>(rootScopeQualifier, GetB2CMellatLoanHubStepsUseCase::class, null, LoanHubDefinitions(7), kind)
            val options3 = definition3.options
            options3.isCreatedAtStart = false
            options3.override = false
            definitions.add(definition3)

            val definition4 = BeanDefinition<Any?>(rootScopeQualifier, RequestCampaignBnplUseCase::class, null, CampaignDefinitions(7), kind)
            val options4 = definition4.options
            options4.isCreatedAtStart = false
            options4.override = false
            definitions.add(definition4)

            val definition5 = BeanDefinition<Any?>(rootScopeQualifier, RequestActivationSpecBnplUseCase::class, null, androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridFeatureDefinitions(4), kind)
            val options5 = definition5.options
            options5.isCreatedAtStart = false
            options5.override = false
            definitions.add(definition5)

            val definition6 = BeanDefinition<Any?>(rootScopeQualifier, GetNonB2cMellatLoanUseCase::class, null, LoanDefinitions(7), kind)
            val options6 = definition6.options
            options6.isCreatedAtStart = false
            options6.override = false
            definitions.add(definition6)

            val definition7 = BeanDefinition<Any?>(rootScopeQualifier, OnMellatLoanCardChangedUseCase::class, null, CardDefinitions(7), kind)
            val options7 = definition7.options
            options7.isCreatedAtStart = false
            options7.override = false
            definitions.add(definition7)

            val definition8 = BeanDefinition<Any?>(rootScopeQualifier, GetEssentialHomeScreenDataUseCase::class, null, HomeDefinitions(5), kind)
            val options8 = definition8.options
            options8.isCreatedAtStart = false
            options8.override = false
            definitions.add(definition8)

            val definition9 = BeanDefinition<Any?>(rootScopeQualifier, GetHomeWidgetUseCase::class, null, WidgetDefinitions(8), kind)
            val options9 = definition9.options
            options9.isCreatedAtStart = false
            options9.override = false
            definitions.add(definition9)

            val definition10 = BeanDefinition<Any?>(rootScopeQualifier, PayInstallmentUseCase::class, null, DefinitionDispatcher(9), kind)
            val options10 = definition10.options
            options10.isCreatedAtStart = false
            options10.override = false
            definitions.add(definition10)

            val definition11 = BeanDefinition<Any?>(rootScopeQualifier, CheckingForcingAppUpdateUseCase::class, null, UpdateDefinitions(6), kind)
            val options11 = definition11.options
            options11.isCreatedAtStart = false
            options11.override = false
            definitions.add(definition11)

            val definition12 = BeanDefinition<Any?>(rootScopeQualifier, GetIcsContractsStepUseCase::class, null, SaverAndFactoryDispatcher(7), kind)
            val options12 = definition12.options
            options12.isCreatedAtStart = false
            options12.override = false
            definitions.add(definition12)

            val definition13 = BeanDefinition<Any?>(rootScopeQualifier, GetInAppMessagesUseCase::class, null, androidx.compose.ui.text.h(6), kind)
            val options13 = definition13.options
            options13.isCreatedAtStart = false
            options13.override = false
            definitions.add(definition13)

            // Returns Unit once all fourteen definitions have been added.
            Unit
        }
        else -> (p1 as SQLiteConnection).prepare("select * FROM MerchantsBadge").use { statement ->
            ArrayList<MerchantsBadgeResponseLocalDto>().apply {
                // Column indices are looked up by name once, before any row is read, and
                // getColumnIndexOrThrow throws if a column is absent; use closes the statement
                // when the block ends, even on an exception.
                val id = getColumnIndexOrThrow(statement, "id")
                val merchantId = getColumnIndexOrThrow(statement, "merchantIdMerchantsBadge")
                val isOnline = getColumnIndexOrThrow(statement, "isOnlineMerchantsBadge")

                // Each step moves to the next row and returns false after the last one, which ends
                // the loop, so an empty table yields an empty list.
                while (true) {
                    if (statement.step()) {
                        // A NULL id maps to null, while the other two columns are read as non-null
                        // longs; any non-zero isOnline is true, so 1 or 2 gives true and 0 gives
                        // false.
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

// Koin's root scope, which module definitions belong to.
private val rootScopeQualifier = StringQualifier("_root_")
