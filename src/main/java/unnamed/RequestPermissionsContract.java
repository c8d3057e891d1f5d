/*
 * Activity result contract that takes an array of permission names and yields a map from each name
 * to whether it was granted. createIntent packs the array into a request-permissions intent.
 * getSynchronousResult answers without launching when nothing needs asking. parseResult pairs the
 * returned names with their grant codes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;

public final class RequestPermissionsContract extends ActivityResultContract {
    public static final RequestPermissionsCompanion Companion = new RequestPermissionsCompanion(null);

    @Override
    public Intent createIntent(Context context, Object obj) {
        String[] strArr = (String[]) obj;
        // getClass() makes a null array fail with NullPointerException.
        strArr.getClass();
        Intent intentPutExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
        intentPutExtra.getClass();
        return intentPutExtra;
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        String[] strArr = (String[]) obj;
        strArr.getClass();
        // An empty request needs no system dialog and resolves at once to an empty map.
        if (strArr.length == 0) {
            return new ActivityResultContract.SynchronousResult(MapsKt.emptyMap());
        }
        for (String str : strArr) {
            // If any permission is not granted, checkSelfPermission returns nonzero and null is
            // returned, so the caller launches the intent for the whole array.
            if (ContextCompat.checkSelfPermission(context, str) != 0) {
                return null;
            }
        }
        int mapCapacity = MapsKt.mapCapacity(strArr.length);
        // Small requests still get the default capacity of 16; larger ones keep the computed
        // value.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        // Every permission is granted at this point, so each maps to true, kept in request order
        // by LinkedHashMap.
        for (String str2 : strArr) {
            Pair idItemPair = new Pair(str2, Boolean.TRUE);
            linkedHashMap.put(idItemPair.getFirst(), idItemPair.getSecond());
        }
        return new ActivityResultContract.SynchronousResult(linkedHashMap);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // A cancelled result or a missing intent gives an empty map rather than marking the
        // permissions denied.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra != null && stringArrayExtra != null) {
                ArrayList arrayList = new ArrayList(intArrayExtra.length);
                for (int grantResult : intArrayExtra) {
                    // Grant code 0 (PERMISSION_GRANTED) becomes true; any other code, such as -1,
                    // becomes false.
                    arrayList.add(Boolean.valueOf(grantResult == 0));
                }
                // zip stops at the shorter list, so names or codes without a partner are dropped;
                // with a duplicate name, toMap keeps the later pair.
                return MapsKt.toMap(CollectionsKt.zip(ArraysKt.toList(stringArrayExtra), arrayList));
            }
        }
        return MapsKt.emptyMap();
    }

    public static final class RequestPermissionsCompanion {
        public RequestPermissionsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
