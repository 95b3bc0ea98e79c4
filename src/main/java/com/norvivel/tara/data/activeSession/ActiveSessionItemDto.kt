/*
 * Parcelable record of one signed-in device session, with every field nullable. A session counts
 * as terminable unless currentSession is explicitly true, so a null flag also allows termination.
 */
package com.norvivel.tara.data.activeSession

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ActiveSessionItemDto(
    val sessionId: Long?,
    val deviceNo: String?,
    val currentSession: Boolean?,
    val deviceType: String?,
    val deviceRefreshTokenCreateTime: Long?,
    val deviceRefreshTokenChangeTime: Long?,
    val deviceRefreshTokenExpireTime: Long?,
    val userAgent: String?,
    val build: String?,
) : Parcelable {
    /** The device's own session is not terminated from this list. */
    val canBeTerminate: Boolean get() = currentSession != true
}
