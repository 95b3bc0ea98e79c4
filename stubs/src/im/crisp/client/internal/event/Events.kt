// Stands in for the Crisp chat SDK's events (im.crisp.client.internal.event.*), which Maven Central does not serve:
// a message event, and a media item picked to be shown in the gallery.
package im.crisp.client.internal.event

import java.io.Serializable

class MessageEvent

class MediaItem2 : Serializable
