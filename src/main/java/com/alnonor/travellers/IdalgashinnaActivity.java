/*
 * Builds the detail screen for the Pattipola to Idalgashinna rail hike. onCreate fills the shared
 * tour_details layout with a fixed title, a banner ad, a captioned image slider and an HTML
 * write-up in a WebView. The slider is built from file_maps, a map from caption to drawable id,
 * and every slide reports clicks back to this activity. onSliderClick then hands that same map to
 * SliderFullViewActivity through a static field and opens it. The options menu adds one item that
 * opens a Facebook page when checkInternet allows it.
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

public class IdalgashinnaActivity extends BaseActivity implements BaseSliderView.OnSliderClickListener {

    /**
     * The slider view from the layout; onCreate fills it once, after file_maps is complete.
     */
    private SliderLayout mDemoSlider;
    private TextView title;
    /**
     * Package-visible map from caption text to drawable resource id. Each key becomes one slide's
     * description, and onSliderClick passes this same map instance to the full-screen viewer.
     */
    HashMap<String,Integer> file_maps ;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_details);

        title = (TextView) findViewById(R.id.title);
        // The title is fixed text here and does not come from anything in the starting intent.
        title.setText("Pattipola to Idalgashinna via Ohiya - Rail Hike");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The title is blanked so the action bar shows only the HTML-styled subtitle set on the
        // next line.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setSubtitle(Html.fromHtml("<font color='#EEEEEE'><bold>Rail Hike</font></bold>"));

        // The hint is shown on every onCreate, so it also appears again whenever the activity is
        // recreated.
        Toast.makeText(this,
                "Click on the image to view full screen",
                Toast.LENGTH_LONG).show();

        mDemoSlider = (SliderLayout)findViewById(R.id.slider);

        // The map comes from newCaptionMap. Each put below uses the caption as the key and a
        // drawable id as the value.
        file_maps = newCaptionMap();
        file_maps.put("Freedom",R.drawable.idal_1);
        file_maps.put("Train stopped at Idalgahinna Station",R.drawable.idal_2);
        file_maps.put("Tunnel",R.drawable.idal_3);
        file_maps.put("Idalgahinna Station - Most beautiful station in Sri Lanka",R.drawable.idal_4);
        file_maps.put("Idalgahinna Station - Most beautiful station in Sri Lanka", R.drawable.idal_5);
        file_maps.put("Towards Idalgahinna from Ohiya",R.drawable.idal_6);
        file_maps.put("At Ohiya Station",R.drawable.idal_7);
        file_maps.put("Men in darkness",R.drawable.idal_8);
        file_maps.put("Idalgahinna Station - Closer look",R.drawable.idal_9);
        file_maps.put("At Ohiya Station",R.drawable.idal_10);
        file_maps.put("I call it the awesome bend",R.drawable.idal_11);
        file_maps.put("Approaching a tunnel",R.drawable.idal_12);
        file_maps.put("Some info",R.drawable.idal_13);
        file_maps.put("Lonely walk",R.drawable.idal_14);
        file_maps.put("Track in the dawn",R.drawable.idal_15);
        file_maps.put("Angel on the track",R.drawable.idal_16);
        file_maps.put("Rock Slips?",R.drawable.idal_17);
        file_maps.put("Sun Rise",R.drawable.idal_18);
        file_maps.put("Mountains",R.drawable.idal_19);
        file_maps.put("Lonely walk",R.drawable.idal_20);
        file_maps.put("Sun Rise",R.drawable.idal_21);
        file_maps.put("Train Approaching",R.drawable.idal_22);
        file_maps.put("The View",R.drawable.idal_23);
        file_maps.put("Towards Idalgashinna",R.drawable.idal_24);
        file_maps.put("Towards Idalgashinna",R.drawable.idal_25);
        file_maps.put("Mountains",R.drawable.idal_26);
        file_maps.put("Bend",R.drawable.idal_27);
        file_maps.put("Pine trees",R.drawable.idal_28);
        file_maps.put("Ohiya Station",R.drawable.idal_29);
        file_maps.put("Train Stopped at Idalgashinna Station",R.drawable.idal_30);
        file_maps.put("Pine trees",R.drawable.idal_31);
        file_maps.put("WOW",R.drawable.idal_32);
        file_maps.put("Train Approaching",R.drawable.idal_33);
        file_maps.put("Black Knight",R.drawable.idal_34);
        file_maps.put("The view",R.drawable.idal_35);
        file_maps.put("Color combination",R.drawable.idal_36);
        file_maps.put("Met the giant on the way",R.drawable.idal_37);
        file_maps.put("View",R.drawable.idal_38);
        file_maps.put("Backpackers",R.drawable.idal_39);
        file_maps.put("Beast coming out of the den",R.drawable.idal_40);
        file_maps.put("Closer look",R.drawable.idal_41);
        file_maps.put("Lanscape",R.drawable.idal_42);

        // One TextSliderView is built per key. The caption is its description, the looked-up
        // drawable id is its image, this activity is its click listener, and the image is scaled
        // with Fit.
        for(String name : file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(file_maps.get(name))
                    .setOnSliderClickListener(this)
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            //add your extra information
            textSliderView.bundle(new Bundle());
            // Each slide gets its own bundle holding its caption under "extra", so a click
            // listener can tell which slide raised the event.
            textSliderView.getBundle()
                    .putString("extra", name);

            mDemoSlider.addSlider(textSliderView);
        }
        // These settings are applied only after all slides are added: the accordion page
        // transition, a bottom-centre indicator and the description animation for the captions.
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        // Sets the slider's cycle duration to 4000 ms.
        mDemoSlider.setDuration(4000);
        // This call must come after setPresetIndicator, because getPagerIndicator returns the
        // indicator that call installed. Hiding it leaves the captions as the only overlay.
        mDemoSlider.getPagerIndicator().setVisibility(View.GONE);

        WebView wv = (WebView) findViewById(R.id.webView);

        // JavaScript is enabled before the load so that it applies to the page loaded below.
        wv.getSettings().setJavaScriptEnabled(true);
        // The tour text is HTML stored in the idalgashinna string resource. It is loaded as UTF-8
        // with a null base URL.
        wv.loadDataWithBaseURL(null,getResources().getString(R.string.idalgashinna),"text/html","utf-8",null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fb, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the fb item triggers an action. Every item, whether it matched or not, is then
        // passed to super and that result is returned.
        if(item.getItemId()==R.id.fb){
            // If checkInternet returns true, an ACTION_VIEW intent carries the URL from
            // getFacebookPageURL, so the system picks the app that opens it. If it returns false,
            // a hint dialog shows the no_internet message under the alert title.
            if(this.checkInternet(IdalgashinnaActivity.this)) {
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
        // The map is stored in a static field of SliderFullViewActivity before startActivity, so
        // the new activity can read it as soon as it starts.
        SliderFullViewActivity.file_maps = file_maps;
        // The intent is built from the application context rather than this activity.
        Intent myNewIntent = new Intent(getApplicationContext(), SliderFullViewActivity.class);
        startActivity(myNewIntent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
