/*
 * Shows the Sinharaja via Lankagama tour page using the same flow as the other tour screens.
 * onCreate sets a fixed title, an ad, a caption-keyed image slider and an HTML description. Slide
 * clicks publish file_maps to SliderFullViewActivity and open it, and the fb menu item opens a
 * Facebook page or shows a hint dialog.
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

public class SinharajaActivity extends BaseActivity implements BaseSliderView.OnSliderClickListener {

    private SliderLayout mDemoSlider;
    private TextView title;
    /**
     * Maps each caption to a drawable id. It is not private because onSliderClick shares this
     * exact instance through SliderFullViewActivity's static field.
     */
    HashMap<String,Integer> file_maps ;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_details);

        title = (TextView) findViewById(R.id.title);
        // The header text is set here in code; nothing is read from the launching intent.
        title.setText("Sinharaja - A forest with many unspoken stories");
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        getSupportActionBar().setTitle("");
        // The subtitle is HTML-styled light text, and the title above it is left empty.
        getSupportActionBar().setSubtitle(Html.fromHtml("<font color='#EEEEEE'><bold>Sinharaja via Lankagama</font></bold>"));

        Toast.makeText(this,
                "Click on the image to view full screen",
                Toast.LENGTH_LONG).show();

        mDemoSlider = (SliderLayout)findViewById(R.id.slider);

        // The map is created by newCaptionMap and filled in the same call, before any slide
        // exists.
        file_maps = newCaptionMap();
        file_maps.put("What;s up there?",R.drawable.sinha1);
        file_maps.put("Thick jungle",R.drawable.sinha2);
        file_maps.put("The annual bath",R.drawable.sinha3);
        file_maps.put("Sugar falling from heaven",R.drawable.sinha4);
        file_maps.put("Admiring", R.drawable.sinha5);
        file_maps.put("Admiring",R.drawable.sinha6);
        file_maps.put("Green and  blue",R.drawable.sinha7);
        file_maps.put("Cold water",R.drawable.sinha8);
        file_maps.put("Meditating",R.drawable.sinha9);
        file_maps.put("Fall just got furious",R.drawable.sinha10);
        file_maps.put("Fall just got furious",R.drawable.sinha11);
        file_maps.put("fish therapy",R.drawable.sinha12);
        file_maps.put("Fall just got furious",R.drawable.sinha13);
        file_maps.put("He was gonna go up",R.drawable.sinha15);
        file_maps.put("WOW",R.drawable.sinha16);
        file_maps.put("Another water fall",R.drawable.sinha17);
        file_maps.put("Close up",R.drawable.sinha18);


        // The slide order follows the map's keySet iteration, and each caption is paired with the
        // drawable stored under it.
        for(String name : file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(file_maps.get(name))
                    .setOnSliderClickListener(this)
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            //add your extra information
            textSliderView.bundle(new Bundle());
            // The caption is also stored in each slide's bundle under the key "extra".
            textSliderView.getBundle()
                    .putString("extra", name);

            mDemoSlider.addSlider(textSliderView);
        }
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        mDemoSlider.setDuration(4000);
        // This must run after setPresetIndicator has installed the indicator that
        // getPagerIndicator returns.
        mDemoSlider.getPagerIndicator().setVisibility(View.GONE);

        WebView wv = (WebView) findViewById(R.id.webView);

        wv.getSettings().setJavaScriptEnabled(true);
        // The HTML comes from the sinharaja string resource and is rendered with JavaScript on and
        // a null base URL.
        wv.loadDataWithBaseURL(null,getResources().getString(R.string.sinharaja),"text/html","utf-8",null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fb, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than fb goes straight to super. The fb item also reaches super after its
        // own handling.
        if(item.getItemId()==R.id.fb){
            // The connectivity check decides the outcome: a view intent for the Facebook URL, or a
            // dialog built from the no_internet and alert strings.
            if(this.checkInternet(SinharajaActivity.this)) {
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
        // The static field is assigned before the start, so the full-view screen sees this tour's
        // captions rather than those of whichever tour last set it.
        SliderFullViewActivity.file_maps = file_maps;
        Intent myNewIntent = new Intent(getApplicationContext(), SliderFullViewActivity.class);
        startActivity(myNewIntent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
