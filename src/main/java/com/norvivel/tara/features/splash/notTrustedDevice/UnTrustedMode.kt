package com.norvivel.tara.features.splash.notTrustedDevice

/** Why the splash refuses the device: rooted, or developer options on. */
enum class UnTrustedMode {
    Rooted,
    DeveloperOption
}
