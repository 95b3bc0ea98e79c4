package com.norvivel.tara.appUtilities.util.ui.components;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SwipeUtilsKt {
  /**
   * Returns the combined width of all the given underlay buttons.
   *
   * @param underlayButton list of the buttons need to be drawn on swipe
   * @return a single float representing total width UnderlayButtons {@code underlayButton}
   */
  public static final float totalHeight(List<? extends SwipeHelper.UnderlayButton> underlayButton) {
    if (underlayButton.isEmpty()) return 0.00f;
    List<Float> widthList = new ArrayList<Float>(CollectionsKt.collectionSizeOrDefault(underlayButton, 10));
    for (SwipeHelper.UnderlayButton item : underlayButton) {
      widthList.add(item.getIntrinsicWidth());
    }
    Iterator<Float> iterator = widthList.iterator();
    if (!iterator.hasNext()) {
      throw new UnsupportedOperationException("Empty collection can't be reduced.");
    }
    float total = iterator.next();
    while (iterator.hasNext()) {
      total += iterator.next();
    }
    return total;
  }
}
