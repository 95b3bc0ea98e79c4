/*
 * Lists the story media kinds: image, video, url and unknown.
 */
package com.norvivel.tara.data.merchants;

public enum StoryType {
    image,
    video,
    url,
    unknown
}
