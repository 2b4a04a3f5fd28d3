/*
 * Shows the web page for one command word. The intent's ItemHtmlAdd path is appended to the
 * service base path and loaded in a WebView, and the intent's title goes to the title bar. When a
 * title builder exists, its right button opens a share dialog with that URL, the shown title text
 * and the launcher icon.
 */
package et.song.wizards.wifis.voicepad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.dialog.ShearDialogLable;

public class VoicePadWordLable extends BaseActivity {

    private WebView mWebView;
    private ShearDialogLable shearDialogLable;
    private String ItemHtmlAdd;
    private String title;
    private String loadUrl;

    @Override
    protected void handleIntent(Intent intent) {
        ItemHtmlAdd=intent.getStringExtra("ItemHtmlAdd");
        title=intent.getStringExtra("title");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_supportbrandnew);
        mWebView=findViewById(R.id.mWebView);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        // Without a title builder no title or share button is set, but the page still loads below.
        if (mTitleBuilder != null){
            mTitleBuilder.setRightResId(R.mipmap.pic_shear);
            mTitleBuilder.setRightMenu(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is created on the first tap and reused. setData runs on
                            // every tap, so the dialog always gets the current loadUrl and title
                            // text.
                            if (shearDialogLable==null){
                                shearDialogLable  = new ShearDialogLable(mContext);
                            }
                            shearDialogLable.setData(VoicePadWordLable.this,loadUrl, AtyUtils.getText(mTitleBuilder.mBinding.bTitleTViewTxt), R.mipmap.ic_launcher);
                            shearDialogLable.showDialog();
                        }
                    });
            mTitleBuilder.setTitleText(title);
        }
        // Pinch zoom without on-screen buttons, a wide viewport, cache before network, and
        // JavaScript with DOM storage enabled.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);
        // loadUrl is kept so the share dialog passes the same address that the WebView loads.
        loadUrl= AppUri.Platform.SERVICE_PATH+ItemHtmlAdd;
        mWebView.loadUrl(AppUri.Platform.SERVICE_PATH+ItemHtmlAdd);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
