package com.norvivel.tara.features.home

import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.stepper.StepperModel
import com.norvivel.tara.appUtilities.util.ui.components.stepper.StepperState
import com.norvivel.tara.databinding.FragmentPickerTestBinding

class PickerTestFragment :
    BaseFragment<PickerTestViewModel, FragmentPickerTestBinding>(FragmentPickerTestBinding::inflate) {

    /**
     * Assigned in configureUI, so the click listener below must not fire before then.
     */
    lateinit var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    override fun configureUI() {
        // The Activity Result API throws if registration happens after the fragment reaches
        // STARTED, so this must run early in the lifecycle.
        pickMediaLauncher = registerForActivityResult<PickVisualMediaRequest, Uri>(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: $uri")
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }
        // Registers a photo picker activity launcher in single-select mode.

        binding?.sendButton?.setOnClickListener {
            // Launch the photo picker and let the user choose only images.
            pickMediaLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }



        // The list holds three identical entries, each with length 3 and state Zero.
        val stepperList = arrayListOf<StepperModel>().apply {
            add(
                StepperModel(
                    length = 3,
                    state = StepperState.Zero,
                )
            )

            add(
                StepperModel(
                    length = 3,
                    state = StepperState.Zero,
                )
            )

            add(
                StepperModel(
                    length = 3,
                    state = StepperState.Zero,
                )
            )
        }


    }


}
