/*
 * Shows one cell per IntroductionOpportunityDto in a RecyclerView and picks one of two layouts by
 * status2: true gets the active layout (view type 0) and false the not-active one (view type 1).
 * On bind, each cell's image width is set to the screen width divided by a number chosen from the
 * list's size, so longer lists get narrower images. Because that width code casts the context to
 * Activity, the adapter must be built with an Activity.
 */
package com.norvivel.tara.features.bnpl

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.bnpl.IntroductionOpportunityDto

@StabilityInferred(parameters = 0)
class BnplCurrentStatusInstallmentsAdapter(
    private val installments: ArrayList<IntroductionOpportunityDto>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reads the display size through the Activity's window manager and writes the width straight
     * into the view's existing layout params. With integer division, a 1080-pixel screen and
     * numerator 7 give 154 pixels. A context that is not an Activity throws ClassCastException
     * here.
     */
    private fun setWidthFraction(imgView: ImageView, numerator: Int) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width: Int = displayMetrics.widthPixels / numerator
        imgView.layoutParams.width = width

    }


    /**
     * getItemViewType only returns 0 or 1, so the else branch repeats the not-active layout only
     * as a fallback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                ViewHolderInstallmentActive(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_installment_active, parent, false)
                )
            }

            1 -> {
                ViewHolderInstallmentNotActive(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_installment_not_active, parent, false)
                )
            }

            else -> {
                ViewHolderInstallmentNotActive(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_installment_not_active, parent, false)
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = installments[position]
        when (holder.itemViewType) {
            0 -> {
                val viewActive: ViewHolderInstallmentActive = holder as ViewHolderInstallmentActive
                val imginstallmentActive = viewActive.imgInstallmentActive
                // Divisor by list size: up to 3 gives 3, 4–5 gives 7, 6–8 gives 11, 9–10 gives 14,
                // 11–12 gives 17, 13–14 gives 21, 15–16 gives 28, and anything larger gives 50.
                // The size is that of the whole list, not the position, so every cell gets the
                // same width. For example, 6 items on a 1080-pixel screen give 1080/11 = 98 pixels
                // each.
                if (installments.size <= 3) {
                    setWidthFraction(imginstallmentActive, 3)
                } else if (installments.size <= 5) {
                    setWidthFraction(imginstallmentActive, 7)
                } else if (installments.size <= 8) {
                    setWidthFraction(imginstallmentActive, 11)
                } else if (installments.size <= 10) {
                    setWidthFraction(imginstallmentActive, 14)
                } else if (installments.size <= 12) {
                    setWidthFraction(imginstallmentActive, 17)
                } else if (installments.size <= 14) {
                    setWidthFraction(imginstallmentActive, 21)
                } else if (installments.size <= 16) {
                    setWidthFraction(imginstallmentActive, 28)
                } else {
                    setWidthFraction(imginstallmentActive, 50)
                }
                viewActive.bindItems(data, position)
            }

            1 -> {
                val viewHolderInstallmentNotActive =
                    holder as ViewHolderInstallmentNotActive
                val imginstallmentNotActive = viewHolderInstallmentNotActive.imgInstallmentNotActive
                // Same size table as the active branch, so a change to one needs the same change
                // in the other.
                if (installments.size <= 3) {
                    setWidthFraction(imginstallmentNotActive, 3)
                } else if (installments.size <= 5) {
                    setWidthFraction(imginstallmentNotActive, 7)
                } else if (installments.size <= 8) {
                    setWidthFraction(imginstallmentNotActive, 11)
                } else if (installments.size <= 10) {
                    setWidthFraction(imginstallmentNotActive, 14)
                } else if (installments.size <= 12) {
                    setWidthFraction(imginstallmentNotActive, 17)
                } else if (installments.size <= 14) {
                    setWidthFraction(imginstallmentNotActive, 21)
                } else if (installments.size <= 16) {
                    setWidthFraction(imginstallmentNotActive, 28)
                } else {
                    setWidthFraction(imginstallmentNotActive, 50)
                }
                viewHolderInstallmentNotActive.bindItems(data, position)
            }

            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return installments.size
    }

    override fun getItemViewType(position: Int): Int {
        // Decides the layout for each position: status2 true maps to 0 (active) and false to 1.
        return if (installments[position].status2) 0 else 1
    }

    @StabilityInferred(parameters = 0)
    class ViewHolderInstallmentNotActive(private val baseView: View) : RecyclerView.ViewHolder(
        baseView
    ) {

        /**
         * Each layout must contain its own id, img_installment here and img_installment_active in
         * the active holder, or this non-null property fails when the holder is built.
         */
        val imgInstallmentNotActive: ImageView = baseView.findViewById(R.id.img_installment)


        fun bindItems(data: IntroductionOpportunityDto, myPosition: Int) {

        }
    }

    @StabilityInferred(parameters = 0)
    class ViewHolderInstallmentActive(private val baseView: View) : RecyclerView.ViewHolder(
        baseView
    ) {

        val imgInstallmentActive: ImageView = baseView.findViewById(R.id.img_installment_active)


        fun bindItems(data: IntroductionOpportunityDto, myPosition: Int) {

        }
    }
}
