package app.observer

/** A LiveData value that is to be acted on once: getContentIfNotHandled gives it only the first time. */
class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? = if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    fun peekContent(): T = content
}
