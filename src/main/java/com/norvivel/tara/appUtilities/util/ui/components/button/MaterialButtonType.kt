/*
 * Maps each text button variant to a background drawable, a content color resource and a progress
 * color, which is also given as an R.color id. Entries come in DEFAULT and NEGATIVE pairs. Every
 * DEFAULT entry uses progressPrimaryColor and every NEGATIVE entry uses progressRedColor, so
 * progress color tracks only the positive or negative tone.
 */
package com.norvivel.tara.appUtilities.util.ui.components.button

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.norvivel.tara.R

enum class MaterialButtonType(
    @DrawableRes
    val background: Int,
    @ColorRes
    val contentColor: Int,
    @ColorInt
    val progressColor: Int,
) {
    /**
     * Both PRIMARY entries share the colorUtilityPositiveDark content color and differ in
     * background.
     */
    DEFAULT_PRIMARY(
        background = R.drawable.bg_primary_button,
        contentColor = R.color.colorUtilityPositiveDark,
        progressColor = R.color.progressPrimaryColor
    ),
    NEGATIVE_PRIMARY(
        background = R.drawable.bg_red_button,
        contentColor = R.color.colorUtilityPositiveDark,
        progressColor = R.color.progressRedColor
    ),
    DEFAULT_SECONDARY(
        background = R.drawable.bg_secondary_button,
        contentColor = R.color.colorPrimaryDark,
        progressColor = R.color.progressPrimaryColor
    ),
    NEGATIVE_SECONDARY(
        background = R.drawable.bg_red_secondary_button,
        contentColor = R.color.colorRedDark,
        progressColor = R.color.progressRedColor
    ),
    /**
     * OUTLINED and TERITARY entries share a content color within each tone and differ only in
     * background drawable.
     */
    DEFAULT_OUTLINED(
        background = R.drawable.bg_primary_stroke_button,
        contentColor = R.color.colorPrimaryContent,
        progressColor = R.color.progressPrimaryColor
    ),
    NEGATIVE_OUTLINED(
        background = R.drawable.bg_red_stroke_button,
        contentColor = R.color.colorRedContent,
        progressColor = R.color.progressRedColor
    ),
    DEFAULT_TERITARY(
        background = R.drawable.bg_primary_text_button,
        contentColor = R.color.colorPrimaryContent,
        progressColor = R.color.progressPrimaryColor
    ),
    NEGATIVE_TERITARY(
        background = R.drawable.bg_red_text_button,
        contentColor = R.color.colorRedContent,
        progressColor = R.color.progressRedColor
    )
}
