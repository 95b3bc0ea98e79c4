/*
 * Implements many unrelated listener, callback and function interfaces in one class. Each override
 * casts the stored target to the type that interface expects and forwards the call to it.
 * caseIndex only matters where one interface serves several targets: onActivityResult picks
 * AcceptorFragment for 6 and BrandProfileFragment otherwise, and the one-argument invoke takes the
 * player path only for 7. Nothing checks the target at construction, so a wrong pairing fails with
 * ClassCastException when the callback fires.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks3

import android.os.Bundle
import android.util.Log
import android.view.View
import app.ui.util.hide
import androidx.activity.result.ActivityResultCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.gms.tasks.Task
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsSearchView
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.features.creditSharing.CreditSharingFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import events.ListenerEvent
import java.util.concurrent.atomic.AtomicReference
import snackbar.OnDismissListener
import tasks.OnTaskCompleteListener

/**
 * target is held as Any, so each override works only for the kind of object its creator passed in.
 */
class ListenerAdapter(
    val target: Any,
    val caseIndex: Int
) : AcceptorsSearchView.OnClearClickListener,
    OnDismissListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    DoubleFunction,
    InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    ActivityResultCallback<Any>,
    ListenerEvent<Any>,
    OnTaskCompleteListener<Void?>,
    MediaCodecUtil.e_2<Any> {

    /**
     * Puts the product search fragment back into its "initial" search state.
     */
    override fun onClear() = with(target as AcceptorProductSearchFragment) {
        updateSearchState("initial")
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = EncoderImpl.n(target as AtomicReference<*>, completer)

    /**
     * p1 must be a MediaCodecInfo. The result is 1 when that codec supports this Format and 0 when
     * it does not. It is -1 when the support query throws DecoderQueryException.
     */
    override fun b(p1: Any): Int = with(target as Format) {
        p1 as MediaCodecInfo
        return@with try {
            if (p1.isFormatSupported(this@with)) {
                1
            } else 0
        } catch (e: MediaCodecUtil.DecoderQueryException) {
            -1
        }
    }

    override fun invoke(p1: Double): Double = Rgb.Companion.h(target as TransferParameters, p1)

    /**
     * activityResult must be a Boolean. When it is true, both branches check location services
     * first: they fetch the current location when services are on and ask to enable them
     * otherwise. When it is false, case 6 does nothing, while the BrandProfileFragment branch
     * calls onLocationPermissionDenied.
     */
    override fun onActivityResult(activityResult: Any) = when (caseIndex) {
        6 -> with(target as AcceptorFragment) {
            val isActivate = activityResult as Boolean
            if (isActivate) {
                if (isLocationEnabled()) {
                    fetchCurrentLocation()
                } else {
                    requestLocationEnabling()
                }
            }
        }

        else -> with(target as BrandProfileFragment) {
            val isActivate = activityResult as Boolean
            if (isActivate) {
                if (isLocationEnabled()) {
                    fetchCurrentLocation()
                } else {
                    requestLocationEnabling()
                }
            } else {
                onLocationPermissionDenied()
            }
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a(target as View, inputContentInfo, flags, opts)
    }

    /**
     * The contractId message is built before the branch, so target must be an AccountDto even on
     * failure. The failure text is logged when task.o() returns false.
     */
    override fun onComplete(task: Task<Void?>) {
            val logMsg = "subscribeEnabledAccountsToFirebaseTopics: " + "contractId_" + (target as AccountDto).contractId
            Log.d("Authorization", if (!task.o()) "Subscribe failed"
            else logMsg)
    }

    /**
     * eventTime and value are ignored. bandwidthMeter becomes the target and caseIndex is fixed at
     * 8, so invoke(Any) always takes its else branch.
     */
    constructor(eventTime: AnalyticsListener.EventTime, bandwidthMeter: Any, value: Long) : this(bandwidthMeter, 8) {}

    /**
     * onSnackBarDismissed runs whether or not binding is null.
     */
    override fun onDismiss() = with(target as CreditSharingFragment) {
        binding?.snackBarResult.hide()
        onSnackBarDismissed()
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) = FragmentKt.a(target as (String, Bundle) -> Unit, requestKey, bundle)

    /**
     * Case 7 passes the target's P field to the Player.b listener in p1. Every other index only
     * casts p1 to AnalyticsListener.
     */
    override operator fun invoke(p1: Any) {
        when (caseIndex) {
            7 -> (p1 as Player.b).onAvailableCommandsChanged((target as com.google.android.exoplayer2.g_2).P)
            else -> p1 as AnalyticsListener
        }
    }
}
