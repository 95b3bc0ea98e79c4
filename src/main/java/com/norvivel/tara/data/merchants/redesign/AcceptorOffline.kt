package com.norvivel.tara.data.merchants.redesign

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/** The acceptor's in-store (offline) side on its brand profile: its name and whether the user is at one of its branches. */
@Keep
@Parcelize
data class AcceptorOffline(val name: String, val isInLocation: Boolean) : Parcelable
