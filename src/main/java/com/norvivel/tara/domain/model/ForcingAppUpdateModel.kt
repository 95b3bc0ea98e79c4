/*
 * Holds one required flag, with no default, for showing a modal sheet.
 */
package com.norvivel.tara.domain.model

data class ForcingAppUpdateModel(
    val showModalSheet: Boolean
)
