/*
 * Carries one tag's id, title, key, icon, dark icon and color; every field is nullable and
 * mutable.
 */
package com.norvivel.tara.data.tag

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TagResponseDto(
    var id: Long?,
    var title: String?,
    var key: String?,
    var icon: String?,
    var iconDark: String?,
    var color: String?
) : Parcelable
