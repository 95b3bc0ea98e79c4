/*
 * Holds no members; BrandOfflineAdapter exposes one instance as its static Companion field.
 */
package com.norvivel.tara.features.merchants.brands;

public final class BrandOfflineAdapterCompanion {
}
