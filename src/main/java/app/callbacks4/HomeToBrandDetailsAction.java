/*
 * Navigation directions from home to brand details that carry merchant ids and a contract id, with
 * account number, group code and title sent as empty strings. Equality compares the array contents
 * and the contract id, and the hash is built from the same two values.
 */
package app.callbacks4;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.norvivel.tara.R;

import java.util.Arrays;

public final class HomeToBrandDetailsAction implements NavDirections {

    public final long[] merchantsIds;

    public final int contractId;

    /**
     * merchantsIds must not be null.
     */
    public HomeToBrandDetailsAction(@NonNull long[] merchantsIds, int contractId) {
        // The caller's array is stored as is, so changing it later changes this action's
        // arguments, equality and hash.
        this.merchantsIds = merchantsIds;
        this.contractId = contractId;
    }

    @Override
    public int getActionId() {
        return R.id.action_home_to_brand_details;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putString("accountNumber", "");
        __result.putString("groupCode", "");
        __result.putLongArray("merchantsIds", this.merchantsIds);
        __result.putInt("contractId", this.contractId);
        __result.putString("title", "");
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        HomeToBrandDetailsAction that = (HomeToBrandDetailsAction) object;
        // Compares the arrays element by element, so two separate arrays holding the same ids
        // match.
        if(!Arrays.equals(merchantsIds, that.merchantsIds)){
            return false;
        }
        if(contractId != that.contractId){
            return false;
        }
        return true;
    }

    /**
     * For an empty merchantsIds (array hash 1) and contractId 2, this gives (29791 + 2) * 31 =
     * 923583.
     */
    @Override
    public int hashCode() {
        // The empty string arguments contribute zero
        return (Arrays.hashCode(merchantsIds) * 29791 + contractId) * 31;
    }

    @Override
    public String toString() {
        String returnValue = "ActionHomeToBrandDetails(";
        returnValue += "merchantsIds=" + Arrays.toString(merchantsIds);
        returnValue += ", ";
        returnValue += "accountNumber=";
        returnValue += ", ";
        returnValue += "groupCode=";
        returnValue += ", ";
        returnValue += "contractId=" + contractId;
        returnValue += ", ";
        returnValue += "title=";
        returnValue += ")";
        return returnValue;
    }
}
