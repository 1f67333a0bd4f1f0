/*
 * WebView client set on CarDetailsAdapter's problems WebView once a model exists; page-finished
 * handling is left to the default WebViewClient.
 */
package com.cyrolia.jtCar.adapter;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProblemWebViewClient extends WebViewClient
{
    final CarDetailsAdapter detailsAdapter;

    ProblemWebViewClient( CarDetailsAdapter carDetailsAdapter )
    {
        this.detailsAdapter = carDetailsAdapter;
    }

    @Override
    public void onPageFinished( WebView view, String url )
    {
        super.onPageFinished( view, url );
    }
}
