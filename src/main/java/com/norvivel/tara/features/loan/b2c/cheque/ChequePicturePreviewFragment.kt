/*
 * Hosts the cheque preview screen by binding FragmentChequePreviewBinding to
 * ChequePreviewCameraViewModel through BaseFragment; its configureUI sets up nothing.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentChequePreviewBinding
import com.norvivel.tara.features.loan.b2c.cheque.picture.ChequePreviewCameraViewModel

class ChequePicturePreviewFragment :
    BaseFragment<ChequePreviewCameraViewModel, FragmentChequePreviewBinding>(
        FragmentChequePreviewBinding::inflate
    ) {

    override fun configureUI() {
    }


}
