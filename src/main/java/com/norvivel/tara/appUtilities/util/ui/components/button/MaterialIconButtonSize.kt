/*
 * Gives icon button sizes in dp; ElevatedTaraIconButton multiplies each value by screen density to
 * get pixels.
 */
package com.norvivel.tara.appUtilities.util.ui.components.button

enum class MaterialIconButtonSize(
    val height: Int,
    val iconSize: Int,
    val progressSize: Int
) {
    SMALL(
        height = 32,
        iconSize = 18,
        progressSize = 18,
    ),
    MEDIUM(
        height = 40,
        iconSize = 20,
        progressSize = 20
    ),
    LARGE(
        height = 48,
        iconSize = 24,
        progressSize = 24
    ),
}
