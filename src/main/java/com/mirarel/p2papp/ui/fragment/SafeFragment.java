/*
 * Shows the page at Globalparams.SAFE in a WebView, with a progress dialog shown while each page
 * loads and hidden when it finishes. A link to that same address reloads in this view. Any other
 * link opens WebActivity with the URL and a title chosen by matching parts of the URL. The dialog
 * is created in onCreate, used by the WebView client, and dismissed in onDestroy. When the
 * fragment is shown again, or resumed while MainActivity's show field is 3, it sets the activity's
 * title bar.
 */
package com.mirarel.p2papp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mirarel.p2papp.Globalparams.Globalparams;
import com.mirarel.p2papp.R;
import com.mirarel.p2papp.ui.MainActivity;
import com.mirarel.p2papp.ui.WebActivity;
import com.mirarel.p2papp.utils.ProgressBarDialogUtil;

public class SafeFragment extends BaseFragment {

    private WebView wv_safe;
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, before onCreateView installs the client that calls show and hide on
        // it.
        dialog = ProgressBarDialogUtil.createProgressDialog(getActivity(), "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_safe, null);
        wv_safe = (WebView) view.findViewById(R.id.wv_safe);
        wv_safe.getSettings().setJavaScriptEnabled(true);
        wv_safe.getSettings().setDefaultTextEncodingName("UTF-8");
        wv_safe.loadUrl(Globalparams.SAFE);
        wv_safe.setWebViewClient(new WebViewClient() {// 本页地址在当前webview中加载，其他地址另开WebActivity并按地址设置标题
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match is exact, so a URL that differs from SAFE only by a query or fragment
                // takes the else branch and opens WebActivity.
                if (url.equals(Globalparams.SAFE)) {
                    view.loadUrl(Globalparams.SAFE);
                } else {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    // The checks run in order and the first substring that matches sets the title;
                    // a URL containing none of them gets the general title.
                    if (url.contains("garageMobel")) {
                        intent.putExtra("title", "车房抵押");
                    } else if (url.contains("LayersSecurityMobel")) {
                        intent.putExtra("title", "五层保障");
                    } else if (url.contains("transactionFlowMobel")) {
                        intent.putExtra("title", "优秀的交易流程");
                    } else if (url.contains("JinRongyunMobel")) {
                        intent.putExtra("title", "金融云");
                    } else {
                        intent.putExtra("title", "安全保障");
                    }
                    intent.putExtra("link", url);
                    startActivity(intent);
                }
                // Returning true tells the WebView the app has handled the navigation, so it does
                // not load the URL itself; that is why the SAFE branch calls loadUrl explicitly.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                dialog.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // hide keeps the dialog so the next page load can show it again; it is released
                // only in onDestroy.
                dialog.hide();
            }

        });
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden == false) {
            ((MainActivity) getActivity()).showTitle();
            ((MainActivity) getActivity()).setTitleName("安全保障");
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onHiddenChanged covers switching back to this fragment, while this covers resuming the
        // activity, and only when show equals 3.
        if (((MainActivity) getActivity()).show == 3) {
            ((MainActivity) getActivity()).showTitle();
            ((MainActivity) getActivity()).setTitleName("安全保障");
        }
    }

}
