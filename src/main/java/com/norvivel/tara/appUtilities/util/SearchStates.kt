/*
 * Three string constants naming search states, reached through the companion object.
 */
package com.norvivel.tara.appUtilities.util

class SearchStates {
    companion object {
        const val INITIAL = "initial"
        const val SUGGESTION = "suggestion"
        const val RESULT = "result"
    }
}
