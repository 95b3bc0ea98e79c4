/*
 * Two origin screens, merchant types or merchant, for navigation into categories.
 */
package com.norvivel.tara.features.merchantCategories;

public enum NavigateHereFrom {
    MERCHANT_TYPES_FRAGMENT,
    MERCHANT_FRAGMENT
}
