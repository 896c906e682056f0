package com.alnonor.travellers;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;

/** Helpers the screens share: action-bar title, connection check, hint dialog, Facebook page. */
public class BaseActivity extends AppCompatActivity {

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public boolean checkInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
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
}
