/*
 * Wraps type projections as captured types when a projection's variance differs from its type
 * parameter's, and applies this to the arguments of a substitution.
 */
package typecapture

import Lc.K_2
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.Variance
import app.reflect.types.J_2
import app.reflect.types.L_2
import app.reflect.types.r
import app.reflect.types.v

fun J_2.createCapturedIfNeeded(typeParameter: K_2?): J_2 {
    if (typeParameter == null) return this
    // Invariant projections need no capture and are returned as they are.
    if (this.b() == Variance.INVARIANT) return this
    if (typeParameter.variance == this.b()) {
        // Type parameter and projection agree, no capturing needed
        if (this.a()) {
            // When a() holds, the type is wrapped lazily through a storage manager without
            // locking, rather than directly.
            return L_2(
                v(
                    LockBasedStorageManager.NO_LOCKS
                ) { this.type }
            )
        }
        return L_2(this.type)
    }

    // A variance mismatch, such as an out projection for an in parameter, gets a captured
    // constructor and approximation.
    val typeConstructor = CapturedTypeConstructor(this)
    return L_2(CapturedTypeApproximation(this, typeConstructor, false, TypeAttributes.e))
}

internal fun TypeSubstitution.captureFromArguments(): TypeSubstitution? {
    if (this is r) {
        val parameters = a
        val arguments = b

        // Pairs only up to the shorter list, so extra arguments or parameters are dropped.
        val count = min(arguments.size, parameters.size)
        val argumentsWithParameters = (0 until count).map { arguments[it] to parameters[it] }

        val capturedArguments =
            argumentsWithParameters.map { (projection, parameter) -> projection.createCapturedIfNeeded(parameter) }.toTypedArray()
        return r(parameters, capturedArguments, true)
    }

    // Other substitutions are wrapped so capture happens on each lookup.
    return this.let(::DelegatingTypeSubstitution)
}
