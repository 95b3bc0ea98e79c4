package app.di2;

import modules.ModuleDefinitionScope;

import app.alert.db.ModuleLambda;

public final class InitializerHolderNine {
    public static final ModuleDefinitionScope value;

    static {
        // Runs once at class initialization. The scope is fully populated before the field is
        // assigned.
        ModuleLambda moduleLambda = new ModuleLambda(9);
        ModuleDefinitionScope moduleDefinitionScope = new ModuleDefinitionScope();
        moduleLambda.invoke(moduleDefinitionScope);
        value = moduleDefinitionScope;
    }
}
