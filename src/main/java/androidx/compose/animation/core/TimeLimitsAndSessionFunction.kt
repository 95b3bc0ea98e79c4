package androidx.compose.animation.core

import org.koin.core.module.Module

import android.content.Context
import android.view.TextureView

import androidx.compose.ui.unit.Dp
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteConnection

import app.acceptors.listing.KoinDefinitionFactory

import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog


import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.StringQualifier

// Runs one of several single-argument functions, chosen by [kind].
class TimeLimitsAndSessionFunction(
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Each branch casts arg to the type it expects, so a mismatched argument throws
     * ClassCastException. Any kind outside 0 to 5 dismisses a dialog.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                arg as AnimationVector
            }

            1 -> AnimationVector1D((arg as Dp).value)
            2 -> {
                val context = arg as Context
                TextureView(context)
            }

            3 -> {
                val builder = arg as PopUpToBuilder
                builder.saveState = true
                Unit
            }

            4 -> {
                val connection = arg as SQLiteConnection
                // use closes the statement even if step throws. One step runs the whole DELETE and
                // empties TimeLimits. The branch returns null instead of a result.
                connection.prepare("DELETE FROM TimeLimits").use { stmt -> stmt.step() }
                null
            }

            5 -> {
                val koinModule = arg as Module
                val qualifier = StringQualifier("SESSION_EXPIRED_EVENT_HANDLER")
                val factory = KoinDefinitionFactory(4)
                // Kind.Singleton makes Koin share one instance of this definition rather than build
                // one per request.
                val definition = BeanDefinition<Any?>(StringQualifier("_root_"), Function0::class, qualifier, factory, Kind.Singleton)
                // The definition only takes effect once it is in the module.
                @OptIn(KoinInternalApi::class)
                koinModule.indexPrimaryType(SingleInstanceFactory(definition))
                Unit
            }

            else -> {
                val dialog = arg as SingleButtonDialog
                dialog.dismiss()
            }
        }
    }
}
