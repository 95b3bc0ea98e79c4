/*
 * Defines the string constants lat and lng as named keys, along with an empty nested Companion
 * class and one shared instance of it.
 */
package com.norvivel.tara.appUtilities.util;

public final class UserLocation {
    public static final String LAT = "lat";
    public static final String LNG = "lng";
    public static final Companion Companion = new Companion();

    public static final class Companion {}
}
