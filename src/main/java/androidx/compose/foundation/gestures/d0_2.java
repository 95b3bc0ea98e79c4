/*
 * Single-argument function that turns each DragDelta it receives into a call to
 * ScrollableNode$drag$2$1.g with the stored NestedScrollScope and ScrollingLogic.
 */
package androidx.compose.foundation.gestures;

public final class d0_2 implements xc.l {
    public final NestedScrollScope d;
    public final ScrollingLogic e;

    /**
     * The constructor takes the logic first, but g receives the scope first.
     */
    public d0_2(ScrollingLogic scrollingLogic, NestedScrollScope nestedScrollScope) {
        this.d = nestedScrollScope;
        this.e = scrollingLogic;
    }

    @Override
    public final Object invoke(Object value) {
        ScrollingLogic scrollingLogic = this.e;
        DragEvent.DragDelta delta = (DragEvent.DragDelta) value;
        return ScrollableNode$drag$2$1.g(d, scrollingLogic, delta);
    }
}
