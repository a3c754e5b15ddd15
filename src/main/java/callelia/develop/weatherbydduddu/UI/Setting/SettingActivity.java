/*
 * Settings screen: the back row closes it, and each of the other three rows opens its own screen.
 * Every listener is wrapped in its own DebounceClickListener, so a quick second tap on the same
 * row is dropped, while a tap on another row is timed separately.
 */
package callelia.develop.weatherbydduddu.UI.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.UI.Alram.AlramActivity;
import callelia.develop.weatherbydduddu.UI.Lisence.LisenceActivity;
import callelia.develop.weatherbydduddu.UI.Personal.PersonalActivity;
import callelia.develop.weatherbydduddu.Utils.DebounceClickListener;

/**
 * Settings menu: the alarm, the licences and the privacy page.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById can find the rows.
        setContentView(R.layout.activity_setting);

        findViewById(R.id.rl_back).setOnClickListener(new DebounceClickListener(v -> finish()));
        findViewById(R.id.rl_alram).setOnClickListener(new DebounceClickListener(v -> startActivity(new Intent(this, AlramActivity.class))));
        findViewById(R.id.rl_lisence).setOnClickListener(new DebounceClickListener(v -> startActivity(new Intent(this, LisenceActivity.class))));
        findViewById(R.id.rl_personal).setOnClickListener(new DebounceClickListener(v -> startActivity(new Intent(this, PersonalActivity.class))));
    }
}
