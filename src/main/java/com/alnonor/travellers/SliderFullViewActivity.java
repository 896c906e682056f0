/*
 * Rebuilds the tour's slides from the static caption map, one TextSliderView per entry, scaled
 * CenterInside so each whole image fits the screen. No click listener is attached, so tapping a
 * slide here does nothing further.
 */
package com.alnonor.travellers;

import android.os.Bundle;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import java.util.HashMap;

/**
 * Shows every slide of the tour screen that opened it, filling the screen. The tour screen sets
 * file_maps before it starts this activity.
 */
public class SliderFullViewActivity extends BaseActivity {

    /**
     * This is null until a tour screen assigns it, and onCreate calls keySet on it with no check,
     * so it must hold a map by then; it is the tour screen's own map object.
     */
    public static HashMap<String,Integer> file_maps;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slider_full_view);

        SliderLayout slider = (SliderLayout) findViewById(R.id.slider);
        // This iterates the very same unchanged HashMap, so the slides come out in the same order
        // as on the tour screen.
        for(String name : file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.CenterInside);
            slider.addSlider(textSliderView);
        }
    }
}
