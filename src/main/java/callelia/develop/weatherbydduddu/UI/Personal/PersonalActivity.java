/*
 * Shows a web page in a WebView with native replacements for JavaScript dialogs. A progress
 * overlay stays up while a page loads, a retry dialog appears on load errors, and an SSL-error
 * prompt lets the user continue or close. onCreate inflates the layout and binds the views, then
 * initView installs both clients and the settings before loading the page, so the first load
 * already reports to them. Tapping the back area finishes the activity.
 */
package callelia.develop.weatherbydduddu.UI.Personal;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.Utils.DialogBuilder;

public class PersonalActivity extends AppCompatActivity {

    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.rl_progress) RelativeLayout rl_progress;
    @BindView(R.id.rl_back) RelativeLayout rl_back;

    /**
     * Turns JavaScript alert() and confirm() calls into the app's own dialogs.
     */
    private class WeatherWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            DialogBuilder.makeOneButtonDialog(view.getContext(), "onJsAlert", message, (dialog, i) ->result.confirm());
            // Returning true tells the WebView the app handles the dialog, so the page waits until
            // result.confirm() is called from the button.
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            // The first listener confirms and the second cancels, so the page's confirm() returns
            // true or false.
            DialogBuilder.makeTwoButtonDialog(view.getContext(), "onJsConfirm", message,
                    (dialogInterface, i) ->result.confirm(),
                    (dialogInterface, i) -> result.cancel()

            );
            return true;

        }
    }

    private class WeatherWebViewClient extends WebViewClient {


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The dialog cannot be dismissed without a choice. "계속하기" calls proceed and the load
            // goes on, while "닫기" cancels it and leaves through onBackPressed.
            AlertDialog.Builder builder = new AlertDialog.Builder(PersonalActivity.this);
            builder.setCancelable(false);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle(PersonalActivity.this.getString(R.string.ssl_error_title));
            builder.setMessage(PersonalActivity.this.getString(R.string.ssl_error_content));
            builder.setPositiveButton("계속하기", (dialogInterface, i) -> handler.proceed());
            builder.setNegativeButton("닫기", (dialogInterface, i) -> {
                handler.cancel();
                onBackPressed();
            });
            builder.create().show();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The overlay goes up at each page start and is hidden in onPageFinished.
            showProgress(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            showProgress(false);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Each reported error opens its own retry dialog.
            showRetry();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {



        // Both clients are set before loadUrl, so the first page's events and dialogs are handled.
        webView.setWebChromeClient(new WeatherWebChromeClient());
        webView.setWebViewClient(new WeatherWebViewClient());
        webSetting();
        webView.loadUrl("http://203.0.113.10:8080/plc/selectPlc.do?plcCd=info#");
    }

    private void showProgress(boolean isShow) {
        if(isShow) {
            rl_progress.setVisibility(View.VISIBLE);
        } else {
            rl_progress.setVisibility(View.GONE);
        }
    }

    private void showRetry() {
        // The single button reloads whatever page the WebView currently holds.
        DialogBuilder.makeOneButtonDialog(this, getString(R.string.retry_title), getString(R.string.retry_content),
                (dialogInterface, i) -> webView.reload());
    }

    private void webSetting() {
        WebSettings set = webView.getSettings();
        set.setJavaScriptEnabled(true);//자바스크립트 사용 허용
        set.setLoadWithOverviewMode(true);
        set.setUseWideViewPort(true);
        // 플러그인 사용 설정
        set.setPluginState(WebSettings.PluginState.ON);
        // 줌 설정 여부
        set.setSupportZoom(false);
        set.setBuiltInZoomControls(false);
        set.setAllowUniversalAccessFromFileURLs(false);
        set.setAllowFileAccessFromFileURLs(false);
        // 이미지 자동 로딩 설정
        set.setLoadsImagesAutomatically(true);
        // 멀티 윈도우 사용 여부설정
        set.setSupportMultipleWindows(false);
        // JS window.open 허용여부 설정
        set.setJavaScriptCanOpenWindowsAutomatically(true);

        // The app-cache size, cache path and password/form-data saving are applied only below
        // JELLY_BEAN.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            Context context = webView.getContext();
            // 최대 캐쉬사이즈(8M)
            set.setAppCacheMaxSize(1024 * 1024 * 8);
            // getCacheDir is reached only when the WebView returns a context.
            if (context != null) {
                String appCacheDbPath = context.getCacheDir().getAbsolutePath();
                set.setAppCachePath(appCacheDbPath);
            }
            set.setSavePassword(false);
            set.setSaveFormData(true);
        }

        set.setAllowFileAccess(true);
        set.setAppCacheEnabled(true);
        set.setLightTouchEnabled(false);
        /*
            HTML5 API 허용 여부를 나타내며 default 값은 false이다.
         */
        set.setDomStorageEnabled(true);
        set.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Mixed-content mode and setAcceptThirdPartyCookies exist only from LOLLIPOP, hence the
        // guard. Third-party cookie acceptance is set for this one WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            set.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager cm = CookieManager.getInstance();
            cm.setAcceptCookie(true);
            cm.setAcceptThirdPartyCookies(webView, true);
        }
    }


    /**
     * The binding class attaches this handler to rl_back.
     */
    @OnClick(R.id.rl_back)
    void onclick(){

        finish();
    }


}
