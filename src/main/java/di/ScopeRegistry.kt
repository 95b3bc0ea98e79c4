/*
 * Owns an instance store, a property source and a scope built over this registry. close releases
 * all of them, and createEagerInstances resolves each eager definition up front.
 */
package di

import app.properties.PropertyValueSource
import parameters.ParametersHolder
import scopes.KoinScope
import store.InstanceStore

class ScopeRegistry {
    val registry = InstanceStore(1)
    val bindings = PropertyValueSource()
    val scope = KoinScope(this)

    fun close() {
        val instances = registry.instances
        // Each held instance is cleared while the map still references it, because emptying the
        // map first would leave those instances unreached.
        for (instance in instances.values) {
            instance.clear()
        }
        registry.factories.clear()
        instances.clear()
        scope.clear()
        bindings.store.clear()
    }

    fun createEagerInstances() {
        val scope = this.scope
        val eagerDefinitions = scope.registry.eagerDefinitions
        if (!eagerDefinitions.isEmpty()) {
            for (definition in eagerDefinitions) {
                // Each definition gets its own ParametersHolder built from the same scope.
                definition.resolveInstance(ParametersHolder(scope.scope, scope))
            }
        }
    }
}
