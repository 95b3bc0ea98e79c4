/*
 * Another name for SliderProductItem; both names denote the same type.
 */
package com.norvivel.tara.data.merchants.redesign.search

import com.norvivel.tara.data.merchants.redesign.SliderProductItem

typealias ProfileProductItem = SliderProductItem
