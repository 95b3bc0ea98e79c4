package app.net

import androidx.camera.core.imagecapture.TakePictureManager
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.lifecycle.ComputableLiveData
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

            // Library steps on their private or package-private members (ExoPlayer HLS's tracks-ended
            // step, CameraX, Room's ComputableLiveData, Material SearchView's hide-translate); the
            // libraries run their own. Only the type checks that can be written are left.
            1 -> Unit

            2 -> payload as TakePictureManager
            3 -> payload as ScheduledFuture<*>
            4 -> payload as EncoderImpl
            5 -> (payload as EncoderCallback).onEncodePaused()
            6 -> payload as ComputableLiveData<*>
            7 -> Unit

            // The frame animation starts before the fade animation.
            8 -> (payload as IdCardPictureFragment).apply {
                animIdCardFrame3()
                fadeInOutAnim()
            }

            else -> (payload as GoldCashOutSheet).binding!!.layoutCashOutStep2.etCashoutAmount.requestFocus()
        }
    }
}
