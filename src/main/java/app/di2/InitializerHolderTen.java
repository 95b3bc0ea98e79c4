/*
 * Builds one Koin Module when the class is first loaded: a ModuleLambda constructed with 10 fills
 * an empty Module, which is then published as value.
 */
package app.di2;

import org.koin.core.module.Module;

import app.alert.db.ModuleLambda;

public final class InitializerHolderTen {
    public static final Module value;

    static {
        ModuleLambda moduleLambda = new ModuleLambda(10);
        Module moduleDefinitionScope = new Module();
        moduleLambda.invoke(moduleDefinitionScope);
        value = moduleDefinitionScope;
    }
}
