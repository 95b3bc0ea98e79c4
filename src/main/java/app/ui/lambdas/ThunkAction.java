/*
 * Function0 with no receiver that picks its result by index. Index 0 returns Unit, index 1 returns
 * DragGestureDetectorKt.o(), and any other index returns TextContextMenuProviderKt.b().
 */
package app.ui.lambdas;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ThunkAction implements Function0 {
  public final int index;

  public ThunkAction(final int index) {
    this.index = index;
  }

  @Override
  public final Object invoke() {
    int i = this.index;
    if (i == 0) {
      return Unit.INSTANCE;
    } else if (i == 1) {
      return DragGestureDetectorKt.o();
    }
    // Every index other than 0 and 1, negatives included, falls through to this call.
    return TextContextMenuProviderKt.b();
  }
}
