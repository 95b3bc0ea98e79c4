package app.ui.indicator

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import com.norvivel.tara.R
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Renders a view group off screen into a JPEG in the app's files directory and offers it through
 * the system share chooser, with the text message added when one is given. Measuring and laying
 * out first gives the view a size to draw at. Failures while writing or sharing end in a toast,
 * not an exception.
 */
fun shareViewAsImage(viewParent: ViewGroup, width: Int, height: Int, message: String?) {
    val context = viewParent.context
    // A width or height of 0 measures that side as unspecified, so the view takes the size it
    // wants; any other value forces that side exactly.
    viewParent.measure(
        View.MeasureSpec.makeMeasureSpec(width, if (width == 0) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, if (height == 0) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY)
    )
    viewParent.layout(0, 0, viewParent.measuredWidth, viewParent.measuredHeight)
    viewParent.isDrawingCacheEnabled = true
    // createBitmap throws if either measured side is 0, and this runs before the try, so that
    // failure reaches the caller.
    val bitmap = Bitmap.createBitmap(viewParent.measuredWidth, viewParent.measuredHeight, Bitmap.Config.ARGB_8888)
    viewParent.draw(Canvas(bitmap))
    try {
        val ts = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val image = File.createTempFile("JPEG_" + ts + "_", ".jpg", context.filesDir)
        FileOutputStream(image).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            fos.flush()
            fos.close()
        }
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws and the outer catch shows the save error.
        val imageUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", image)

        val shareIntent = Intent(android.content.Intent.ACTION_SEND)
        if (!TextUtils.isEmpty(message)) shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message)
        shareIntent.type = "image/*"
        // NEW_TASK lets startActivity work when the context is not an Activity.
        shareIntent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, imageUri)
        shareIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(
                android.content.Intent.createChooser(shareIntent, context.getString(R.string.share_view_details))
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(viewParent.context, R.string.error_2_login, Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        Log.e("TAG", "Failed to share image.", e)
        Toast.makeText(viewParent.context, R.string.error_save_image, Toast.LENGTH_SHORT).show()
    }
}
