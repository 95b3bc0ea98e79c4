/*
 * Loads a row's string into its image view through Coil, then posts a ViewTaskRunnable, built with
 * this holder and 2, to run after a random delay. The from factory inflates the row layout without
 * attaching it, leaving attachment to RecyclerView.
 */
package com.norvivel.tara.features.onBoardingScreen

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.runnables.ViewTaskRunnable
import coil.Coil
import coil.request.ImageRequest
import com.norvivel.tara.databinding.ItemOnboardingIconsBinding
import kotlin.random.Random

class OnboardingIconViewHolder(val binding: ItemOnboardingIconsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String) {

        val imageView: AppCompatImageView = binding.image
        // Uses Coil's shared ImageLoader for this context instead of creating a new loader for
        // each bind.
        val imageLoader = Coil.imageLoader(imageView.context)
        // The string is the request data and the image view is the target, so Coil sets the
        // drawable itself once loading finishes.
        val request = ImageRequest.Builder(imageView.context)
            .data(item)
            .target(imageView)
            .build()

        // enqueue returns at once, so the delayed task below is scheduled without waiting for the
        // image to load.
        imageLoader
            .enqueue(request)


        // The delay ranges from 500 up to 1999 ms, which staggers the tasks of rows bound at the
        // same moment.
        val repeatDuration = Random.Default.nextLong(500, 2000)
        Handler().postDelayed(ViewTaskRunnable(this, 2), repeatDuration)
    }

    companion object {

        fun from(parent: ViewGroup): OnboardingIconViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemOnboardingIconsBinding.inflate(layoutInflater, parent, false)
            return OnboardingIconViewHolder(binding)
        }

    }

}
