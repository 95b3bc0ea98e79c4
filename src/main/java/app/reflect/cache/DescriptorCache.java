/*
 * Holds a DeserializedDescriptorResolver, a components object and a scope cache keyed by
 * ClassIdentifier. All three are set in the constructor, and the cache starts empty.
 */
package app.reflect.cache;

import java.util.concurrent.ConcurrentHashMap;

import app.classid.ClassIdentifier;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class DescriptorCache {
  public final DeserializedDescriptorResolver resolver;

  public final kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.a_2 components;
  /**
   * A ConcurrentHashMap lets several threads read and write entries without outside locking, but
   * it rejects null keys and null values.
   */
  public final ConcurrentHashMap<ClassIdentifier, MemberScope> scopeCache;

  public DescriptorCache(final kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.a_2 components, final DeserializedDescriptorResolver resolver) {
    this.resolver = resolver;
    this.components = components;
    this.scopeCache = new ConcurrentHashMap<ClassIdentifier, MemberScope>();
  }
}
