/*
 * Robolectric tests of the launcher screen. Each test starts whichever activity the manifest marks
 * as launcher and drives it through resume, then inspects the lst_tours list. The checks cover the
 * action-bar title and the nineteen rows, then clicks on rows zero to five, which must start the
 * matching tour screen with the row text, and a click on a later row, which must show the
 * coming-soon alert instead.
 */
package com.alnonor.travellers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TourListActivityTest {

    static Activity startFromLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The MAIN/LAUNCHER intent is limited to this package, so the tests fail if the manifest
        // stops marking the list screen as the launcher.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start and resume, so the list is filled before any assertion reads
        // it.
        return Robolectric.buildActivity(type, launch.setClassName(context, type.getName())).setup().get();
    }

    private static String rowText(ListView list, int row) {
        // getView with a null convertView inflates a fresh row, so the text comes straight from
        // the adapter; the cast works only if the row's root view is the TextView.
        return ((TextView) list.getAdapter().getView(row, null, list)).getText().toString();
    }

    @Test
    public void startsFromLauncherWithTheNineteenTours() throws Exception {
        TourListActivity activity = (TourListActivity) startFromLauncher();
        ListView list = (ListView) activity.findViewById(R.id.lst_tours);

        assertEquals("List of Tours", activity.getSupportActionBar().getTitle());
        assertEquals(19, list.getAdapter().getCount());
        assertEquals("Pattipola to Idalgashinna via Ohiya - Rail Hike", rowText(list, 0));
        assertEquals("Meemure, you beauty!!!", rowText(list, 18));
    }

    @Test
    public void rowsZeroToFiveOpenTheirTourScreensWithTheRowText() throws Exception {
        Class<?>[] screens = {IdalgashinnaActivity.class, DuwiliEllaActivity.class, YahangalaActivity.class,
                SinharajaActivity.class, DeraniyagalaSiripadaActivity.class, GreatWesternActivity.class};
        Activity activity = startFromLauncher();
        ListView list = (ListView) activity.findViewById(R.id.lst_tours);
        // Each click records one started intent, which getNextStartedActivity removes, so every
        // pass sees only its own row's intent; row i must open screens[i] and carry its row text
        // under TOUR_NAME.
        for (int row = 0; row < screens.length; row++) {
            shadowOf(list).performItemClick(row);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[row].getName(), started.getComponent().getClassName());
            assertEquals(rowText(list, row), started.getStringExtra("TOUR_NAME"));
        }
    }

    @Test
    public void rowsPastFiveShowTheComingSoonDialog() throws Exception {
        Activity activity = startFromLauncher();
        // Row 6 is the first row after the six that open screens.
        shadowOf((ListView) activity.findViewById(R.id.lst_tours)).performItemClick(6);

        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.alert), dialog.getTitle());
        assertEquals(activity.getString(R.string.coming_soon), dialog.getMessage());
        // getNextStartedActivity gives null here because the click started nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
