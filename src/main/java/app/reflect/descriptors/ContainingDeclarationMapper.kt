/*
 * Function object that maps an f_2 to its containing declaration.
 */
package app.reflect.descriptors

import Lc.f_2

object ContainingDeclarationMapper : (f_2) -> Any? {
    override
    fun invoke(i: f_2): Any? = i.getContainingDeclaration_2()
}
