/*
 * Fills one hub row from an ItemMainLoanHubResponseDto: the colors are parsed from strings, the
 * texts are set, and an error block is laid out below them. Whether the error button and its title
 * parts show depends on errorType and errorTitle, and a tap on the button sends errorType to the
 * listener given at creation. Holders are made through inflate.
 */
package com.norvivel.tara.features.loan.b2c

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.loan.ItemMainLoanHubResponseDto
import com.norvivel.tara.databinding.TestItemHubBinding

class LoanHubViewHolder(
  private val binding: TestItemHubBinding,
  private val errorTypeListener: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(hubData: ItemMainLoanHubResponseDto) {
    with(binding) {
      // Color.parseColor throws IllegalArgumentException for a string it cannot read, so a bad
      // color value in the data makes the bind fail.
      this.tvBankInquiryTime.setTextColor(Color.parseColor(hubData.colorStatus))
      this.imgBankInquiry.setTextColor(Color.parseColor(hubData.colorNumber))
      val tintColor =
        Color.parseColor(hubData.backgroundColorNumber)
      ViewCompat.setBackgroundTintList(
        this.imgBankInquiry,
        ColorStateList.valueOf(tintColor)
      )

      this.tvBankInquiry.text = hubData.title
      this.tvIdCardDes.text = hubData.description
      this.tvBankInquiryTime.text = hubData.status
      this.imgBankInquiry.text = hubData.number

      if (hubData.description.isNullOrEmpty()) this.tvIdCardDes.visibility =
        View.GONE else this.tvIdCardDes.visibility = View.VISIBLE
      // There are three cases: no errorType hides the button; errorType without errorTitle shows
      // the button but hides its title, icon and line; both present show all four.
      if (hubData.errorType.isNullOrEmpty()) this.editBankInquiry.btnEditBankInquiry.visibility =
        View.GONE
      else {
        if (hubData.errorTitle.isNullOrEmpty()) {
          this.editBankInquiry.btnEditBankInquiry.visibility = View.VISIBLE
          this.editBankInquiry.tvEditBankInquiry.visibility = View.GONE
          this.editBankInquiry.imgEditBankInquiry.visibility = View.GONE
          this.editBankInquiry.line.visibility = View.GONE
        } else {
          this.editBankInquiry.btnEditBankInquiry.visibility = View.VISIBLE
          this.editBankInquiry.tvEditBankInquiry.visibility = View.VISIBLE
          this.editBankInquiry.imgEditBankInquiry.visibility = View.VISIBLE
          this.editBankInquiry.line.visibility = View.VISIBLE
        }
      }
      // These texts are set even when their views are hidden, so a recycled row never keeps an
      // earlier item's text.
      this.editBankInquiry.tvReasonRejectionBankInquiry.text = hubData.errorDescription
      this.editBankInquiry.tvEditBankInquiry.text = hubData.errorTitle
      // Replaced on every bind so that it captures this item; a null errorType is sent as an empty
      // string.
      this.editBankInquiry.btnEditBankInquiry.setOnClickListener {
        errorTypeListener(hubData.errorType.orEmpty())
      }
    }
  }

  companion object {
    fun inflate(
      parent: ViewGroup,
      errorTypeListener: (typeError: String) -> Unit
    ) =
      LoanHubViewHolder(
        binding = TestItemHubBinding.inflate(
          LayoutInflater.from(parent.context), parent, false
        ),
        errorTypeListener = errorTypeListener
      )
  }
}
