/*
 * Builds a property descriptor from a getter and an optional setter. Modality, visibility and
 * source come from the getter and the name from sourceDescriptor. A flag records whether a setter
 * exists, and the kind is always DECLARATION.
 */
package app.reflect

import app.analytics.ClassDescriptor
import app.analytics.SlideOutTransitionHelper
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.g_2

class PropertyAccessorsDescriptor(
		ownerDescriptor : ClassDescriptor,
		@JvmField val getter : g_2, @JvmField val setter : g_2?,
		@JvmField val sourceDescriptor : SlideOutTransitionHelper)
	: AcceptorOverlayContent
(
		ownerDescriptor,
		Annotations.a_2.b_3,
		getter.modality,
		getter.visibility,
		setter != null,
		sourceDescriptor.name,
		getter.source,
		null,
		CallableMemberDescriptor.Kind.DECLARATION,
		false, null)
