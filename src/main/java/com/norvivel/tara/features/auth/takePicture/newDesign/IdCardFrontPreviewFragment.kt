package com.norvivel.tara.features.auth.takePicture.newDesign

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentIdCardFrontPreviewBinding
import com.norvivel.tara.features.auth.takePicture.UploadFileViewModel
import app.ui.util.ViewUtils2 as ViewUtils
import java.io.ByteArrayOutputStream

class IdCardFrontPreviewFragment : BaseFragment<UploadFileViewModel, FragmentIdCardFrontPreviewBinding>(FragmentIdCardFrontPreviewBinding::inflate) {

    val sharedViewModel: IdCardPictureSharedViewModel by activityViewModels()

    override fun configureObservers() {
        viewModel.idCardFrontResult.observe(viewLifecycleOwner){bm ->
            binding?.imgFront?.load(bm)
        }
        // Copied into the activity-scoped shared view model so the front bytes outlive this
        // fragment.
        viewModel.idCardFrontByteArryResult.observe(viewLifecycleOwner){bm ->
            sharedViewModel.idCardFrontByteArray = bm
        }

    }

    override fun configureUI() {

        binding?.authStepperView?.activeInactiveStep(3)

        viewModel.idCardCropFront(viewModel.previewLayoutWidth, viewModel.previewLayoutHeight,
            viewModel.borderCameraLeft, viewModel.borderCameraTop, viewModel.borderCameraWidth,
            viewModel.borderCameraHeight, viewModel.encodedBitmapFront)

        binding?.btnOk?.let { btnOk ->
            ViewUtils.setDebouncedClickListener(btnOk, 1000) {
                btnOk.isLoading = true
                waitingDialog?.show()
                // With no cropped bitmap yet, the tap only sets the loading state and shows the
                // dialog.
                viewModel.idCardFrontResult.value?.let { idCard ->
                    val encoded = ImageProcessor.bitmapToBase64(idCard)
                    viewModel.encodedBitmapFront = encoded

                    var byteArray: ByteArray? = null
                    val stream = ByteArrayOutputStream()
                    // Lossless PNG of the same bitmap that was Base64-encoded above; PNG ignores
                    // the quality value.
                    idCard.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    byteArray = stream.toByteArray()

                    viewModel.idCardFrontByteArryResult.value = byteArray
                }
            }
        }

        binding?.btnNotOk?.setOnClickListener {
            viewModel.messageEvent.value = Event(Message(viewModel.IdCardFrontSubject, ""))
        }
        binding?.imgBack?.setOnClickListener {
            viewModel.messageEvent.value = Event(Message(viewModel.IdCardFrontSubject, ""))
        }
    }

    /**
     * Returns the receiver rotated by the given degrees, with filtering; the receiver's pixels are
     * not modified.
     */
    fun Bitmap.rotate(degrees: Number): Bitmap {
        val width: Int = this.width
        val height: Int = this.height
        val matrix: Matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    }
}
