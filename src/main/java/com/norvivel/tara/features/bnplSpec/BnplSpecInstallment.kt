/*
 * Declares an empty class with no fields or methods.
 */
package com.norvivel.tara.features.bnplSpec

class BnplSpecInstallment {
}
