package com.norvivel.tara;

/** The build's constants (Gradle generates this class; this build has none): the app's version, as the analytics attributes send it. */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.60.0";
}
