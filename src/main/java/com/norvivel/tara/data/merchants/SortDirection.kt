/*
 * Ascending or descending order, parcelled by name in SortDto.
 */
package com.norvivel.tara.data.merchants

import androidx.annotation.Keep

@Keep
enum class SortDirection {
    ASC, DESC
}
