package callelia.develop.weatherbydduddu.UI.Intro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import callelia.develop.weatherbydduddu.UI.Main.MainActivity;

/**
 * The launcher, also opened by the push notification: it opens the main screen.
 */
public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
