/*
 * Robolectric test that registers three home-category activities in the shadow package manager,
 * marks package b as preferred for the home filter, then checks that queryHomeActivities lists b
 * first and that moveDefaultFirst keeps it there.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivitiesTest {

    /**
     * Uses the class name Home for every package so that the entry for b matches the component
     * later passed to addPreferredActivity.
     */
    private static ResolveInfo home(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = "Home";
        return info;
    }

    @Test
    public void listsDefaultHomeFirst() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        // Called once before anything is registered and its result discarded; the later query must
        // still reflect the entries added afterwards.
        HomeActivities.instance.queryHomeActivities(context);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_HOME);
        // With the order a, b, c, b starts in the middle, so a passing assertion shows reordering
        // rather than registration order.
        for (String name : new String[] {"a", "b", "c"}) {
            shadowOf(packageManager).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home(name));
        }
        packageManager.addPreferredActivity(filter, 0, null, new ComponentName("b", "Home"));

        List homes = HomeActivities.instance.queryHomeActivities(context);
        assertEquals("b", ((ResolveInfo) homes.get(0)).activityInfo.packageName);
        // Package x is not among the registered entries, and b must stay at index 0.
        HomeActivities.instance.moveDefaultFirst(home("x"), homes);
        assertEquals("b", ((ResolveInfo) homes.get(0)).activityInfo.packageName);
    }

}
