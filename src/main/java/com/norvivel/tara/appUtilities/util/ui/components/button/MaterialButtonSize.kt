/*
 * Lists three text button sizes whose heights grow 32, 40 and 48, along with their padding, inset,
 * icon and progress sizes and a text appearance style. Named arguments let each entry list its
 * values in an order that differs from the constructor's.
 */
package com.norvivel.tara.appUtilities.util.ui.components.button

import androidx.annotation.StyleRes
import com.norvivel.tara.R

enum class MaterialButtonSize(
    val height: Int,
    val horizontalPadding: Int,
    val verticalPadding: Int,
    val iconSize: Int,
    val verticalInset: Int,
    val progressSize: Int,
    @StyleRes val textAppearance: Int
) {
    SMALL(
        height = 32,
        textAppearance = R.style.TextAppearance_Tara_TitleSmall,
        horizontalPadding = 8,
        verticalPadding = 4,
        verticalInset = 2,
        iconSize = 20,
        progressSize = 16
    ),
    MEDIUM(
        height = 40,
        textAppearance = R.style.TextAppearance_Tara_TitleMedium,
        horizontalPadding = 12,
        verticalPadding = 8,
        verticalInset = 4,
        iconSize = 24,
        progressSize = 20
    ),
    /**
     * LARGE keeps MEDIUM's icon size of 24 and inset of 4, and grows only the height, padding,
     * progress size and text style.
     */
    LARGE(
        height = 48,
        textAppearance = R.style.TextAppearance_Tara_TitleLarge,
        horizontalPadding = 16,
        verticalPadding = 12,
        verticalInset = 4,
        iconSize = 24,
        progressSize = 24
    ),
}
