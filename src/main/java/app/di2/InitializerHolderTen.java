package app.di2;

import modules.ModuleDefinitionScope;

import app.alert.db.ModuleLambda;

public final class InitializerHolderTen {
    public static final ModuleDefinitionScope value;

    static {
        // Runs once at class initialization. The scope is filled before it is published in the
        // field.
        ModuleLambda moduleLambda = new ModuleLambda(10);
        ModuleDefinitionScope moduleDefinitionScope = new ModuleDefinitionScope();
        moduleLambda.invoke(moduleDefinitionScope);
        value = moduleDefinitionScope;
    }
}
