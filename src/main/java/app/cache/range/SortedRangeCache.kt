/*
 * Serves time lookups over a sorted key list and a value list at the same positions, or memoizes
 * codec results per class and type list. Each method works only with the matching constructor's
 * data, because the other data fails its cast.
 */
package app.cache.range

import Ec.TypeClass
import Ec.TypeHolder
import Pc.ClassMapping
import V1.AcceptorOverlayContent
import Zd.Codec
import com.google.android.exoplayer2.util.Util
import de.AcceptorBlockList
import de.CacheEntry
import de.CashbackBadgeUpdateAction
import de.RangeCache
import de.SlideOutTransitionHelper
import i2.Preconditions
import java.lang.ref.SoftReference
import java.util.Collections

/**
 * Holds either value lists with their sorted times, or a codec factory with its per-class cache,
 * depending on the constructor used.
 */
@Suppress("UNCHECKED_CAST")
class SortedRangeCache : RangeCache, AcceptorOverlayContent {
    /**
     * A list of value lists under the first constructor, or the codec factory function under the
     * second.
     */
    @JvmField
    val valuesOrFactory: Any

    /**
     * The sorted key list under the first constructor, or the per-class memo under the second.
     */
    @JvmField
    val indexOrMemo: Any

    constructor(values: ArrayList<List<Any>>, index: ArrayList<Long>) {
        this.valuesOrFactory = values
        this.indexOrMemo = index
    }

    /**
     * Finds the first key strictly greater than t; with keys 10, 20, 30, t = 20 gives 2, while t =
     * 30 runs past the end and gives -1.
     */
    override fun ceilIndex(t: Long): Int {
        val index = indexOrMemo as ArrayList<Long>
        val i = Util.binarySearchCeil(index, t, false, false)

        return if (i < index.size) {
            i
        } else -1
    }

    /**
     * Takes the last key at or below t; with keys 10, 20, 30, t = 25 returns the values at
     * position 1, and t = 5 gives an empty list.
     */
    override fun valuesAt(t: Long): List<Any> {
        val i = Util.binarySearchFloor(indexOrMemo as ArrayList<Long>, t, true, false)
        return if (i == -1) {
            return Collections.emptyList()
        } else {
            (valuesOrFactory as ArrayList<List<Any>>)[i]
        }
    }

    /**
     * One entry per class is held through a soft reference, so it can be rebuilt after collection;
     * inside it, results are keyed by the wrapped type list, and a throwing factory's failure is
     * cached like a success.
     */
    override fun getOrCompute(kClass: TypeClass<*>, types: ArrayList<TypeHolder>): Result<Codec<*>?> {
        val memo = indexOrMemo as AcceptorBlockList<CacheEntry<CashbackBadgeUpdateAction<Codec<*>?>>>
        val holder = memo.get(ClassMapping.toJavaClass(kClass))
        // Checked again under the holder's lock so that only one entry is created per class
        val entry = holder.reference.get() ?: synchronized(holder) {
            holder.reference.get() ?: CashbackBadgeUpdateAction<Codec<*>?>().also {
                holder.reference = SoftReference(it)
            }
        }
        val keys = types.map { SlideOutTransitionHelper(it) }
        return entry.results.getOrPut(keys) {
            runCatching { (valuesOrFactory as (TypeClass<*>, ArrayList<TypeHolder>) -> Codec<*>?)(kClass, types) }
        }
    }

    override fun keyAt(i: Int): Long {
        val index = indexOrMemo as ArrayList<Long>
        // Out-of-range positions fail here instead of reaching the list lookup.
        Preconditions.checkArgument(i >= 0)
        Preconditions.checkArgument(i < index.size)
        return index[i]
    }

    override val size: Int
        get() = (indexOrMemo as ArrayList<*>).size

    constructor(compute: (TypeClass<*>, ArrayList<TypeHolder>) -> Codec<*>?) {
        this.valuesOrFactory = compute
        this.indexOrMemo = AcceptorBlockList<CacheEntry<CashbackBadgeUpdateAction<Codec<*>?>>>()
    }
}
