package app.navigation

/** Argument names that screens put in a navigation bundle. */
object BundleKeys {
    const val productTypeKey = "productType"
}
