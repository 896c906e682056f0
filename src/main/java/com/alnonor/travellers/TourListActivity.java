/*
 * Lists the tours and opens a detail screen for a chosen one. onCreate loads an ad, fills
 * tripsArray with tour titles in a fixed order and shows them through TourListAdapter. The click
 * listener maps list positions 0 to 5 to six detail activities and passes the tapped title as the
 * "TOUR_NAME" extra. Any position above 5 shows a coming-soon dialog instead, so the order of the
 * adds decides which screen each title opens.
 */
package com.alnonor.travellers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alnonor.travellers.adapter.TourListAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TourListActivity extends BaseActivity {
    /**
     * Tour titles in display order; the list position doubles as the key for the switch below.
     */
    private List<String> tripsArray;
    private ListView listTours;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_list);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // setActionBarTitle comes from BaseActivity, unlike the detail screens, which set the
        // action bar title and subtitle directly.
        setActionBarTitle("List of Tours");
        listTours = (ListView) findViewById(R.id.lst_tours);
        tripsArray = new ArrayList<>();
        // Positions 0 to 5 must stay in step with the switch cases. For example, index 3,
        // "Sinharaja via Lankagama", opens SinharajaActivity, so inserting a title above it would
        // change which screen each row opens.
        tripsArray.add("Pattipola to Idalgashinna via Ohiya - Rail Hike");
        tripsArray.add("Duwili Ella - A cabin in the jungle");
        tripsArray.add("YAHANGALA - Burial Ground of king RAVANA");
        tripsArray.add("Sinharaja via Lankagama");
        tripsArray.add("Sripada via Deraniyagala, Uda-Maliboda");
        tripsArray.add("Great Western - A Hike to Remember");
        tripsArray.add("A Call of the Wild - Camping at HORTON PLAINS");
        // Entries from here on, at index 7 and later, are past the position 5 cutoff and only
        // produce the coming-soon dialog.
        tripsArray.add("FROTOFT වතුයාය දිගේ රාවණා ගේ කරත්ත පාර දක්වා…");
        tripsArray.add("ඇළි හත සුකුමාලිය");
        tripsArray.add("72 Kms of Off-Roading [Wilpattu 2.0]");
        tripsArray.add("Galboda rail hike");
        tripsArray.add("Knuckles 5 peacks challange");
        tripsArray.add("Smoky Mountains - Paraviyangala");
        tripsArray.add("Loolkandura Expedition 604");
        tripsArray.add("අවාරේ සිරිපා");
        tripsArray.add("Mandaramnuwara");
        tripsArray.add("යකාගේ පඩිපෙල දිගේ බඹරකන්ද ඇල්ල මුදුනට...");
        tripsArray.add("Ella");
        tripsArray.add("Meemure, you beauty!!!");




        // The adapter receives the same list instance, so the row shown at position n is
        // tripsArray.get(n), the title sent with that row's intent.
        TourListAdapter adapter = new TourListAdapter(tripsArray, this);
        listTours.setAdapter(adapter);


        listTours.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // With 19 titles, positions 6 to 18 show the coming_soon dialog under the alert
                // title and never reach the switch.
                if(position>5){
                    showHintDialog(TourListActivity.this, getResources().getString(R.string.coming_soon), getResources().getString(R.string.alert));
                }else
                switch (position){
                    case 0:
                    {
                        Intent idal = new Intent(TourListActivity.this, IdalgashinnaActivity.class);
                        idal.putExtra("TOUR_NAME",tripsArray.get(position));
                        startActivity(idal);
                        break;
                    }
                    case 1:
                    {
                        Intent duwili = new Intent(TourListActivity.this, DuwiliEllaActivity.class);
                        duwili.putExtra("TOUR_NAME",tripsArray.get(position));
                        startActivity(duwili);
                        break;
                    }
                    case 2:
                    {
                        Intent yahangala = new Intent(TourListActivity.this, YahangalaActivity.class);
                        yahangala.putExtra("TOUR_NAME",tripsArray.get(position));
                        startActivity(yahangala);
                        break;
                    }
                    case 3:
                    {
                        Intent sinharaja = new Intent(TourListActivity.this, SinharajaActivity.class);
                        sinharaja.putExtra("TOUR_NAME",tripsArray.get(position));
                        startActivity(sinharaja);
                        break;
                    }
                    case 4:
                    {
                        Intent siripada = new Intent(TourListActivity.this, DeraniyagalaSiripadaActivity.class);
                        siripada.putExtra("TOUR_NAME",tripsArray.get(position));
                        startActivity(siripada);
                        break;
                    }
                    case 5:
                    {
                        Intent greatWestern = new Intent(TourListActivity.this, GreatWesternActivity.class);
                        greatWestern.putExtra("TOUR_NAME",tripsArray.get(position));
                        startActivity(greatWestern);
                        break;
                    }


                    // Reached only for positions that are not above 5 and not matched by cases 0
                    // to 5, and it does nothing.
                    default:
                        break;

                }

            }
        });
    }

}
