/*
 * Type argument with a variance, a type, a star-projection flag, and refinement against a given
 * type refiner.
 */
package app.reflect.types;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

import typesystem.ArgumentMarker;

public interface TypeProjection extends ArgumentMarker {
    Variance getProjectionKind();

    TypeModel getType();

    boolean isStarProjection();

    TypeProjection refine(KotlinTypeRefiner ctx);
}
