package app.di2;

import modules.ModuleDefinitionScope;

import ui.ActionDispatcher;

public final class InitializerHolderTenAlt {
    public static final ModuleDefinitionScope value;

    static {
        // Populated once during class initialization, before the field is assigned for other
        // classes.
        ActionDispatcher actionDispatcher = new ActionDispatcher(10);
        ModuleDefinitionScope moduleDefinitionScope = new ModuleDefinitionScope();
        actionDispatcher.invoke(moduleDefinitionScope);
        value = moduleDefinitionScope;
    }
}
