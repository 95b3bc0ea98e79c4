/*
 * Value semantics for projections: equality compares star flag, variance and type, and hashing and
 * text use the same parts.
 */
package app.reflect.types;

import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeProjection)) {
            return false;
        }
        TypeProjection typeProjection = (TypeProjection) obj;
        return isStarProjection() == typeProjection.isStarProjection() && getProjectionKind() == typeProjection.getProjectionKind() && getType().equals(typeProjection.getType());
    }

    @Override
    public final int hashCode() {
        // Example: variance hash times 31, plus 19 when no type is expected, 17 for a star,
        // otherwise the type's hash.
        int hashCode = getProjectionKind().hashCode() * 31;
        boolean noExpectedType = TypeUtils.noExpectedType(getType());
        int typeHash = 17;
        // Checked before the star flag, so such a projection hashes the same starred or not.
        if (noExpectedType) {
            return hashCode + 19;
        }
        if (!isStarProjection()) {
            typeHash = getType().hashCode();
        }
        return hashCode + typeHash;
    }

    @Override
    public final String toString() {
        if (isStarProjection()) {
            return "*";
        }
        if (getProjectionKind() == Variance.INVARIANT) {
            return getType().toString();
        }
        // Non-invariant projections print the variance, a space, then the type.
        return getProjectionKind() + " " + getType();
    }
}
