/*
 * Maps kind to one action on an untyped target, and each branch first casts target to the type it
 * needs, so a target of the wrong type fails with ClassCastException. Most branches return a built
 * value: a cache dir, an adapter, a classifier, a descriptor, a handler or a location service. The
 * others return Unit after a side effect, and kinds 6 to 8 do nothing but the cast. Any kind above
 * 10 or below 0 lands in the last branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.image

import android.content.Context
import android.location.LocationManager
import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.room.SharedSQLiteStatement
import coil.decode.BitmapFactoryDecoder
import coil.util.safeCacheDir
import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.mainActivity.SessionExpiredEventHandlerImpl
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.preLogin.adapter.PreLoginHorizontalSectionAdapter
import com.norvivel.tara.features.preLogin.adapter.PreLoginHorizontalSectionViewHolder
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import org.koin.core.scope.Scope
import kotlin.reflect.KType

/**
 * Produces one of several values from [target], selected by [kind]. Kind 0 decodes a bitmap
 * with [BitmapFactory]; a null bitmap makes it throw an [IllegalStateException].
 */
class ResultSupplier(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // runBlocking holds the calling thread until the suspending decode completes, then
            // returns its result.
            0 -> runBlocking { (target as BitmapFactoryDecoder).decode() }
            1 -> (target as Context).safeCacheDir
            2 -> {
                val holder = target as PreLoginHorizontalSectionViewHolder
                PreLoginHorizontalSectionAdapter(holder.itemClickListener)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(AcceptorIntent.FilterClicked)
                // Returns Unit whatever the callback itself returns.
                Unit
            }
            // Reads the list's first element, so an empty list throws IndexOutOfBoundsException;
            // the classifier itself can be null.
            4 -> ((target as ArrayList<*>)[0] as KType).classifier
            // Compose's animate() marks the state as no longer running when it ends.
            5 -> { (target as AnimationState<*, *>).isRunning = false; Unit }
            6 -> { target as MagnifierNode; Unit }
            7 -> { target as TextFieldSelectionManager; Unit }
            8 -> { target as SharedSQLiteStatement; Unit }
            9 -> {
                target as ObjectSerializer<*>
                // The serializer is only type-checked; the result is a fresh descriptor named
                // "kotlin.Unit" of OBJECT kind with no elements.
                buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT)
            }
            10 -> {
                val scope = target as Scope
                // Context is resolved from the Koin scope with no qualifier and no parameters, so
                // the scope must be able to supply a Context.
                val context = scope.get<Any?>(Context::class, null, null) as Context
                SessionExpiredEventHandlerImpl(context)
            }
            else -> (target as NearestMapFragment).requireContext().getSystemService("location") as LocationManager
        }
    }
}
