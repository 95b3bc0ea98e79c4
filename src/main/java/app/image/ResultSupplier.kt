package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.os.Build
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.room.SharedSQLiteStatement
import app.bitmap.BitmapConfigs
import app.di.KoinScope
import app.reflect.TypeHolder
import app.serialization.descriptors.SerialDescriptor
import app.serialization.descriptors.SerialDescriptors
import app.serialization.descriptors.StructureKind
import app.serialization.internal.SingletonSerializer
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeUtils
import coil.decode.ExifUtils
import coil.size.Size
import coil.util._Utils
import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.mainActivity.SessionExpiredEventHandlerImpl
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.preLogin.adapter.PreLoginHorizontalSectionAdapter
import com.norvivel.tara.features.preLogin.adapter.PreLoginHorizontalSectionViewHolder
import kotlin.math.roundToInt
import okio.buffer

/**
 * Produces one of several values from [target], selected by [kind]. Kind 0 decodes a bitmap
 * with [BitmapFactory]; a null bitmap makes it throw an [IllegalStateException].
 */
class ResultSupplier(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : () -> Any? {

    /**
     * target must have the type that its kind's branch casts to; kinds outside 0 to 10 fall to the
     * last branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val decoder = target as BitmapFactoryDecoder
                val factoryOptions = BitmapFactory.Options()
                val decodeOptions = decoder.b
                val imageSource = decoder.a
                val exceptionSource = BitmapFactoryDecoder.b(imageSource.f())
                val bufferedSource = exceptionSource.buffer()

                // Read the image's dimensions.
                factoryOptions.inJustDecodeBounds = true
                // peek() reads ahead without consuming, so the full decode later starts again from
                // the first byte.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, factoryOptions)
                // decodeStream signals failure only by returning null, so an exception caught by
                // the wrapping source is rethrown after each read.
                val boundsException = exceptionSource.d
                if (boundsException != null) throw boundsException
                // Must be reset, or the second decodeStream would again return only the bounds.
                factoryOptions.inJustDecodeBounds = false

                val exifData = ExifUtils.getExifData(factoryOptions.outMimeType, bufferedSource, decoder.d)
                val exifException = exceptionSource.d
                if (exifException != null) throw exifException

                factoryOptions.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                // setPreferredColorSpace needs API 26.
                if (sdkInt >= 26) {
                    val colorSpace = decodeOptions.colorSpace
                    if (colorSpace != null) {
                        Api26Impl.setPreferredColorSpace(factoryOptions, colorSpace)
                    }
                }
                val context = decodeOptions.context
                val requestedSize = decodeOptions.size
                factoryOptions.inPremultiplied = decodeOptions.premultipliedAlpha

                // Set the config.
                var config = decodeOptions.config
                val isFlipped = exifData.a
                val rotationDegrees = exifData.b
                // A flipped or rotated image gets ARGB_8888 unless a non-hardware config was
                // given.
                if (isFlipped || rotationDegrees > 0) {
                    if (config == null || BitmapConfigs.isHardware(config)) {
                        config = Bitmap.Config.ARGB_8888
                    }
                }
                // JPEG has no alpha channel, so RGB_565 halves memory from four bytes per pixel to
                // two.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 &&
                    factoryOptions.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                // A 16-bit float source stays RGBA_F16 unless a hardware config was requested.
                factoryOptions.inPreferredConfig = if (sdkInt >= 26 &&
                    factoryOptions.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE
                ) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                // Calculate the sample size and the densities.
                val metadata = imageSource.e()
                // For an original-size request with g_2 metadata, scaling comes from densities
                // rather than sampling.
                if (metadata is coil.decode.g_2 && requestedSize == Size.ORIGINAL) {
                    factoryOptions.inSampleSize = 1
                    factoryOptions.inScaled = true
                    factoryOptions.inDensity = metadata.c
                    factoryOptions.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (factoryOptions.outWidth > 0 && factoryOptions.outHeight > 0) {
                    val outWidth = factoryOptions.outWidth
                    val outHeight = factoryOptions.outHeight
                    // A 90 or 270 degree turn swaps the sides: a 4000 by 3000 file shown upright
                    // is 3000 by 4000.
                    val isQuarterTurn = rotationDegrees == 90 || rotationDegrees == 270
                    val srcWidth = if (isQuarterTurn) outHeight else outWidth
                    val srcHeight = if (isQuarterTurn) outWidth else outHeight
                    val scale = decodeOptions.scale
                    val dstWidth = if (requestedSize == Size.ORIGINAL) srcWidth else _Utils.toPx(requestedSize.a, scale)
                    val dstHeight = if (requestedSize == Size.ORIGINAL) srcHeight else _Utils.toPx(requestedSize.b, scale)

                    factoryOptions.inSampleSize = DecodeUtils.calculateInSampleSize(
                        srcWidth, srcHeight, dstWidth, dstHeight, scale
                    )
                    // The multiplier is measured on the sampled size; a sample size of 4 turns
                    // 4000 pixels into 1000.
                    val inSampleSize = factoryOptions.inSampleSize.toDouble()
                    var multiplier = DecodeUtils.computeSizeMultiplier(
                        srcWidth / inSampleSize,
                        srcHeight / inSampleSize,
                        dstWidth.toDouble(),
                        dstHeight.toDouble(),
                        decodeOptions.scale,
                    )
                    // Inexact requests are never scaled up.
                    if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                        multiplier = 1.0
                    }
                    val isExact = multiplier == 1.0
                    factoryOptions.inScaled = !isExact
                    // BitmapFactory scales by inTargetDensity / inDensity; pinning one side at
                    // Int.MAX_VALUE keeps the ratio precise.
                    if (!isExact) {
                        if (multiplier > 1.0) {
                            // Dividing keeps both values in Int range: a multiplier of 2.0 gives
                            // inDensity 1073741824, roughly doubling the size.
                            factoryOptions.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            factoryOptions.inTargetDensity = Int.MAX_VALUE
                        } else {
                            factoryOptions.inDensity = Int.MAX_VALUE
                            // A multiplier of 0.5 gives inTargetDensity 1073741824, roughly
                            // halving the size.
                            factoryOptions.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    // No usable bounds were read, so the image is decoded without sampling or
                    // scaling.
                    factoryOptions.inSampleSize = 1
                    factoryOptions.inScaled = false
                }

                // Decode the bitmap.
                val bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, factoryOptions)
                }
                val decodeException = exceptionSource.d
                if (decodeException != null) throw decodeException
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Matches the density these resources report, so BitmapDrawable does not rescale
                // the bitmap again when drawing.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Invert the original transformations.
                val outBitmap = ExifUtils.reverseTransformations(bitmap, exifData)
                DecodeResult(
                    BitmapDrawable(context.resources, outBitmap),
                    factoryOptions.inSampleSize > 1 || factoryOptions.inScaled,
                )
            }
            1 -> _Utils.getSafeCacheDir(target as Context)
            2 -> {
                val holder = target as PreLoginHorizontalSectionViewHolder
                PreLoginHorizontalSectionAdapter(holder.onClick)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(AcceptorIntent.FilterClicked)
                Unit
            }
            // Throws IndexOutOfBoundsException on an empty list.
            4 -> ((target as ArrayList<*>)[0] as TypeHolder).classifier
            5 -> SuspendAnimationKt.i(target as AnimationState<*, *>)
            6 -> MagnifierNode.c(target as MagnifierNode)
            7 -> TextFieldSelectionManager_androidKt.b(target as TextFieldSelectionManager)
            8 -> SharedSQLiteStatement.a(target as SharedSQLiteStatement)
            9 -> {
                val serializer = target as SingletonSerializer
                // An object kind with no elements, since Unit has no fields.
                SerialDescriptors.buildSerialDescriptor(
                    "kotlin.Unit",
                    StructureKind.OBJECT,
                    arrayOf<SerialDescriptor>(),
                    androidx.compose.foundation.pager.s(serializer, 8),
                )
            }
            10 -> {
                val scope = target as KoinScope
                // Looked up with no qualifier; a result that is not a Context throws
                // ClassCastException.
                val context = scope.get(Context::class, null) as Context
                SessionExpiredEventHandlerImpl(context)
            }
            else -> (target as NearestMapFragment).requireContext().getSystemService("location") as LocationManager
        }
    }
}
