/*
 * Marker interface over BaseMarker that adds no methods.
 */
package app.reflect.types;

import typesystem.BaseMarker;

public interface TypeMarker extends BaseMarker {
}
