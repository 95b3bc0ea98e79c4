/*
 * Describes the navigation from home to the brand details screen with merchant ids, a contract id
 * and a title. The Bundle also carries accountNumber and groupCode, always as empty strings.
 * Equality compares the id array by content, so two instances built from different arrays holding
 * the same ids are equal and hash alike.
 */
package app.home.callbacks;

import com.norvivel.tara.R;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;

public final class HomeToBrandDetailsDirections implements NavDirections {

    public final long[] merchantsIds;

    public final int contractId;

    public final String title;


    public HomeToBrandDetailsDirections(long[] merchantsIds, int contractId, String title) {
        this.merchantsIds = merchantsIds;
        this.contractId = contractId;
        this.title = title;
    }


    public int getActionId() {
        return R.id.action_home_to_brandDetails;
    }


    public Bundle getArguments() {
        long[] ids = this.merchantsIds;

        Bundle bundle2 = new Bundle();
        bundle2.putString("accountNumber", "");
        bundle2.putString("groupCode", "");
        bundle2.putLongArray("merchantsIds", ids);
        bundle2.putInt("contractId", this.contractId);
        bundle2.putString("title", this.title);
        return bundle2;
    }


    public int hashCode() {
        // the two empty string arguments hash to 0, hence 31^3
        int result = ((Arrays.hashCode(this.merchantsIds) * 29791) + this.contractId) * 31;
        // Worked example: ids {1}, contractId 2, title "" gives Arrays.hashCode 32, then (32*29791
        // + 2)*31 + 0 = 29552734; title must be non-null here and in equals.
        return result + this.title.hashCode();
    }


    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeToBrandDetailsDirections) {
                // Arrays.equals matches element by element and treats two null arrays as equal;
                // title.equals throws if this instance's title is null.
                if (Arrays.equals(this.merchantsIds, ((HomeToBrandDetailsDirections) obj).merchantsIds) && this.contractId == ((HomeToBrandDetailsDirections) obj).contractId && this.title.equals(((HomeToBrandDetailsDirections) obj).title)) {
                    return true;
                }
            }
            return false;
        }
        return true;

    }

    public String toString() {
        return "ActionHomeToBrandDetails(merchantsIds=" + Arrays.toString(this.merchantsIds) + ", accountNumber=, groupCode=, contractId=" + this.contractId + ", title=" + this.title + ')';
    }

}
