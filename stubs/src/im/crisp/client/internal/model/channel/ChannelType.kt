// Stands in for the Crisp chat SDK's reply channels (im.crisp.client.internal.model.channel.ChannelType), which
// Maven Central does not serve.
package im.crisp.client.internal.model.channel

enum class ChannelType { EMAIL, PHONE }
