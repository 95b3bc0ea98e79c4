/*
 * Two-value enum; @Keep keeps its constant names intact under code shrinking.
 */
package com.norvivel.tara.data.profile

import androidx.annotation.Keep

@Keep
enum class Gender {
    MALE,
    FEMALE
}
