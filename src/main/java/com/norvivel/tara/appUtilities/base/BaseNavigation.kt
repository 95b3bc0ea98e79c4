package com.norvivel.tara.appUtilities.base

import app.repository.NavigationEvent

// BaseNavigation is a sealed class that represents different types of navigation events.

sealed class BaseNavigation : NavigationEvent {
    // object representing a request to navigate to the login screen
    data object GoToLogin : BaseNavigation()

    // object representing a request to navigate back in the navigation stack
    data object PopBackStack : BaseNavigation()


    // class representing a request to open a URL in a web browser
    data class OpenBrowser(val url: String?) : BaseNavigation() {

        // override the equals() method to compare two instances of this class
        override fun equals(other: Any?): Boolean {
            // if the two objects are the same instance, they are equal
            if (this === other) return true

            // if the other object is not of the same class, they are not equal
            if (other !is OpenBrowser) return false

            // if the url property of the two objects is the same, they are equal
            return url == other.url
        }

        // override the hashCode() method to ensure that two equal objects have the same hash code
        override fun hashCode(): Int {
            // A null url hashes to 0 through Kotlin's nullable hashCode extension, so two
            // OpenBrowser(null) values stay equal and share one hash code.
            return url.hashCode()
        }

        // override the toString() method to return a string representation of the object
        override fun toString(): String {
            // Uses the same shape as a generated data class toString, so log lines read alike
            // across the navigation events.
            return "OpenBrowser(url=$url)"
        }
    }
}
