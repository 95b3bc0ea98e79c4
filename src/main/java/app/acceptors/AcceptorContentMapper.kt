/*
 * Encodes a message one step per call from the position held in a shared EncoderContext, and keeps
 * stateless @JvmStatic helpers in its companion. Each encode call reads from encoderContext.pos
 * and writes one or two codewords. It then either advances pos or sets newEncoding, so callers
 * keep calling it against the same context. The companion covers nullable equality, a text check,
 * serial-descriptor hashing, Kotlin type inspection and two mappers. Those mappers fill defaults
 * into nullable server data and drop entries that lack required fields.
 */
package app.acceptors

import com.norvivel.tara.data.acceptors.AcceptorContentResponse
import com.norvivel.tara.data.acceptors.ShoppingCenterContentItem
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ServiceUi
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterMerchantUiModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterUiModel
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlinx.serialization.descriptors.SerialDescriptor

class AcceptorContentMapper() : Encoder {
    // The argument is ignored.
    constructor(variant: Int) : this()

    /**
     * Picks exactly one branch per call: a packed digit pair, a latch to another mode, an extended
     * character written as two codewords, or a plain character.
     */
    override fun encode(encoderContext: EncoderContext) {
        var digitCount = 0
        val message: String = encoderContext.message
        var n: Int = encoderContext.pos
        val len: Int = message.length
        if (n < len) {
            var c: Char = message[n]
            // Counts the run of digits starting at pos and stops at the first non-digit or the end
            // of the message. Only whether the run reaches 2 matters below.
            while (CharClassifier.isDigit(c) && n < len) {
                ++digitCount
                if (++n < len) {
                    c = message[n]
                }
            }
        }
        if (digitCount >= 2) {
            // Two consecutive digits are packed into a single codeword.
            val c1: Char = message[encoderContext.pos]
            val c2: Char = message[encoderContext.pos + 1]
            // The run count already guarantees both characters are digits, so this check only
            // guards the indexing assumption.
            if (!CharClassifier.isDigit(c1) || !CharClassifier.isDigit(c2)) {
                throw IllegalArgumentException("not digits: $c1$c2")
            }
            // For "42" the code is 42 and the codeword is 172. Any pair maps into 130..229.
            val code: Int = (c1 - '0') * 10 + (c2 - '0').toInt()
            encoderContext.writeCodeword((130 + code).toChar())
            encoderContext.pos += 2
        } else {
            val c = encoderContext.currentChar()
            val newMode: Int = CharClassifier.detectMode(message, encoderContext.pos, 0)
            // A latch writes its codeword and sets newEncoding but leaves pos unchanged, so the
            // characters at pos are consumed later under the new encoding.
            if (newMode != 0) {
                // Latch to the detected mode.
                when (newMode) {
                    1 -> {
                        encoderContext.writeCodeword('\u00e6')
                        encoderContext.newEncoding = 1
                    }

                    2 -> {
                        encoderContext.writeCodeword('\u00ef')
                        encoderContext.newEncoding = 2
                    }

                    3 -> {
                        encoderContext.writeCodeword('\u00ee')
                        encoderContext.newEncoding = 3
                    }

                    4 -> {
                        encoderContext.writeCodeword('\u00f0')
                        encoderContext.newEncoding = 4
                    }

                    5 -> {
                        encoderContext.writeCodeword('\u00e7')
                        encoderContext.newEncoding = 5
                    }

                    else -> throw IllegalStateException("Illegal mode: $newMode")
                }
            } else if (CharClassifier.isExtendedChar(c)) {
                // An extended character takes two codewords: this marker, then the character minus
                // 127. A char with code 200 becomes the marker followed by 73.
                encoderContext.writeCodeword('\u00eb')
                encoderContext.writeCodeword(c - 127)
                encoderContext.pos++
            } else {
                // A plain character is written as its code plus one, so 'A' (65) becomes 66.
                encoderContext.writeCodeword(c + 1)
                encoderContext.pos++
            }
        }
    }

    companion object {
        @JvmStatic
        fun equalsNullable(a: Any?, b: Any?): Boolean {
            // Two nulls return true through the identity check. A single null returns false
            // without calling equals.
            return if (a === b) true else a != null && a == b
        }

        /**
         * Returns on the first character whose code is at least 128 or that is a letter. An empty
         * string returns false.
         */
        @JvmStatic
        fun hasNonAsciiOrLetter(text: String): Boolean {
            for (i in text.indices) {
                val ch: Char = text[i]
                if (ch.toInt() >= 128 || Character.isLetter(ch)) return true
            }
            return false
        }

        /**
         * Mixes the descriptor's serial name, the type parameters' content hash, and then each
         * element's serial name and kind, in element order, into one hash.
         */
        @JvmStatic
        fun descriptorHash(
            primaryDescriptor: SerialDescriptor,
            typeParams: Array<SerialDescriptor>
        ): Int {
            var result = primaryDescriptor.serialName.hashCode() * 31 + typeParams.contentHashCode()
            var additionalHash = 1
            var index = primaryDescriptor.elementsCount
            while (index > 0) {
                // The index counts down while the argument counts up. With 2 elements, index 2
                // reads element 0 and index 1 reads element 1. With no elements, both partial
                // hashes stay 1.
                val desc = primaryDescriptor.getElementDescriptor(primaryDescriptor.elementsCount - index--)
                additionalHash = additionalHash * 31 + (desc.serialName.hashCode() ?: 0)
            }
            var hashKind = 1
            index = primaryDescriptor.elementsCount
            while (index > 0) {
                val desc = primaryDescriptor.getElementDescriptor(primaryDescriptor.elementsCount - index--)
                hashKind = hashKind * 31 + (desc.kind?.hashCode() ?: 0)
            }
            return (result * 31 + additionalHash) * 31 + hashKind
        }

        @JvmStatic
        fun mergeServiceOptions(
            dto: AccountDto,
            staticOptions: List<UserInfoService>?,
            shouldShowCardRule: Boolean?,
        ): List<UserInfoService> {
            // A null list returns empty even when shouldShowCardRule is true.
            if (staticOptions == null) {
                return emptyList()
            }
            // New UserInfoService instances are built here, so the status and ui assignments below
            // land on them and not on the elements of staticOptions.
            val merged = staticOptions.map {
                UserInfoService(it.name, it.status, it.ui, it.onShare)
            }.toMutableList()
            val serviceConfig = dto.serviceOptionsV3
            // Server entries whose name matches no static option are ignored. If several server
            // entries share a name, the last one's status wins. The ui is replaced only when the
            // server supplies one.
            serviceConfig?.service.orEmpty().forEach { serverService ->
                merged.filter { it.name == serverService.name }.forEach {
                    it.status = serverService.status
                    serverService.ui?.let { serviceUi ->
                        it.ui = ServiceUi(
                            lightIconUrl = serviceUi.lightIconUrl,
                            darkIconUrl = serviceUi.darkIconUrl,
                            title = serviceUi.title,
                            subtitle = serviceUi.subtitle,
                            order = serviceUi.order
                        )
                    }
                }
            }
            // A null flag counts as false. The inserted entry has status 1 and onShare "1", so it
            // passes both filters below and stays first.
            if (shouldShowCardRule == true) {
                merged.add(
                    index = 0,
                    UserInfoService(
                        name = "card_Rule",
                        status = 1,
                        onShare = "1",
                        ui = ServiceUi(
                            lightIconUrl = null,
                            darkIconUrl = null,
                            title = "قوانین کیف",
                            subtitle = null,
                            order = null
                        )
                    )
                )
            }

            // Shared accounts keep only active entries that are also marked for sharing. Other
            // accounts keep every active entry. The relative order is kept.
            val filtered = if (dto.isShare) {
                merged
                    .filter { it.status == 1 }
                    .filter { it.onShare == "1" }
            } else {
                merged.filter { it.status == 1 }
            }
            return filtered.toList()
        }

        /**
         * Returns true for a class type other than Result. For a type parameter, it recurses into
         * the parameter's representative upper bound. In every other case it returns false.
         */
        @JvmStatic
        fun isNonResultType(type: KotlinType): Boolean {
            val classifier = type.constructor.declarationDescriptor
            if (classifier != null && DescriptorUtils.isClass(classifier) &&
                DescriptorUtils.getFqNameSafe(classifier as ClassDescriptor) != StandardNames.RESULT_FQ_NAME
            ) {
                return true
            }
            val declarationDescriptor: TypeParameterDescriptor? =
                type.constructor.declarationDescriptor as? TypeParameterDescriptor
            // A parameter bounded by Result, or by another parameter that ends in Result,
            // therefore yields false.
            return declarationDescriptor != null && isNonResultType(TypeUtilsKt.getRepresentativeUpperBound(declarationDescriptor))
        }

        @JvmStatic
        fun toShoppingCenterUiModel(
            response: AcceptorContentResponse<ShoppingCenterContentItem>,
            fallbackTitle: String?,
        ): ShoppingCenterUiModel {
            // Only the first property is read. A blank or missing title falls back to
            // fallbackTitle, or to an empty string when that is null too.
            val property = response.properties.orEmpty().firstOrNull()
            val resolvedTitle = property?.title?.takeUnless { it.isBlank() } ?: fallbackTitle.orEmpty()
            val moreLabel = property?.moreButton?.takeUnless { it.isBlank() } ?: "مشاهده همه"
            // Items without an id, or whose trimmed name is blank, are dropped. Merchants without
            // an id are dropped as well.
            val items = response.items.orEmpty().mapNotNull { item ->
                val id = item.id ?: return@mapNotNull null
                val name = item.name?.trim().takeUnless { it.isNullOrBlank() } ?: return@mapNotNull null
                ShoppingCenterCardUiModel(
                    id = id,
                    name = name,
                    coverImageUrl = item.coverImage?.trim().takeUnless { it.isNullOrBlank() },
                    merchantCount = item.merchantCount ?: 0,
                    merchants = item.selectedMerchants.orEmpty().mapNotNull { merchant ->
                        val merchantId = merchant.id ?: return@mapNotNull null
                        ShoppingCenterMerchantUiModel(
                            id = merchantId,
                            iconUrl = merchant.icon?.trim().takeUnless { it.isNullOrBlank() },
                            title = merchant.title.orEmpty(),
                        )
                    },
                )
            }

            // The second argument is always the literal true, whatever the response contains.
            return ShoppingCenterUiModel(
                resolvedTitle,
                true,
                moreLabel,
                items,
            )
        }
    }
}
