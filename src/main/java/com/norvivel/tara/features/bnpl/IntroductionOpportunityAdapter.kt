/*
 * A RecyclerView adapter for a list of IntroductionOpportunityDto that uses two row layouts,
 * chosen by each item's status2 flag. getItemViewType maps status2 to a type number,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back by
 * that type, so all three must keep the same mapping. At bind time, each row's image width is set
 * to the screen width divided by a divisor. The divisor depends on the total list size and the row
 * type, not on the position, so all rows of one type in a list get the same width. The context
 * passed in must be an Activity.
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

/**
 * The list is held by reference, so its current size drives both the item count and the width
 * divisor chosen at bind time.
 */
@StabilityInferred(parameters = 0)
class IntroductionOpportunityAdapter(
    private val installments: ArrayList<IntroductionOpportunityDto>,
    private val context: Context,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun getItemCount(): Int {
        return installments.size
    }


    /**
     * status2 true gives type 0 (the item_introduction_opportunity layout); false gives type 1
     * (item_introduction_opportunity1).
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            installments[position].status2 -> 0
            else -> 1
        }


    }


    /**
     * Uses integer division of the display width in pixels. For a screen 1080 pixels wide and
     * pixel 4, the width becomes 270. The cast throws ClassCastException if the context is not an
     * Activity, and a pixel of 0 would throw ArithmeticException; every call here passes at least
     * 4.
     */
    fun handleSizeView(img: ImageView, pixel: Int) {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.widthPixels / pixel
        // Only the width in the existing layout params is changed; the height is left as inflated.
        img.layoutParams.width = height
    }

    /**
     * Worked example for a type 1 row: with 9 items, the size checks for 3, 5 and 8 fail and the
     * check for 10 matches, so the divisor is 14, and a 1080-pixel screen gives a width of 77.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = installments[position]
        // The cast in each branch relies on onCreateViewHolder having built the holder class that
        // matches this type.
        when (holder.itemViewType) {
            1 -> {
                //new
                val viewHolder = holder as ViewHolderIntroductionOpportunityNew
                viewHolder.bindItems(item, position)
                // Bands are tested from the smallest size upward and the first match wins, so the
                // divisor grows with the list size; above 30 items it is 80.
                when {
                    installments.size <= 3 -> {
                        //4
                        handleSizeView(holder.btnPayWhitePayNew, 4)
                    }
                    installments.size <= 5 -> {
                        //7
                        handleSizeView(holder.btnPayWhitePayNew, 7)
                    }
                    installments.size <= 8 -> {
                        //11
                        handleSizeView(holder.btnPayWhitePayNew, 11)
                    }
                    installments.size <= 10 -> {
                        //14
                        handleSizeView(holder.btnPayWhitePayNew, 14)
                    }
                    installments.size <= 12 -> {
                        //17
                        handleSizeView(holder.btnPayWhitePayNew, 17)
                    }
                    installments.size <= 14 -> {
                        //21
                        handleSizeView(holder.btnPayWhitePayNew, 21)
                    }
                    installments.size <= 16 -> {
                        //28
                        handleSizeView(holder.btnPayWhitePayNew, 28)
                    }
                    installments.size <= 18 -> {
                        handleSizeView(holder.btnPayWhitePayNew, 31)
                    }
                    installments.size <= 20 -> {
                        handleSizeView(holder.btnPayWhitePayNew, 34)
                    }
                    installments.size <= 22 -> {
                        handleSizeView(holder.btnPayWhitePayNew, 39)
                    }
                    installments.size <= 24 -> {
                        handleSizeView(holder.btnPayWhitePayNew, 45)
                    }
                    installments.size <= 26 -> {
                        handleSizeView(holder.btnPayWhitePayNew, 52)
                    }
                    installments.size <= 28 -> {
                        handleSizeView(holder.btnPayWhitePayNew, 60)
                    }
                    installments.size <= 30 -> {
                        handleSizeView(holder.btnPayWhitePayNew, 68)
                    }
                    else -> {
                        handleSizeView(holder.btnPayWhitePayNew, 80)
                    }
                }
            }
            0 -> {
                //old
                val viewHolder = holder as ViewHolderIntroductionOpportunity
                viewHolder.bindItems(item, position)
                // Same size bands as type 1, but the first four divisors differ (5, 8, 12, 16
                // instead of 4, 7, 11, 14); from 11 items upward both types use the same values.
                when {
                    installments.size <= 3 -> {
                        //5
                        handleSizeView(holder.btnPayWhitePayNewNew, 5)
                    }
                    installments.size <= 5 -> {
                        //8
                        handleSizeView(holder.btnPayWhitePayNewNew, 8)
                    }
                    installments.size <= 8 -> {
                        //12
                        handleSizeView(holder.btnPayWhitePayNewNew, 12)
                    }
                    installments.size <= 10 -> {
                        handleSizeView(holder.btnPayWhitePayNewNew, 16)
                    }
                    installments.size <= 12 -> {
                        //17
                        handleSizeView(holder.btnPayWhitePayNewNew, 17)
                    }
                    installments.size <= 14 -> {
                        //21
                        handleSizeView(holder.btnPayWhitePayNewNew, 21)
                    }
                    installments.size <= 16 -> {
                        //28
                        handleSizeView(holder.btnPayWhitePayNewNew, 28)
                    }
                    installments.size <= 18 -> {
                        handleSizeView(holder.btnPayWhitePayNewNew, 31)
                    }
                    installments.size <= 20 -> {
                        handleSizeView(holder.btnPayWhitePayNewNew, 34)
                    }
                    installments.size <= 22 -> {
                        handleSizeView(holder.btnPayWhitePayNewNew, 39)
                    }
                    installments.size <= 24 -> {
                        handleSizeView(holder.btnPayWhitePayNewNew, 45)
                    }
                    installments.size <= 26 -> {
                        handleSizeView(holder.btnPayWhitePayNewNew, 52)
                    }
                    installments.size <= 28 -> {
                        handleSizeView(holder.btnPayWhitePayNewNew, 60)
                    }
                    installments.size <= 30 -> {
                        handleSizeView(holder.btnPayWhitePayNewNew, 68)
                    }
                    else -> {
                        handleSizeView(holder.btnPayWhitePayNewNew, 80)
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any type other than 0 or 1 falls back to the type 1 layout and holder, so the cast in
        // onBindViewHolder still matches for type 1.
        return when (viewType) {
            0 -> {
                ViewHolderIntroductionOpportunity(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_introduction_opportunity,
                            parent,
                            false
                        )
                )
            }
            1 -> {
                ViewHolderIntroductionOpportunityNew(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_introduction_opportunity1,
                            parent,
                            false
                        )
                )
            }
            else -> {
                ViewHolderIntroductionOpportunityNew(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_introduction_opportunity1,
                            parent,
                            false
                        )
                )
            }
        }
    }

    /**
     * Holder for type 1 rows (status2 false), built on the item_introduction_opportunity1 layout.
     */
    @StabilityInferred(parameters = 0)
    class ViewHolderIntroductionOpportunityNew(private val baseView: View) :
        RecyclerView.ViewHolder(baseView) {
        /**
         * Looked up once when the holder is created and reused on every rebind, where the adapter
         * resizes it.
         */
        val btnPayWhitePayNew: ImageView = baseView.findViewById(R.id.imgBtnPayProductsNew)
        fun bindItems(
            data: IntroductionOpportunityDto,
            myPosition: Int,
        ) {

        }
    }

    /**
     * Holder for type 0 rows (status2 true), built on the item_introduction_opportunity layout.
     */
    @StabilityInferred(parameters = 0)
    class ViewHolderIntroductionOpportunity(private val baseView: View) : RecyclerView.ViewHolder(baseView) {

        /**
         * The image whose width onBindViewHolder sets from the list size, looked up once per
         * holder.
         */
        val btnPayWhitePayNewNew: ImageView = baseView.findViewById(R.id.img_opportunity_1_new_new)
        fun bindItems(
            data: IntroductionOpportunityDto,
            myPosition: Int,
        ) {

        }
    }

}
