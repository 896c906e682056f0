/*
 * Robolectric tests of the tour screens. assertTourScreen builds a screen through resume and
 * checks its title, plain-text subtitle, toast, slide count and loaded write-up. Other tests tap a
 * slide and rebuild SliderFullViewActivity from the captured intent, and exercise both branches of
 * the Facebook menu item. The slides helper digs the real slide adapter out of the slider's pager,
 * so counts are of the actual slides.
 */
package com.alnonor.travellers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderAdapter;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TourScreensTest {

    private static SliderAdapter slides(Activity activity) {
        // The pager is found by the slider library's own id, inside the view with id R.id.slider.
        ViewPagerEx pager = (ViewPagerEx) activity.findViewById(R.id.slider).findViewById(R.id.daimajia_slider_viewpager);
        // The pager's adapter is the InfinitePagerAdapter wrapper; getRealAdapter returns the
        // wrapped SliderAdapter, whose count is the real number of slides.
        return ((InfinitePagerAdapter) pager.getAdapter()).getRealAdapter();
    }

    private static void assertTourScreen(Class<? extends BaseActivity> screen, String title, String subtitle, int slideCount, int html) {
        BaseActivity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(subtitle, activity.getSupportActionBar().getSubtitle().toString());
        // Only the most recent toast is read, so this passes only if onCreate's toast was the last
        // one shown.
        assertEquals("Click on the image to view full screen", ShadowToast.getTextOfLatestToast());
        assertEquals(slideCount, slides(activity).getCount());
        // .data is the HTML passed to the most recent loadDataWithBaseURL call, which must equal
        // the string resource and begin with "<h2>".
        String loaded = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertEquals(activity.getString(html), loaded);
        assertTrue(loaded.startsWith("<h2>"));
    }

    @Test
    public void idalgashinnaAndSinharajaShowTheirTitleSlidesAndWriteUp() {
        // Idalgashinna is expected to have 42 slides and Sinharaja 17, against three for each of
        // the four newer screens.
        assertTourScreen(IdalgashinnaActivity.class, "Pattipola to Idalgashinna via Ohiya - Rail Hike", "Rail Hike", 42, R.string.idalgashinna);
        assertTourScreen(SinharajaActivity.class, "Sinharaja - A forest with many unspoken stories", "Sinharaja via Lankagama", 17, R.string.sinharaja);
    }

    @Test
    public void theFourNewScreensShowTheirOwnTitleSlidesAndWriteUp() {
        assertTourScreen(DuwiliEllaActivity.class, "Duwili Ella - A cabin in the jungle", "Duwili Ella", 3, R.string.duwili_ella);
        assertTourScreen(YahangalaActivity.class, "YAHANGALA - Burial Ground of king RAVANA", "Yahangala", 3, R.string.yahangala);
        assertTourScreen(DeraniyagalaSiripadaActivity.class, "Sripada via Deraniyagala, Uda-Maliboda", "Sripada via Deraniyagala", 3, R.string.deraniyagala_siripada);
        assertTourScreen(GreatWesternActivity.class, "Great Western - A Hike to Remember", "Great Western", 3, R.string.great_western);
    }

    @Test
    public void slideTapOpensTheFullViewWithEverySlide() {
        Activity tour = Robolectric.buildActivity(SinharajaActivity.class).setup().get();
        // Clicking slide 0 fires onSliderClick, which sets SliderFullViewActivity.file_maps before
        // it starts the activity.
        slides(tour).getSliderView(0).getView().performClick();

        Intent started = shadowOf(tour).getNextStartedActivity();
        assertEquals(SliderFullViewActivity.class.getName(), started.getComponent().getClassName());
        // The full view is built from the captured intent, and it reads the static map the tap
        // just set, so it must show the same 17 slides.
        Activity fullView = Robolectric.buildActivity(SliderFullViewActivity.class, started).setup().get();
        assertEquals(17, slides(fullView).getCount());
    }

    @Test
    public void facebookItemOpensThePageWithAConnection() {
        Activity activity = Robolectric.buildActivity(YahangalaActivity.class).setup().get();
        // The test relies on Robolectric's default active network being connected, so
        // checkInternet is true and the page intent starts.
        shadowOf(activity).clickMenuItem(R.id.fb);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(activity.getString(R.string.facebook_page_url), started.getDataString());
    }

    @Test
    public void facebookItemWithoutAConnectionShowsTheHint() {
        Activity activity = Robolectric.buildActivity(IdalgashinnaActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Covers both false cases of checkInternet: a null active network, and a Wi-Fi network
        // that exists but is DISCONNECTED.
        NetworkInfo[] noConnection = {null, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)};
        for (NetworkInfo network : noConnection) {
            shadowOf(connectivity).setActiveNetworkInfo(network);
            shadowOf(activity).clickMenuItem(R.id.fb);

            ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(activity.getString(R.string.alert), dialog.getTitle());
            assertEquals(activity.getString(R.string.no_internet), dialog.getMessage());
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
            // The dialog is dismissed so the second pass begins with no dialog showing.
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
        }
    }
}
