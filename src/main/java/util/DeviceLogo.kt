package util

import android.widget.ImageView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.App

/** Shows the icon of a session's device type (App.ANDROID, App.IOS, else the web icon). */
fun ImageView.loadDeviceLogo(deviceType: String) = setImageResource(
    when (deviceType) {
        App.ANDROID -> R.drawable.ic_device_android
        App.IOS -> R.drawable.ic_device_ios
        else -> R.drawable.ic_device_web
    }
)
