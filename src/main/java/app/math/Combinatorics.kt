/*
 * Groups static helpers that share no state: a binomial coefficient, a rank count of width
 * sequences that calls it, an annotation swap on type attributes, an annotations factory, a
 * fixed-width integer writer and a die-face mapping.
 */
package app.math

import app.acceptors.ByteWriter
import app.common.Utility
import app.alrirex.LazyJavaAnnotations
import app.alrirex.LazyAlriRexContext
import app.metadata.AnnotationOwner
import app.reflect.types.AnnotationsAttribute
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.c_2
import java.nio.ByteBuffer

object Combinatorics: Utility {

    // Computes the binomial coefficient
    @JvmStatic
    fun binomial(m: Int, n: Int): Int {
        var m = m
        var n = n
        // k takes the larger of n and m - n and n the smaller, since C(m, n) = C(m, m - n), so
        // only n factors are multiplied.
        var k = m - n
        if ((k < n)) {
            k = n
            n = m - n
        }
        var r = 1
        var durk = 1
        do {
            // Dividing by 1, 2, … right after each factor stays exact, as any d consecutive
            // integers are divisible by d!. Example binomial(5, 2): r = 5, then 5·4/2 = 10.
            // Results beyond Int wrap silently.
            if (m > k) {
                r *= m
                if (durk <= n) {
                    r /= durk
                    durk++
                }
                m--
            } else break
        } while (true)
        while (durk <= n) {
            r /= durk
            durk++
        }
        return r
    }

    // Counts the width combinations that precede the given widths, limited by the maximum width cats
    @JvmStatic
    fun countWays(toks: IntArray, cats: Int, id: Boolean): Int {
        // Per position, counts sequences that match toks before it, put a smaller width j there
        // and fill the rest with widths 1 to cats. Example [2, 1]: only [1, 2] precedes, giving 1,
        // or 0 when cats is 1.
        var tCnt = 0
        for (cCnt in toks) {
            tCnt += cCnt
        }
        val l = toks.size
        var sum = 0
        var white = 0
        var i = 0
        while (i < l - 1) {
            val st = 1 shl i
            white = white or st
            var j = 1
            while (j < toks[i]) {
                var fcn = binomial(tCnt - j - 1, l - i - 2)
                // white is zero only once j passes 1 and every earlier width exceeded 1; id then
                // subtracts sequences whose remaining widths are all at least 2, so counted
                // sequences keep some width of 1.
                if (id && white == 0 && tCnt - j - (l - i - 1) >= l - i - 1) {
                    fcn -= binomial(tCnt - j - (l - i), l - i - 2)
                }
                // Subtracts sequences with a later width above cats, fixing each too-large value
                // maxT at one of the l - 1 - i positions; with one later position, that single
                // width is checked directly.
                if ((l - i - 1) > 1) {
                    var total = 0
                    var maxT = tCnt - j - (l - i - 2)
                    while (maxT > cats) {
                        total += binomial(tCnt - j - maxT - 1, l - i - 3)
                        maxT--
                    }
                    fcn -= (l - 1 - i) * total
                } else if (tCnt - j > cats) {
                    fcn--
                }
                sum += fcn
                j++
                white = white and st.inv()
            }
            tCnt -= j
            i++
        }
        return sum
    }

    @JvmStatic
    fun withAnnotations(attributes: TypeAttributes, difference: Annotations): TypeAttributes {
        if ((c_2.a(attributes) == difference)) return attributes
        val oldAnnotations = (attributes.a()
            .get(c_2.b.b) as AnnotationsAttribute?)
        val attrsWithoutAnnotations = (oldAnnotations?.let { attributes.remove(
            it
        ) } ?: attributes)
        // An empty difference leaves no annotations attribute at all rather than an empty one.
        return (if (difference.iterator().hasNext() || !difference.isEmpty()) attrsWithoutAnnotations.plus(
            AnnotationsAttribute(
                difference
            )
        ) else attrsWithoutAnnotations)
    }

    @JvmStatic
    fun annotationsFor(context: LazyAlriRexContext, annotationsOwner: AnnotationOwner): LazyJavaAnnotations {
        return LazyJavaAnnotations(context, annotationsOwner, false)
    }

    @JvmStatic
    fun writeBytes(value: Long, numBytes: Int, target: ByteBuffer) {
        // Widths 1 to 3 mask first, dropping higher bits (0x12345 at 2 bytes writes 0x2345); 4 and
        // 8 follow target's byte order; other widths throw.
        when (numBytes) {
            1 -> {
                ByteWriter.put(
                    (value and 0xffL).toInt(), target
                )
            }
            2 -> {
                ByteWriter.putShort(
                    (value and 0xffffL).toInt(),
                    target
                )
            }
            3 -> {
                ByteWriter.put3Bytes(
                    (value and 0xffffffL).toInt(),
                    target
                )
            }
            4 -> {
                target.putInt(value.toInt())
            }
            8 -> {
                target.putLong(value)
            }
            else -> {
                throw RuntimeException("I don't know how to read $numBytes bytes")
            }
        }
    }

    /**
     * Indices 0 to 5 give faces 1 to 6; any other index, negative or above 5, gives 1.
     */
    @JvmStatic
    fun toDieFace(index: Int): Int {
        for (face in intArrayOf(1, 2, 3, 4, 5, 6)) {
            if ((face - 1) == index) return (face)
        }

        return (1)
    }

}
