/*
 * Gathers static helpers that Java can call through @JvmStatic: control of the Job found in a
 * CoroutineContext, TimeUnit-based duration conversion, recursive clearing of an okio directory,
 * the last element of an int progression, descriptor lookups and a binary search. The companion
 * holds no fields, so the functions share no state; deleteDirectoryContents, getContainingClassOf
 * and findClassByFqName each recurse into themselves. The open class also answers
 * getOverriddenDescriptors for DescriptorSource and offers an empty onVisit hook.
 */
package app.support2

import app.analytics.ClassDescriptor
import app.analytics.ClassifierDescriptor
import app.analytics.DeclarationDescriptor
import app.analytics.ModuleDescriptorOwner
import app.analytics.RootPackageDescriptor
import app.classid.ClassId
import app.descriptors.CompositeAnnotations
import app.util2.DescriptorSource
import jobs.BufferedChannel2
import jobs.DisposableHandle
import lookup.LookupLocation
import bytes.SortedIntArray
import enums.EnumEntries2
import scopes.ClassScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.JobSupport
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.time.DurationUnit
import okio.FileSystem
import okio.Path
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException

open class CoroutineHelpers : DescriptorSource<CallableMemberDescriptor?> {

    override fun getOverriddenDescriptors(descriptor: CallableMemberDescriptor?): Iterable<CallableMemberDescriptor> {
        // A null descriptor yields an empty list instead of failing.
        return descriptor?.overriddenDescriptors ?: emptyList()
    }

    /**
     * Empty by default, so calling it on this class has no effect; subclasses may override it.
     */
    open fun onVisit(classId: ClassId) {}

    companion object {
        @JvmStatic
        fun newEmptyBuffer(): BufferedChannel2 {
            return BufferedChannel2(null)
        }

        @JvmStatic
        fun cancelContextJob(context: CoroutineContext, cause: CancellationException?) {
            // Without a Job in the context this does nothing; otherwise the job is cancelled with
            // the cause, and a null cause means a default cancellation.
            context[Job]?.cancel(cause)
        }

        @JvmStatic
        suspend fun cancelAndJoin(job: Job) {
            // Cancelling before join means the wait ends once the job finishes cancelling rather
            // than after normal completion; the caller suspends until then.
            job.cancel(null)
            job.join()
        }

        @JvmStatic
        fun cancelChildJobs(context: CoroutineContext) {
            val job = context[Job] ?: return
            // Only direct children are cancelled; the job itself is not cancelled by this call.
            for (child in job.children) {
                child.cancel(null)
            }
        }

        @JvmStatic
        fun requirePositiveParallelism(parallelism: Int) {
            // One or more passes; zero or a negative value throws, e.g. 0 gives a message ending
            // in "got 0".
            if (parallelism >= 1) return
            throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
        }

        @JvmStatic
        fun mergeAnnotations(first: Annotations, second: Annotations): Annotations {
            // An empty side is dropped so no composite is built; when both are empty the second is
            // returned.
            if (first.isEmpty()) return second
            return if (second.isEmpty()) first else CompositeAnnotations(listOf(first, second))
        }

        @JvmStatic
        fun convertDoubleDuration(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
            // TimeUnit truncates this one-unit factor: seconds to milliseconds gives 1000, but
            // milliseconds to seconds gives 0.
            val convert = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit)
            // A positive factor means the target is as fine or finer, so multiply, e.g. 2.5
            // seconds becomes 2500.0 milliseconds.
            if (convert > 0L) return value * convert
            // Otherwise divide by the reverse factor, e.g. 1500.0 milliseconds to seconds is 1500
            // / 1000 = 1.5, keeping the fraction that the Long conversion would drop.
            return value / sourceUnit.timeUnit
                .convert(1L, targetUnit.timeUnit)
        }

        @JvmStatic
        fun convertLongDuration(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or
            // Long.MAX_VALUE on overflow, e.g. 1999 milliseconds becomes 1 second.
            return targetUnit.timeUnit
                .convert(value, sourceUnit.timeUnit)
        }

        @JvmStatic
        fun convertLongDurationValue(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // Same conversion and limits as convertLongDuration.
            return targetUnit.timeUnit
                .convert(value, sourceUnit.timeUnit)
        }

        // Deletes everything below the directory; the first failure is rethrown after all entries were tried.
        @JvmStatic
        fun deleteDirectoryContents(system: FileSystem, path: Path) {
            // A directory that does not exist counts as already empty; other IOExceptions from
            // listing are not caught here.
            val children = try {
                system.list(path)
            } catch (e: FileNotFoundException) {
                return
            }
            var failure: IOException? = null
            // Only entries below the path are removed; the path itself stays.
            for (child in children) {
                try {
                    // Subdirectories are emptied first so the delete below meets an empty
                    // directory; a failure inside the recursion skips this child's delete and is
                    // recorded like any other.
                    if (system.metadata(child).isDirectory) {
                        deleteDirectoryContents(system, child)
                    }
                    system.delete(child)
                } catch (e: IOException) {
                    if (failure == null) {
                        failure = e
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun ensureJobActive(context: CoroutineContext) {
            val handle = context[Job]
            // A context without a Job counts as active; an inactive job, whether cancelled or
            // completed, throws its own cancellation exception.
            if (handle != null && !handle.isActive) {
                throw handle.getCancellationException()
            }
        }

        @JvmStatic
        fun <E : Enum<E>> asEnumEntries(entries: Array<E>): EnumEntries2<E> {
            return EnumEntries2(entries)
        }

        @JvmStatic
        fun requireJob(context: CoroutineContext): Job {
            // Unlike isJobActive, a missing Job is an error here, and the message includes the
            // context.
            return context[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        @JvmStatic
        fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
            // For a positive step, end is moved back by how far it lies past the last reachable
            // value, using non-negative remainders: start 0, end 10, step 3 gives endMod 1,
            // startMod 0, diff 1, so 9.
            if (step > 0) {
                if (start < end) {
                    val endRem = end % step
                    val endMod = if (endRem < 0) endRem + step else endRem
                    val startRem = start % step
                    val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
                    return end - (if (diff < 0) diff + step else diff)
                }
            } else {
                // A zero step is rejected; only negative steps continue.
                if (step >= 0) throw IllegalArgumentException("Step is zero.")
                // Mirror case: start 10, end 0, step -3 gives startMod 1, endMod 0, diff 1, so 1,
                // the last of 10, 7, 4, 1.
                if (start > end) {
                    val absStep = -step
                    val startRem = start % absStep
                    val startMod = if (startRem < 0) startRem + absStep else startRem
                    val endRem = end % absStep
                    val diff = (startMod - (if (endRem < 0) endRem + absStep else endRem)) % absStep
                    return (if (diff < 0) diff + absStep else diff) + end
                }
            }
            // An empty progression, such as start 5 and end 2 with step 1, or start equal to end,
            // returns end unchanged.
            return end
        }

        @JvmStatic
        fun getContainingClassOf(descriptor: DeclarationDescriptor): ClassifierDescriptor? {
            // A declaration with no container has no class above it.
            val parent = descriptor.containingDeclaration ?: return null
            if (descriptor is RootPackageDescriptor) return null

            // Walks up until the parent sits directly under a RootPackageDescriptor, so the result
            // is that top-level ancestor if it is a ClassifierDescriptor, otherwise null.
            return if (parent.containingDeclaration is RootPackageDescriptor) {
                parent as? ClassifierDescriptor
            } else {
                getContainingClassOf(parent)
            }
        }

        @JvmStatic
        fun invokeOnCompletionSafe(
            job: Job,
            onCancelling: Boolean = false,
            invokeImmediately: Boolean = true,
            node: JobNode
        ): DisposableHandle {
            // JobSupport receives the node itself through its internal call; any other Job gets
            // the node's invoke as a plain completion handler.
            if (job !is JobSupport) {
                return job.invokeOnCompletion(
                    onCancelling,
                    invokeImmediately,
                    node::invoke
                )
            } else {
                return job.invokeOnCompletionInternal(
                    onCancelling,
                    invokeImmediately,
                    node
                )
            }
        }

        @JvmStatic
        fun isJobActive(context: CoroutineContext): Boolean {
            // No Job counts as active, so a context without a job never reports cancellation.
            return context[Job]?.isActive ?: true
        }

        @JvmStatic
        fun findClassByFqName(s: ModuleDescriptorOwner, fqName: FqName, lookupLocation: LookupLocation): ClassDescriptor? {
            // The root name has no short name to look up.
            if (fqName.isRoot()) return null
            // First treat the parent name as a package holding the class, e.g. Outer in package
            // a.b for a.b.Outer.
            val c = s.getPackage(fqName.parent())
            val member = (c.memberScope as ClassScope).getContributedClassifier(fqName.shortName(), lookupLocation)
            val classDescriptor = member as? ClassDescriptor
            if (classDescriptor != null) return classDescriptor
            // Otherwise treat the parent name as a class: for a.b.Outer.Inner the recursion
            // resolves a.b.Outer, whose inner-classes scope then yields Inner; an unresolved
            // parent gives null.
            val subName = findClassByFqName(s, fqName.parent(), lookupLocation)
            return subName?.unsubstitutedInnerClassesScope
                ?.getContributedClassifier(fqName.shortName(), lookupLocation) as? ClassDescriptor
        }

        @JvmStatic
        fun binarySearchIndex(v: SortedIntArray, value: Int): Int {
            // Searches the first segments.size entries of directory, which must be ascending, for
            // value + 1.
            val array = v.directory
            val i = value + 1
            var lo = 0
            var hi = v.segments.size - 1

            // With directory 2, 5, 9: value 4 seeks 5 and returns 1; value 5 seeks 6, misses, and
            // returns 2.
            while (lo <= hi) {
                // The unsigned shift halves the sum correctly even when lo + hi passes
                // Int.MAX_VALUE.
                val mid = (lo + hi) ushr 1
                val t = array[mid]
                when {
                    t < i -> lo = mid + 1
                    t > i -> hi = mid - 1
                    else -> return mid
                }
            }
            // Not found: the insertion point
            return lo
        }
    }
}
