package app.net

import androidx.camera.core.imagecapture.TakePictureManager
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.lifecycle.ComputableLiveData
import com.google.android.material.search.h
import com.google.android.material.search.l
import com.norvivel.tara.appUtilities.util.ui.components.SearchView
import com.norvivel.tara.features.auth.takePicture.IdCardPictureFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import java.util.concurrent.ScheduledFuture

/**
 * Runs one of several deferred UI actions on [payload], chosen by [tag].
 */
class ViewActionRunnable(val payload: Any, val tag: Int) : Runnable {
    /**
     * Tags outside 0..7 take the else branch and need a GoldCashOutSheet payload.
     */
    override fun run() {
        when (tag) {
            0 -> {
                val self = payload as SearchView
                self.notifyQueryChanged()
            }

            1 -> (payload as com.google.android.exoplayer2.source.hls.b).apply {
                // F is set first, so it is already true when j() runs.
                F = true
                j()
            }

            2 -> TakePictureManager.a(payload as TakePictureManager)
            3 -> Futures.i(payload as ScheduledFuture<*>)
            4 -> EncoderImpl.b(payload as EncoderImpl)
            5 -> (payload as EncoderCallback).onEncodePaused()
            6 -> ComputableLiveData.a(payload as ComputableLiveData<*>)
            // The listener is attached before start() is called on the object that d(true)
            // returns.
            7 -> (payload as l).d(true).apply {
                addListener(h(payload))
                start()
            }

            // The frame animation starts before the fade animation.
            8 -> (payload as IdCardPictureFragment).apply {
                animIdCardFrame3()
                fadeInOutAnim()
            }

            else -> (payload as GoldCashOutSheet).binding!!.layoutCashOutStep2.etCashoutAmount.requestFocus()
        }
    }
}
