/*
 * Suspends on predicate for one element and returns the negated answer.
 */
package filters

suspend fun filterNotCoroutine(predicate: suspend (Any?) -> Boolean, element: Any?): Boolean {
    return !predicate(element)
}
