/*
 * Holds no members; TagDetailAdapter exposes one instance as its static Companion field.
 */
package com.norvivel.tara.features.merchants.redesign.tag;

public final class TagDetailAdapterCompanion {
}
