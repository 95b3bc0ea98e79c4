// Stands in for Firebase Performance's URL connection wrapper (com.google.firebase.perf.network), which Maven Central
// does not serve: the connection is returned as it is, and nothing is measured.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic fun instrument(connection: Any): Any = connection
}
