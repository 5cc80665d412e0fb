/*
 * Shows the page named by the KEY_URL extra in a WebView, with the KEY_TITLE extra in the title
 * bar. The base activity calls setContentView, findViewById and init as hooks. findViewById and
 * init both use mBinding, which is set in setContentView. The back key goes back through the page
 * history before it closes the screen, and the WebView is destroyed along with the activity.
 */
package com.peldevio.wxtraining.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricBaseActivity;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.ActivityWebBinding;

/**
 * Shows the web page of the KEY_URL extra under the KEY_TITLE title.
 */
public class WebActivity extends ElectricBaseActivity {

    private ActivityWebBinding mBinding;
    private TextView mTitle;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);
    }

    @Override
    protected void findViewById() {
        // The title bar is an included view, so its children are looked up inside it.
        mTitle = mBinding.titleBar.findViewById(R.id.tv_title);
        mTitle.setText(getIntent().getStringExtra(GlobalCons.KEY_TITLE));
        // The left button closes the screen.
        mBinding.titleBar.findViewById(R.id.ll_left).setOnClickListener(v -> finish());
    }

    @Override
    protected void init() {
        // JavaScript and DOM storage are turned on for pages that need them.
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView.
        mBinding.webView.setWebViewClient(new WebViewClient());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Pages opened without a title (scanned links) show their own.
                if (TextUtils.isEmpty(getIntent().getStringExtra(GlobalCons.KEY_TITLE))) {
                    mTitle.setText(title);
                }
            }
        });
        // A null URL extra is passed straight to loadUrl.
        mBinding.webView.loadUrl(getIntent().getStringExtra(GlobalCons.KEY_URL));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and closes the screen only when no history is
        // left.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is released before the activity's own teardown.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}
