/*
 * Binds a drawable resource ID into the row's image view, then posts a DispatchRunnable, built
 * with this holder and 2, to run after a random delay. The from factory inflates the row layout
 * without attaching it to the parent, because RecyclerView attaches rows itself.
 */
package com.norvivel.tara.features.onBoardingScreen

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.runnables.DispatchRunnable
import com.norvivel.tara.databinding.ItemOnboardingIconsBinding
import kotlin.random.Random

class OnboardingIconLocalViewHolder(val binding: ItemOnboardingIconsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Int) {
        binding.image.setImageResource(item)
        // nextLong(500, 2000) returns 500 up to 1999 ms, so rows bound together fire at staggered
        // times, for example 730 and 1840 ms.
        val repeatDuration = Random.Default.nextLong(500, 2000)
        // The no-argument Handler uses the calling thread's Looper, which is the main thread
        // because RecyclerView binds rows there.
        Handler().postDelayed(DispatchRunnable(this, 2), repeatDuration)
    }

    companion object {
        fun from(parent: ViewGroup): OnboardingIconLocalViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemOnboardingIconsBinding.inflate(layoutInflater, parent, false)
            return OnboardingIconLocalViewHolder(binding)
        }

    }

}
