/*
 * Gathers static helpers that share no data apart from the volatile strictMode flag. Some run an
 * undelivered-element handler and fold its errors into one exception. Others compute the JVM
 * erasure of reflected classifiers through two mutually recursive extensions. There is also a Koin
 * container lookup, spherical-geometry math and a timing wrapper. Two report methods throw only
 * while strictMode is on. An instance carries only kind, which affects toString alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package obteno

import android.content.ComponentCallbacks
import app.analytics.ClassDescriptor
import app.analytics.SlideOutTransitionHelper
import app.collections.CollectionUtils2
import app.navigation2.ExtractorFactory
import delegation.PropertyDelegate
import di.KoinProvider
import di.ScopeRegistry
import encoding.EncoderState
import exceptions.ExceptionUtils
import functions.NoArgFunction
import functions.SingleArgFunction
import kotlin.coroutines.d
import kotlin.jvm.internal.B_2
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.sin
import kotlin.math.tan
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlinx.coroutines.g_2
import kotlinx.coroutines.internal.UndeliveredElementException
import org.koin.core.context.GlobalContext
import org.maplibre.android.MapStrictModeException
import reflectinternal.ReflectionInternalError
import reflection.ClassReference
import reflection.Classifier
import reflection.TypeHolder
import reflection.TypeParameter
import tuples.ValuePair

public class KotlinInteropUtils(
    @JvmField public val kind: Int
) : PropertyDelegate, EncoderState {
    /**
     * Only kind 1 has custom text, built from the fixed pieces below. Every other kind uses the
     * inherited toString.
     */
    override fun toString(): String = when (kind) {
        1 -> ExtractorFactory.concatWithChar(')', "NotNullProperty(", "value not initialized yet")
        else -> super.toString()
    }

    companion object {

        /**
         * Volatile, so a change made on one thread is seen by the report methods on others. It
         * starts false, so reports are ignored by default.
         */
        @Volatile
        @kotlin.jvm.JvmField
        public var strictMode: Boolean = false

        @JvmStatic
        public fun <E> callUndeliveredHandler(handler: SingleArgFunction<E, Unit>, element: E, context: d) {
            // A null result means the handler did not throw, so nothing is forwarded. Otherwise
            // the exception goes to g_2.a together with the context.
            invokeUndeliveredHandler(handler, element, null)?.let { ex ->
                g_2.a(ex, context)
            }
        }

        @JvmStatic
        public fun <E> invokeUndeliveredHandler(handler: SingleArgFunction<E, Unit>, element: E, exception: UndeliveredElementException?): UndeliveredElementException? {
            // On success the incoming exception is returned unchanged, so one accumulator can be
            // passed through many elements.
            try {
                handler.invoke(element)
                return exception
            } catch (t: Throwable) {
                // A second failure joins the existing exception as suppressed. For example, t1
                // creates a new exception with cause t1, and a later t2 is suppressed onto that
                // same object. The identity check keeps the cause from being suppressed onto
                // itself.
                if (exception != null && exception.cause !== t) {
                    ExceptionUtils.addSuppressed(exception, t)
                    return exception
                }
                return UndeliveredElementException("Exception in undelivered element handler for $element", t)
            }
        }

        @JvmStatic
        public fun Classifier.jvmErasureOfClassifier(): ClassReference<*> =
            when (this) {
                is ClassReference<*> -> this
                is TypeParameter -> upperBounds.let { bounds ->
                    // prefer the first upper bound that is a class, not an interface or annotation
                    (bounds.firstOrNull {
                        // A bound is chosen if its declaration is a class that is neither an
                        // interface nor an annotation. Failing that, the first bound is used. With
                        // no bounds at all, the result is Any.
                        val descriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                        descriptor != null && descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
                    } ?: CollectionUtils2.firstOrNull(bounds))?.jvmErasure()
                        ?: B_2.a.b(Any::class.java)
                }
                else -> throw ReflectionInternalError("Cannot calculate JVM erasure for type: $this")
            }

        /**
         * A null classifier throws. A parameter bounded by another parameter resolves recursively,
         * e.g. T : U with U : Number gives Number.
         */
        @JvmStatic
        public fun TypeHolder.jvmErasure(): ClassReference<*> =
            classifier?.jvmErasureOfClassifier()
                ?: throw ReflectionInternalError("Cannot calculate JVM erasure for type: $this")

        @JvmStatic
        public fun resolveKoin(context: ComponentCallbacks): ScopeRegistry = if (context is KoinProvider) {
            // A component that provides its own Koin container uses it. Otherwise the global
            // context's container is read.
            context.getKoin()
        } else {
            GlobalContext.get().a
        }

        // haversine term for two latitudes and a longitude difference, all in radians
        @JvmStatic
        public fun haversine(startLat: Double, endLat: Double, dLng: Double): Double {
            // This returns sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlng/2), which lies in [0, 1].
            // For two equator points 90° apart in longitude, it gives 1·1·0.5 + 0 = 0.5.
            val sinHalfLat = sin((startLat - endLat) * 0.5)
            val sinHalfLng = sin(dLng * 0.5)
            val partial = cos(startLat) * (sinHalfLng * sinHalfLng)
            return cos(endLat) * partial + sinHalfLat * sinHalfLat
        }

        @JvmStatic
        public fun SlideOutTransitionHelper.hasNoGetter(): Boolean {
            return getter == null
        }

        @JvmStatic
        public fun timeInvocation(block: NoArgFunction<*>): ValuePair<Any?, Double> {
            // nanoTime is monotonic. Dividing by 1e6 gives milliseconds as a double, e.g.
            // 2,500,000 ns becomes 2.5. If the block throws, no pair is returned.
            val started = System.nanoTime()
            val output = block.invoke()
            var endedNanos = System.nanoTime()
            return ValuePair(output, (endedNanos - started) / 1e6)
        }

        // spherical Mercator projection of a latitude in radians
        @JvmStatic
        public fun mercatorY(lat: Double): Double {
            // Latitude 0 gives ln(tan(π/4)) = 0, and the value grows without bound toward ±π/2.
            return ln(tan(lat * 0.5 + Math.PI * 0.25))
        }

        @JvmStatic
        public fun reportExceptionIfStrict(exception: Exception) {
            // While strictMode is off, the exception is dropped without effect.
            if (strictMode) {
                throw MapStrictModeException(String.format("%s", exception as Any?))
            }
        }

        @JvmStatic
        public fun reportErrorIfStrict(message: String, throwable: Throwable) {
            if (strictMode) {
                throw MapStrictModeException(String.format("%s - %s", message, throwable as Any?))
            }
        }

        // wraps an angle into [-PI, PI)
        @JvmStatic
        public fun wrapRadians(rads: Double): Double {
            val modulus: Double = 2 * Math.PI
            // Adding the modulus before the second % corrects the negative remainders that
            // Kotlin's % gives. For example, 3π/2 gives π/2, then π/2 again, then −π/2. Exactly π
            // maps to −π.
            return if (rads >= -Math.PI && rads < Math.PI) {
                rads
            } else ((rads - -Math.PI) % modulus + modulus) % modulus + -Math.PI
        }
    }
}
