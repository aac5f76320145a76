/*
 * Lists the activities that can serve as the home screen, then places the entry from the system's
 * resolved default package first. queryHomeActivities builds the home intent, queries matching
 * activities and passes the list to moveDefaultFirst, which changes it in place.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import common.Checks;

import java.util.Collections;
import java.util.List;

public final class HomeActivities {

    public final static HomeActivities instance = new HomeActivities();

    public final List queryHomeActivities(Context context) {
        Checks.checkNotNullParameter(context, "context");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> activityList = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        Checks.checkNotNullExpressionValue(activityList, "queryIntentActivities(...)");
        moveDefaultFirst(context.getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY), activityList);
        return activityList;
    }

    // Moves the entry whose package matches the resolved default home activity to the front.
    public final void moveDefaultFirst(ResolveInfo resolveInfo, List activityList) {
        // Zero doubles as "no match", and a match already at index 0 needs no change.
        int defaultIndex = 0;
        for (int i = 0, size = activityList.size(); i < size; i++) {
            String packageName = ((ResolveInfo) activityList.get(i)).activityInfo.packageName;
            Log.i("Badge", "package " + i + ": " + packageName);
            String defaultPackageName = (resolveInfo != null && resolveInfo.activityInfo != null)
                    ? resolveInfo.activityInfo.packageName
                    : null;
            if (Checks.areEqual(packageName, defaultPackageName)) {
                // No break, so if several entries share the default package, the last one wins.
                defaultIndex = i;
            }
        }
        if (defaultIndex > 0) {
            // Swapping, not shifting, moves the old first entry into the default's slot: [A, B, C]
            // with default C becomes [C, B, A].
            Collections.swap(activityList, 0, defaultIndex);
        }
    }

}
