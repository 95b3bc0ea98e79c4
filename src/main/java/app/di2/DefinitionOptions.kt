@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.di2

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

// A module's definitions as a list (Koin 2's form, as the merged module lambdas add them): each one
// added is indexed into the Koin 4 module as its DSL does.
@OptIn(KoinInternalApi::class)
class ModuleDefinitions(val module: Module) : ArrayList<BeanDefinition<*>>() {
    override fun add(element: BeanDefinition<*>): Boolean {
        @Suppress("UNCHECKED_CAST")
        val definition = element as BeanDefinition<Any?>
        if (definition.kind == Kind.Factory) {
            module.indexPrimaryType(FactoryInstanceFactory(definition))
        } else {
            val factory = SingleInstanceFactory(definition)
            module.indexPrimaryType(factory)
            if (definition._createdAtStart) module.prepareForCreationAtStart(factory)
        }
        return super.add(element)
    }
}

val Module.definitions get() = ModuleDefinitions(this)

// Koin 2's definition options on a Koin 4 definition: created at start is the definition's own
// flag; Koin 4 decides overriding for the whole application (allowOverride), so override is kept only.
@OptIn(KoinInternalApi::class)
class DefinitionOptions(val definition: BeanDefinition<*>) {
    var isCreatedAtStart: Boolean
        get() = definition._createdAtStart
        set(value) { definition._createdAtStart = value }
    var override = false
}

val BeanDefinition<*>.options get() = DefinitionOptions(this)
