/*
 * Abstract base whose one method maps a type marker to a refined one.
 */
package app.reflect.types;

import typesystem.AnyTypeMarker;

public abstract class TypeRefiner {
    public abstract AnyTypeMarker refineType(AnyTypeMarker type);
}
