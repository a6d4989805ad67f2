/*
 * Shows the page named by the "link" extra in a WebView with JavaScript on, and keeps followed
 * links inside it. The title bar shows the "title" extra rather than the page's own title. Back
 * walks the page history, then closes the screen.
 */
package com.mirarel.p2papp.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mirarel.p2papp.R;

/**
 * 其他项目web页面显示 
 *
 */
public class WebActivity extends BaseActivity{
	private WebView wv_bannerWeb;
	private String link;
	
	
	private String title="连接详情";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bannerweb);
		link = getIntent().getStringExtra("link");
		// The extra replaces the default text; when the extra is absent, null is what initTitle
		// passes to setTitleName.
		title = getIntent().getStringExtra("title");
		wv_bannerWeb = (WebView) findViewById(R.id.wv_bannerWeb);
		wv_bannerWeb.getSettings().setJavaScriptEnabled(true);
		 wv_bannerWeb.getSettings().setDefaultTextEncodingName("UTF-8");
		wv_bannerWeb.loadUrl(link);
		wv_bannerWeb.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed while history remains; once history is empty the activity finishes.
		if(keyCode==KeyEvent.KEYCODE_BACK&&wv_bannerWeb.canGoBack()){
			wv_bannerWeb.goBack();
			return true;
		}
		if(keyCode==KeyEvent.KEYCODE_BACK){
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void initTitle() {
		setTitleName(title);
	}
	
}
