/*
 * Builds the Yahangala page in onCreate: the heading, an ad request, a styled subtitle, a toast,
 * three captioned slides taken from file_maps, and the write-up loaded into a WebView from a
 * string resource. Tapping a slide stores this screen's file_maps in SliderFullViewActivity's
 * static field and then starts that activity. The Facebook menu item goes through BaseActivity,
 * where checkInternet decides between opening the page URL and showing the no-internet hint. Slide
 * taps rely on onCreate having built the map.
 */
package com.alnonor.travellers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

/** Tour screen for Yahangala, laid out and run as SinharajaActivity. */
public class YahangalaActivity extends BaseActivity implements BaseSliderView.OnSliderClickListener {

    private SliderLayout mDemoSlider;
    private TextView title;
    /**
     * Maps each caption to a drawable id; it is built in onCreate and passed by reference to the
     * full view.
     */
    HashMap<String,Integer> file_maps ;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_details);

        title = (TextView) findViewById(R.id.title);
        title.setText("YAHANGALA - Burial Ground of king RAVANA");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        getSupportActionBar().setTitle("");
        // Html.fromHtml strips the markup, so the subtitle text is simply "Yahangala", as
        // TourScreensTest expects.
        getSupportActionBar().setSubtitle(Html.fromHtml("<font color='#EEEEEE'><bold>Yahangala</font></bold>"));

        Toast.makeText(this,
                "Click on the image to view full screen",
                Toast.LENGTH_LONG).show();

        mDemoSlider = (SliderLayout)findViewById(R.id.slider);

        // The HashMap decides the slide order, not the order of the puts, and a repeated caption
        // would replace the earlier image instead of adding a slide.
        file_maps = new HashMap<String,Integer>();
        file_maps.put("Yahangala rock",R.drawable.yahangala1);
        file_maps.put("On the top",R.drawable.yahangala2);
        file_maps.put("The view",R.drawable.yahangala3);

        for(String name : file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(file_maps.get(name))
                    .setOnSliderClickListener(this)
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            // Each slide's caption is saved in its bundle under the key "extra".
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", name);

            mDemoSlider.addSlider(textSliderView);
        }
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        // Slides auto-advance every 4000 ms.
        mDemoSlider.setDuration(4000);
        // The indicator is set and then hidden, so no page dots show.
        mDemoSlider.getPagerIndicator().setVisibility(View.GONE);

        WebView wv = (WebView) findViewById(R.id.webView);

        wv.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled just above, so scripts in the write-up run; the null base URL
        // leaves relative links with no origin.
        wv.loadDataWithBaseURL(null,getResources().getString(R.string.yahangala),"text/html","utf-8",null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fb, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==R.id.fb){
            // This gives false for no active network and for an unconnected one, and then the hint
            // dialog shows; TourScreensTest uses this screen for the connected branch.
            if(this.checkInternet(YahangalaActivity.this)) {
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
                String facebookUrl = getFacebookPageURL(this);
                facebookIntent.setData(Uri.parse(facebookUrl));
                startActivity(facebookIntent);
            }else{
                showHintDialog(this, getResources().getString(R.string.no_internet), getResources().getString(R.string.alert));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSliderClick(BaseSliderView sliderview) {
        // This must be set before startActivity, as the full view reads it in onCreate; the same
        // map object is shared.
        SliderFullViewActivity.file_maps = file_maps;
        Intent myNewIntent = new Intent(getApplicationContext(), SliderFullViewActivity.class);
        startActivity(myNewIntent);
    }

}
