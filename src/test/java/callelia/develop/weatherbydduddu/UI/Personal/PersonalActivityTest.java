/*
 * Checks that PersonalActivity's WebView has JavaScript and DOM storage on and has loaded a page,
 * then drives its chrome and view clients directly. A JavaScript alert and a confirm each open a
 * dialog whose buttons settle the JsResult. An SSL error dialog's positive button lets the handler
 * proceed, and a load error shows a retry dialog. The back control finishes the activity.
 */
package callelia.develop.weatherbydduddu.UI.Personal;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;

import callelia.develop.weatherbydduddu.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {

    // Clicks button1 (positive) or button2 (negative) of the latest dialog; returns its message.
    private static String press(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        String message = ((TextView) d.findViewById(android.R.id.message)).getText().toString();
        d.findViewById(button).performClick();
        // Drains the looper so the dialog's button handler has run before the caller checks
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void loadsPageAndAnswersItsDialogs() {
        PersonalActivity a = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        WebView w = a.webView;
        assertTrue(w.getSettings().getJavaScriptEnabled());
        assertTrue(w.getSettings().getDomStorageEnabled());
        assertFalse(shadowOf(w).getLastLoadedUrl().isEmpty());

        WebChromeClient chrome = shadowOf(w).getWebChromeClient();
        StringBuilder log = new StringBuilder();
        // The alert's result appends its boolean outcome to the log; pressing positive confirms
        // it, so the log reads true.
        assertTrue(chrome.onJsAlert(w, "", "a", new JsResult(r -> log.append(r.getResult()))));
        assertEquals("a", press(android.R.id.button1));
        assertEquals("true", log.toString());
        // A null receiver suffices here, since the shadow records the cancel caused by the
        // negative button.
        JsResult confirm = new JsResult(null);
        assertTrue(chrome.onJsConfirm(w, "", "c", confirm));
        assertEquals("c", press(android.R.id.button2));
        assertTrue(shadowOf(confirm).wasCancelled());

        WebViewClient client = shadowOf(w).getWebViewClient();
        SslErrorHandler handler = new SslErrorHandler();
        // Null is passed for the SSL error; the dialog's positive button makes the handler
        // proceed.
        client.onReceivedSslError(w, handler, null);
        assertEquals(a.getString(R.string.ssl_error_content), press(android.R.id.button1));
        assertTrue(shadowOf(handler).wasProceedCalled());
        // A dynamic proxy implements WebResourceRequest and returns false from every method; a
        // null error still brings up the retry dialog.
        client.onReceivedError(w, (WebResourceRequest) Proxy.newProxyInstance(w.getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, args) -> false), null);
        assertEquals(a.getString(R.string.retry_content), press(android.R.id.button1));

        // Clicking the back control finishes the activity.
        a.findViewById(R.id.rl_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
