/*
 * Decodes image bytes and scales the result to fit inside maxWidth by maxHeight while keeping the
 * aspect ratio. It then JPEG-compresses the image and writes it to a uniquely named temporary file
 * in the app's cache directory. Any exception along the way is printed, and null is returned.
 */
package com.norvivel.tara.appUtilities.util.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.Settings
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.min

object ImageUtils {

    fun saveImageResized(
        encodedBytes: ByteArray,
        context: Context,
        maxWidth: Int = 1280,
        maxHeight: Int = 960,
        quality: Int = 85
    ): File? {
        try {
            // Decode the original image
            val originalBitmap = BitmapFactory.decodeByteArray(encodedBytes, 0, encodedBytes.size)
            // decodeByteArray returns null for undecodable data. Reading width on that null
            // throws, and the catch turns it into a null result.
            Log.d("ImageUtils", "Original size: ${originalBitmap.width}x${originalBitmap.height}")

            // Calculate the scaling factor
            val widthScaleFactor = maxWidth / originalBitmap.width.toFloat()
            val heightScaleFactor = maxHeight / originalBitmap.height.toFloat()
            // The smaller ratio is the tighter limit. For 4000x3000 both ratios are 0.32, giving
            // 1280x960. For 1000x500 the ratios are 1.28 and 1.92, so the image grows to 1280x640.
            // Smaller images are enlarged.
            val scaleFactor = min(widthScaleFactor, heightScaleFactor)

            // Calculate the new dimensions
            val newWidth = (originalBitmap.width * scaleFactor).toInt()
            val newHeight = (originalBitmap.height * scaleFactor).toInt()

            // Resize the bitmap
            val resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
            Log.d("ImageUtils", "Resized size: ${resizedBitmap.width}x${resizedBitmap.height}")

            // Convert the resized bitmap to a byte array with compression
            val stream = ByteArrayOutputStream()
            // quality is the JPEG quality from 0 to 100; the default is 85.
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            val resizedAndCompressedBytes = stream.toByteArray()

            // Create the file and save the resized image
            val uniqueFileName = "Image_${
                SimpleDateFormat(
                    "yyyyMMdd_HHmmss", Locale.getDefault()
                ).format(Date())
            }_${
                Settings.Secure.getString(
                    context.contentResolver, Settings.Secure.ANDROID_ID
                ) ?: UUID.randomUUID().toString()
            }"
            // createTempFile inserts a random part between prefix and suffix, so two calls in the
            // same second still produce different files.
            val imageFile = File.createTempFile(uniqueFileName, ".jpg", context.cacheDir)

            FileOutputStream(imageFile).use { fos ->
                fos.write(resizedAndCompressedBytes)
            }

            Log.d("ImageUtils", "Saved file: ${imageFile.absolutePath}")
            return imageFile
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
