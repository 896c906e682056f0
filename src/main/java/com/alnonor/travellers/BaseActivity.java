/*
 * Common behaviour the tour screens inherit by extending this activity. Each screen calls
 * checkInternet before opening the Facebook page URL and falls back to showHintDialog with the
 * no-internet text when it gives false. None of these methods keep state between calls.
 */
package com.alnonor.travellers;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;

import java.util.HashMap;

/** Helpers the screens share: action-bar title, connection check, hint dialog, Facebook page, caption map. */
public class BaseActivity extends AppCompatActivity {

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public boolean checkInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, so both that case and
        // a network that exists but is not connected return false.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void showHintDialog(Context context, String message, String title) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public String getFacebookPageURL(Context context) {
        return context.getResources().getString(R.string.facebook_page_url);
    }

    /** Slides keyed by caption; a repeated caption gets a trailing space, so each image keeps its own slide. */
    public static HashMap<String,Integer> newCaptionMap() {
        return new HashMap<String,Integer>() {
            @Override
            public Integer put(String name, Integer image) {
                while (containsKey(name)) name += " ";
                return super.put(name, image);
            }
        };
    }
}
