/*
 * Holds two collection helpers: a union that keeps first-seen order, and a filter that drops null
 * and empty member scopes.
 */
package app.util.collections

import app.util2.ScopeCollection
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * A LinkedHashSet receiver is changed in place, and any other receiver is copied first, so [a, b]
 * with [b, c] gives {a, b, c}.
 */
fun <T> Collection<T>?.union(other: Collection<T>): Collection<T>? {
    return when {
        other.isEmpty() -> this
        this == null -> other
        this is LinkedHashSet<T> -> apply { addAll(other) }
        else -> LinkedHashSet(this).apply { addAll(other) }
    }
}

fun <R> ArrayList<R>.filterNonEmptyScopes(): ScopeCollection<R> {
    val newScopes = ScopeCollection<R>()
    this.forEach {
        val scope = it as MemberScope?
        if (scope != null && scope != MemberScope.Empty) {
            newScopes.add(it)
        }
    }
    return newScopes
}
