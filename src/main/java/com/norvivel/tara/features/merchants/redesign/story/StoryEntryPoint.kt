package com.norvivel.tara.features.merchants.redesign.story

/** Where the story screen was opened from. */
enum class StoryEntryPoint { BANNER }
