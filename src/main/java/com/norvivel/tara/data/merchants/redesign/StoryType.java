/*
 * Declares the same four story kinds as the merchants package enum, but as a distinct type.
 */
package com.norvivel.tara.data.merchants.redesign;

public enum StoryType {
    image,
    video,
    url,
    unknown
}
