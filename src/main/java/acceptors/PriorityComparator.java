/*
 * Orders either story models or merchant types, chosen by kind. Callers must pass elements that
 * match the kind, because compare casts them without checking.
 */
package acceptors;

import kotlin.comparisons.ComparisonsKt;

import com.norvivel.tara.data.config.MerchantTypeDto;
import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {

    public final int kind;

    public PriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            // The arguments are swapped so that larger showFirst values sort first; Kotlin's
            // compareValues puts null below any non-null value.
            case 0: return ComparisonsKt.compareValues(((StoryUiModel) obj2).getShowFirst(), ((StoryUiModel) obj).getShowFirst());
            // Any kind other than 0 sorts merchant types by ascending priority.
            default: return ComparisonsKt.compareValues(((MerchantTypeDto) obj).getPriority(), ((MerchantTypeDto) obj2).getPriority());
        }
    }
}
