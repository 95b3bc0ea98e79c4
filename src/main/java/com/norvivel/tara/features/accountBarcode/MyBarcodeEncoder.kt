/*
 * Turns a ZXing BitMatrix into an RGB_565 Bitmap, painting set cells black and unset cells white,
 * row by row into one pixel array.
 */
package com.norvivel.tara.features.accountBarcode

import android.graphics.Bitmap
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.google.zxing.common.BitMatrix

class MyBarcodeEncoder : BarcodeEncoder() {

    private val blackPixel = (0.toInt().shl(16)) or (0.toInt()).shl(8) or (0) or (0x01).shl(24)
    private val whitePixel = (0xFF.toInt().shl(16)) or (0xFF.toInt()).shl(8) or (0xFF) or (0x01).shl(24)

    override fun createBitmap(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (matrix[x, y]) blackPixel else whitePixel
            }
        }
        // RGB_565 stores no alpha channel, so only the colour bytes of each pixel survive.
        val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

}
