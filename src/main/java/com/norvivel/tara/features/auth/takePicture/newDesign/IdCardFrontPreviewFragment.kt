/*
 * Shows the cropped front of the ID card as stepper step 3 and passes observer results and click
 * events to handler objects built from this fragment and a number. configureUI asks the view model
 * to crop encodedBitmapFront using the preview size and the border rectangle. The results arrive
 * through the two observers, and imgBack returns through the activity's back handling.
 */
package com.norvivel.tara.features.auth.takePicture.newDesign

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentIdCardFrontPreviewBinding
import com.norvivel.tara.features.auth.takePicture.UploadFileViewModel
import app.fragment.callbacks.FragmentCallback
import app.ui.actions.ClickActionDispatcher
import app.ui.dialogs.ViewClickListener
import app.ui.handlers.FragmentActionHandler
import app.ui.util.ViewUtils2 as ViewUtils
import java.io.ByteArrayOutputStream

class IdCardFrontPreviewFragment : BaseFragment<UploadFileViewModel, FragmentIdCardFrontPreviewBinding>(FragmentIdCardFrontPreviewBinding::inflate) {

    val sharedViewModel: IdCardPictureSharedViewModel by activityViewModels()
    /**
     * Holds the Lazy delegate itself rather than the view model, and resolves to the same
     * activity-scoped instance as sharedViewModel.
     */
    val pictureSharedViewModel = activityViewModels<IdCardPictureSharedViewModel>()

    override fun configureObservers() {
        // The cropped front is shown and kept in the shared view model.
        viewModel.idCardFrontResult.observe(viewLifecycleOwner) { FragmentActionHandler(this, 9).invoke(it) }
        viewModel.idCardFrontByteArryResult.observe(viewLifecycleOwner) { FragmentCallback(this, 8).invoke(it) }
    }

    override fun configureUI() {

        binding?.authStepperView?.activeInactiveStep(3)

        viewModel.idCardCropFront(viewModel.previewLayoutWidth, viewModel.previewLayoutHeight,
            viewModel.borderCameraLeft, viewModel.borderCameraTop, viewModel.borderCameraWidth,
            viewModel.borderCameraHeight, viewModel.encodedBitmapFront)

        // Confirming opens the next step (the file picker) while this preview is still shown.
        binding?.btnOk?.let { btnOk -> ViewUtils.setDebouncedClickListener(btnOk, 1000) { ClickActionDispatcher(this, 6).invoke(it) } }

        binding?.btnNotOk?.setOnClickListener(ViewClickListener(this, 6))
        binding?.imgBack?.setOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Returns a new bitmap rotated about its origin with filtering and leaves the receiver
     * unchanged; a 90-degree turn makes 1280x720 into 720x1280.
     */
    fun Bitmap.rotate(degrees: Number): Bitmap {
        val matrix: Matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }
}
