/*
 * Defines the color schemes for icon buttons. Each entry pairs a background color resource, an
 * icon tint and a progress color resource, and may add a stroke color and width.
 * ElevatedTaraIconButton resolves backGroundColor and iconTint as color state lists and
 * progressColor through ContextCompat.getColor, so all three hold R.color ids. Entries come in
 * DEFAULT and NEGATIVE pairs, and every NEGATIVE entry uses progressRedColor. Only the two
 * OUTLINED entries set a stroke, at 1.5; the others keep a null stroke color and a width of 0.
 */
package com.norvivel.tara.appUtilities.util.ui.components.button

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.norvivel.tara.R

enum class IconButtonType(
    @ColorRes val backGroundColor: Int,
    @ColorRes val iconTint: Int,
    @ColorInt val progressColor: Int,
    @ColorRes val strokeColor: Int? = null,
    val strokeWidth: Float = 0f
) {
    DEFAULT_TERITARY(
        backGroundColor = R.color.colorTransparent,
        iconTint = R.color.colorPrimary,
        progressColor = R.color.progressTertiaryColor
    ),
    NEGATIVE_TERITARY(
        backGroundColor = R.color.colorTransparentRed,
        iconTint = R.color.colorRed,
        progressColor = R.color.progressRedColor
    ),
    DEFAULT_OUTLINED(
        backGroundColor = R.color.colorTransparent,
        iconTint = R.color.colorPrimary,
        progressColor = R.color.progressTertiaryColor,
        strokeColor = R.color.colorPrimary,
        strokeWidth = 1.5F
    ),
    NEGATIVE_OUTLINED(
        backGroundColor = R.color.colorTransparentRed,
        iconTint = R.color.colorRed,
        progressColor = R.color.progressRedColor,
        strokeColor = R.color.colorRed,
        strokeWidth = 1.5F
    ),
    DEFAULT_SECONDARY(
        backGroundColor = R.color.colorPrimaryLight,
        iconTint = R.color.colorPrimaryDark,
        progressColor = R.color.progressPrimaryDarkColor
    ),
    NEGATIVE_SECONDARY(
        backGroundColor = R.color.colorLightRed,
        iconTint = R.color.colorRedDark,
        progressColor = R.color.progressRedColor
    ),
    DEFAULT_PRIMARY(
        backGroundColor = R.color.colorUtilityPositive,
        iconTint = R.color.colorUtilityPositiveDark,
        progressColor = R.color.progressPrimaryColor
    ),
    NEGATIVE_PRIMARY(
        backGroundColor = R.color.colorUtilityNegative,
        iconTint = R.color.colorUtilityPositiveDark,
        progressColor = R.color.progressRedColor
    ),
    /**
     * Both ELEVATED entries share the colorSurface1 background and differ only in icon tint and
     * progress color.
     */
    DEFAULT_ELEVATED(
        backGroundColor = R.color.colorSurface1,
        iconTint = R.color.colorOnSurface1,
        progressColor = R.color.progressPrimaryColor
    ),
    NEGATIVE_ELEVATED(
        backGroundColor = R.color.colorSurface1,
        iconTint = R.color.colorRed,
        progressColor = R.color.progressRedColor
    )
}
