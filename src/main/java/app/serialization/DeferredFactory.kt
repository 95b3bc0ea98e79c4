package app.serialization

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.navigation.NavDeepLink
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext

// Deferred initializers; kind selects which value is produced for target.
class DeferredFactory(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? = when (kind) {
        // Kind 0 needs a PolymorphicSerializer target; any other target throws ClassCastException.
        0 -> {
            val serializer = target as PolymorphicSerializer<*>
            // An OPEN polymorphic descriptor of two elements, the type's name and the value;
            // withContext attaches baseClass so subclasses can be resolved against it.
            buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN
            ) {
                element("type", String.serializer().descriptor)
                element(
                    "value",
                    buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
                )
                annotations = serializer.annotations
            }.withContext(serializer.baseClass)
        }
        1 -> AbstractClickableNode.a(target as AbstractClickableNode)
        2 -> BasicTextKt.m(target as TextLinkScope)
        else -> NavDeepLink.e(target as NavDeepLink)
    }
}
