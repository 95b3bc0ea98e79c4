/*
 * Runs a camera capture screen for an identity card. Registering the fragment as the surface
 * holder callback ties the camera's lifecycle to the preview surface: surfaceCreated opens the
 * camera, surfaceChanged sets preview size, focus and orientation and then starts the preview, and
 * surfaceDestroyed releases it. The capture button plays a sound and calls takePicture with the
 * shutter, raw and JPEG callbacks kept in the fields at the end of the class. Those surface
 * callbacks share the camera and previewing fields, so surfaceChanged expects surfaceCreated to
 * have run first. A separate chain, rotate then RotateAnimatorListener then fadeInOutAnim, flips
 * the hint image and switches the texts to the back-side prompts.
 */
package com.norvivel.tara.features.auth.takePicture

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.media.MediaPlayer
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator

import app.idcard.IdCardPictureCallback
import app.idcard.RawPictureCallback
import app.idcard.ShutterSoundCallback
import app.ui.util.setSafeOnClickListener as debouncedClick
import app.ui.util.hideMainToolbar
import app.ui.util.hide as hideView

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentIdcardPictureBinding

import java.io.IOException

import kotlin.math.abs

class IdCardPictureFragment :
    BaseFragment<UploadFileViewModel, FragmentIdcardPictureBinding>(FragmentIdcardPictureBinding::inflate),
    SurfaceHolder.Callback {

    /**
     * Only one player is held at a time; each capture releases the old one before creating the
     * next.
     */
    var mediaPlayer: MediaPlayer? = null
    var idCardFrontPath: ByteArray? = null
    var idCardBackPath: ByteArray? = null

    var camera: Camera? = null
    /**
     * True only between a successful startPreview and the next stopPreview, so surfaceChanged
     * knows whether it must stop the preview before it reconfigures.
     */
    var previewing = false
    var surfaceHolder: SurfaceHolder? = null
    /**
     * Last size returned by chooseOptimalPreviewSize; it stays null when the camera reports no
     * supported preview sizes.
     */
    var previewSizeOptimal: Camera.Size? = null

    var isIdCardFront: Boolean = true

    override fun configureUI() {
        // Reset on every configureUI, so a rebuilt view starts again on the front-side branch.
        isIdCardFront = true
        binding?.authStepperView?.activeInactiveStep(3)
        hideMainToolbar()
        surfaceHolder = binding?.cameraPreviewSurface?.holder
        // From here on, the surface callbacks below control when the camera is opened, configured
        // and released.
        surfaceHolder?.addCallback(this)
        surfaceHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)

        binding?.imgTakePicture?.debouncedClick(3650) {
            if (isIdCardFront) {
                // Releasing first keeps earlier players from staying alive. MediaPlayer.create
                // returns null on failure, which the safe calls absorb.
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(context, R.raw.take_picture_sound)
                mediaPlayer?.start()
                // Nothing is captured when camera is null, which happens before surfaceCreated or
                // after surfaceDestroyed.
                camera?.takePicture(
                    shutterCallback,
                    idCardCallbackRaw,
                    idCardCallbackJpg
                )
            } else {
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(context, R.raw.take_picture_sound)
                mediaPlayer?.start()
                camera?.takePicture(
                    shutterCallback,
                    idCardCallbackRaw,
                    idCardCallbackJpg
                )
            }

        }

        binding?.imgBack?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * The context check returns early once the fragment is detached, because requireContext would
     * throw. The shake animator targets captureHint and runs for 800 ms.
     */
    fun animIdCardFrame3() {
        context?.let {
            val animator = AnimatorInflater.loadAnimator(
                requireContext(), R.animator.shake_animation
            )
            animator.setTarget(binding?.captureHint)
            animator.duration = 800
            animator.addListener(EmptyAnimatorListener())
            animator.start()
        }
    }

    /**
     * Fades llHint from fully transparent to opaque over 1200 ms. The start callback switches the
     * title, the description and the hint image to the back-side content.
     */
    fun fadeInOutAnim() {
        context?.let {
            val animation = AlphaAnimation(0.0F, 1.0F)
            animation.duration = 1200
            binding?.llHint?.startAnimation(animation)
            // The listener is attached after startAnimation, but it still gets the start callback
            // because a view animation only begins on the view's next draw.
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding?.llHint.hideView()
                    binding?.tvIdCardTitle?.text = getString(R.string.str_select_id_card_back_title)
                    binding?.tv1?.text = getString(R.string.str_select_id_card_back_desc)
                    binding?.captureHint?.setImageResource(R.drawable.ic_id_card_back)
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
        }
    }

    /**
     * Squeezes captureHint horizontally from 1.5 to 0 over 800 ms. RotateAnimatorListener then
     * runs the second animator from 0 back to 1.5, which reads as a card flip with the image
     * swapped at zero width.
     */
    fun rotate() {
        context?.let {
            val objectAnimator1: ObjectAnimator =
                ObjectAnimator.ofFloat(binding?.captureHint, "scaleX", 1.5f, 0.0f)
            val objectAnimator2: ObjectAnimator =
                ObjectAnimator.ofFloat(binding?.captureHint, "scaleX", 0.0f, 1.5f)
            objectAnimator1.interpolator = DecelerateInterpolator()
            objectAnimator1.duration = 800
            objectAnimator2.duration = 800
            objectAnimator2.interpolator = AccelerateDecelerateInterpolator()
            objectAnimator1.addListener(RotateAnimatorListener(objectAnimator2, this))
            objectAnimator1.start()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Preview size must not change while the preview runs, so the preview is stopped first.
        if (previewing) {
            camera!!.stopPreview()
            previewing = false
        }

        if (camera != null) {
            try {
                val parameters = camera!!.parameters
                // The target ratio comes from the picture size. Any found size is applied as the
                // preview size.
                previewSizeOptimal = chooseOptimalPreviewSize(
                    parameters.supportedPreviewSizes,
                    parameters.pictureSize.width,
                    parameters.pictureSize.height
                )

                // If no size was found, the camera keeps its current preview size.
                previewSizeOptimal?.let {
                    parameters.setPreviewSize(it.width, it.height)
                }

                // The mode switches only when the current mode starts with "auto" and
                // continuous-picture is supported.
                // Continuous-picture then refocuses without explicit autoFocus calls.
                if (camera!!.parameters.focusMode.startsWith(Camera.Parameters.FOCUS_MODE_AUTO) &&
                    parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true
                ) {
                    parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                }

                // The parameters are a copy, so changes take effect only when they are assigned
                // back here.
                camera!!.parameters = parameters

                // rotate the orientation of preview.
                val windowManager =
                    requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = windowManager.defaultDisplay
                // Rotation 0 gets 90 degrees and rotation 270 gets 180. Any other rotation leaves
                // the display orientation unchanged.
                if (display.rotation == Surface.ROTATION_0) {
                    camera!!.setDisplayOrientation(90)
                } else if (display.rotation == Surface.ROTATION_270) {
                    camera!!.setDisplayOrientation(180)
                }
                // setPreviewDisplay may throw IOException. The catch below then skips
                // startPreview, and previewing stays false.
                camera!!.setPreviewDisplay(surfaceHolder)
                camera!!.startPreview()
                previewing = true

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Each !! throws if the binding is gone. The rect uses borderCamera's bounds in its
        // parent's coordinates.
        val rect = Rect(
            binding?.borderCamera?.left!!,
            binding?.borderCamera?.top!!,
            binding?.borderCamera?.right!!,
            binding?.borderCamera?.bottom!!
        )
        binding?.viewFinderBackground?.setViewFinderRect(rect)
        Log.e("borderCamera", "w : " + 0.6470588235294118 * (binding?.borderCamera?.width!!))

    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Opens the first back-facing camera. It returns null if the device has none, and it
        // throws a RuntimeException if the camera is already in use.
        camera = Camera.open()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // surfaceCreated may have left camera null.
        camera?.stopPreview()
        // Releasing lets other apps open the camera. Clearing the field makes later captures do
        // nothing.
        camera?.release()
        camera = null
        previewing = false
    }

    companion object {
        /**
         * Picks the size whose height is closest to the target height, at first only among sizes
         * whose width/height ratio is within 5 of the target ratio. Example: a 4000x3000 picture
         * gives a ratio of 1.333. Both 1280x720 and 1920x1080 are within 5 of it, with height gaps
         * of 2280 and 1920, so 1920x1080 wins. The strict < keeps the earlier size on a tie. A
         * null or empty list returns null.
         */
        fun chooseOptimalPreviewSize(
            sizes: List<Camera.Size>?,
            width: Int,
            height: Int
        ): Camera.Size? {
            val aspectTolerance = 5
            // A zero height makes this infinite, so no size passes the ratio check and the
            // fallback loop decides.
            val targetRatio = width.toDouble() / height
            if (sizes == null) return null
            var optimalSize: Camera.Size? = null
            var minDiff = Double.MAX_VALUE
            var targetHeight = height
            // Try to find an size match aspect ratio and size
            for (size in sizes) {
                val ratio = size.width.toDouble() / size.height
                if (abs(ratio - targetRatio) > aspectTolerance) continue
                if (abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size
                    minDiff = abs(size.height - targetHeight).toDouble()
                }
            }

            // Cannot find the one match the aspect ratio, ignore the requirement
            if (optimalSize == null) {
                // The fallback chooses by height gap alone, ignoring the ratio.
                minDiff = Double.MAX_VALUE
                for (size in sizes) {
                    if (abs(size.height - targetHeight) < minDiff) {
                        optimalSize = size
                        minDiff = abs(size.height - targetHeight).toDouble()
                    }
                }
            }
            return optimalSize
        }
    }

    /**
     * Created when the fragment is constructed. The JPEG callback is given this fragment.
     */
    var idCardCallbackJpg: Camera.PictureCallback = IdCardPictureCallback(this)
    var shutterCallback: Camera.ShutterCallback = ShutterSoundCallback()

    var idCardCallbackRaw: Camera.PictureCallback = RawPictureCallback()

}
