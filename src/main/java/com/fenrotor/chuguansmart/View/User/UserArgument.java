/*
 * Shows the user agreement or the privacy policy in a WebView, chosen by the "type" intent extra,
 * with a back button that finishes the screen.
 */
package com.fenrotor.chuguansmart.View.User;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;

public class UserArgument extends AppCompatActivity {

    private WebView webView;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_userargument);

        webView = findViewById(R.id.web);
        findViewById(R.id.bTitle_imgBtn_backs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView titlt= (TextView) findViewById(R.id.bTitle_tView_txt);
        // A missing extra defaults to 1, the user agreement. A value other than 1 or 2 loads no
        // page and keeps the layout's title text.
        type= getIntent().getIntExtra("type",1);
        switch (type){
            case 1:
                titlt.setText(getString(R.string.user_argument));
                webView.loadUrl(AppUri.Platform.SERVICE_PATH+"UserAgreement.html");
                break;
            case 2:
                titlt.setText(getString(R.string.user_argument7));
                webView.loadUrl(AppUri.Platform.SERVICE_PATH+"PrivacyPolicy.html");
                break;
        }

        WebSettings webSettings=webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Returning true consumes long presses, so the WebView's own long-press handling, such as
        // text selection, does not start.
        webView.setOnLongClickListener(view->{
            return true;
        });
    }
}
