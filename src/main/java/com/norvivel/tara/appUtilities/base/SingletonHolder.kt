package com.norvivel.tara.appUtilities.base

open class SingletonHolder<T : Any>(creator: () -> T) {
    private var creator: (() -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(): T {
        // Double-checked locking; @Volatile makes the stored instance visible to all threads.
        return instance ?: synchronized(this) {
            instance ?: run {
                val created = creator!!()
                instance = created
                // The creator is kept, so getInstance() after clear() creates a new instance.
                created
            }
        }
    }

    fun clear() {
        instance = null
    }
}
