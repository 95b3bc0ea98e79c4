/*
 * Resolves class lookups by loading classes from a supplied class loader. findClass turns a class
 * id into a binary name and wraps the loaded class in a ClassBinding, returning null when nothing
 * loads. Package checks do nothing, and findPackage builds a fragment for any name.
 */
package app.reflect.cache

import app.reflect.binding.ClassBinding
import app.reflect.binding.PackageFragment
import app.reflect.finder.ClassFinder
import kotlin.reflect.jvm.internal.impl.name.FqName

internal class ReflectClassFinder(val classLoader: ClassLoader) : ClassFinder {
    override fun findPackage(fqName: FqName): PackageFragment {
        return PackageFragment(fqName)
    }

    override fun checkPackage(packageFqName: FqName) = Unit

    override fun findClass(request: ClassFinder.Request): ClassBinding? {
        val classId = request.classId
        val packageFqName = classId.packageFqName

        // Nested classes are loaded by their binary name, e.g. Outer$Inner
        val className = classId.relativeClassName.asString().replace('.', '$')
        // A class in the root package gets no prefix: Outer.Inner in package a.b becomes
        // a.b.Outer$Inner, but at the root it is Outer$Inner.
        val fqName =
            if (!packageFqName.isRoot) packageFqName.asString() + "." + className else className
        return ReflectionUtils.loadClassOrNull(classLoader, fqName)?.let(::ClassBinding)
    }
}
