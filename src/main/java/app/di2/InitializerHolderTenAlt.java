/*
 * Builds one Koin Module when the class is first loaded: an ActionDispatcher constructed with 10
 * fills an empty Module, which is then published as value.
 */
package app.di2;

import org.koin.core.module.Module;

import ui.ActionDispatcher;

public final class InitializerHolderTenAlt {
    public static final Module value;

    static {
        ActionDispatcher actionDispatcher = new ActionDispatcher(10);
        Module moduleDefinitionScope = new Module();
        actionDispatcher.invoke(moduleDefinitionScope);
        value = moduleDefinitionScope;
    }
}
