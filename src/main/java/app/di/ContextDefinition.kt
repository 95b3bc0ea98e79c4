/*
 * Koin definition that returns the context it was built with, whatever scope and parameters it
 * receives.
 */
package app.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextDefinition(val context: Context) :
    Function2<Scope, ParametersHolder, Context> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Context = context
}
