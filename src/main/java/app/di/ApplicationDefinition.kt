/*
 * Koin definition that returns the stored context cast to Application, ignoring the scope and
 * parameters.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationDefinition(val context: Context) :
    Function2<Scope, ParametersHolder, Application> {
    /**
     * Throws ClassCastException when the stored context is not an Application.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Application =
        context as Application
}
