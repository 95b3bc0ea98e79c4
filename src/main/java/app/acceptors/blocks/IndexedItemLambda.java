/*
 * Turns an item index into the list element at that position and forwards both to a content
 * callback, returning whatever that callback returns. Kind 0 and every other kind take the same
 * path.
 */
package app.acceptors.blocks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedItemLambda implements Function1<Number, Object> {
    public final int kind;
    public final Function2<Integer, Object, Unit> content;
    public final List<?> items;

    public IndexedItemLambda(List<?> list, int kind, Function2<Integer, Object, Unit> content) {
        this.kind = kind;
        this.content = content;
        this.items = list;
    }

    @Override
    public final Object invoke(Number indexValue) {
        switch (this.kind) {
            case 0: {
                // intValue truncates the Number, so 2.9 reads element 2.
                int index = indexValue.intValue();
                // content must really be an IndexedContentLambda, or this cast throws
                // ClassCastException. An index outside the list throws from List.get.
                return ((IndexedContentLambda) this.content).invoke(index, this.items.get(index));
            }
            default: {
                int index = indexValue.intValue();
                return ((IndexedContentLambda) this.content).invoke(index, this.items.get(index));
            }
        }
    }
}
