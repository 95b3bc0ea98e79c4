package androidx.compose.foundation.text.selection;

import xc.a_2;

public final class r implements a_2 {
    public final SelectableInfo d;
    public final int e;
    public final int f;
    public final SelectionLayout g;
    public final Object h;

    public r(
            SelectableInfo selectableInfo,
            int firstOffset,
            int secondOffset,
            SelectionLayout selectionLayout,
            gc.d lazyValue) {
        this.d = selectableInfo;
        this.e = firstOffset;
        this.f = secondOffset;
        this.g = selectionLayout;
        this.h = lazyValue;
    }

    @Override
    public final Object invoke() {
        int firstOffset = this.e;
        int secondOffset = this.f;
        SelectionLayout selectionLayout = this.g;
        return SelectionAdjustmentKt.b(
                this.d, firstOffset, secondOffset, selectionLayout, (gc.d) this.h);
    }
}
