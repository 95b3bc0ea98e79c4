/*
 * Comparison operators a SearchFilterDto applies, parcelled by constant name.
 */
package com.norvivel.tara.data.merchants

import androidx.annotation.Keep

@Keep
enum class SearchOperation {
    NOT_EQUALITY, EQUALITY, NEGATION, GREATER_THAN, LESS_THAN, LIKE, STARTS_WITH, END_WITH, IN, EXISTS,
    GREATER_EQUALITY_THAN, LESS_EQUALITY_THAN
}
