/*
 * Settings screen that switches an alarm flag stored in SharedUtilty under bALRAM_ENABLE; the
 * string NONE means off and any other value means on. onCreate binds the views, sets the click
 * handlers, reads the flag and draws the toggle. Each tap writes the opposite value, then reads it
 * back and redraws, so the screen follows what was stored. The toggle is refused with a one-button
 * dialog while ADDRESS_NAME holds NONE, meaning no address is selected.
 */
package callelia.develop.weatherbydduddu.UI.Alram;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.Utils.DebounceClickListener;
import callelia.develop.weatherbydduddu.Utils.DialogBuilder;
import callelia.develop.weatherbydduddu.Utils.SharedUtilty;

import timber.log.Timber;

public class AlramActivity extends AppCompatActivity {

    @BindView(R.id.ll_alram) LinearLayout ll_alram;
    @BindView(R.id.iv_alram) ImageView iv_alram;
    @BindView(R.id.tv_alram) TextView tv_alram;
    @BindView(R.id.rl_back) RelativeLayout rl_back;

    String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alram);
        ButterKnife.bind(this);

        // loadData must come before setState, because setState calls equals on state, which is
        // still null until loadData runs.
        initView();
        loadData();
        setState();
    }

    private void initView() {
        rl_back.setOnClickListener(new DebounceClickListener(v -> finish()));

        ll_alram.setOnClickListener(new DebounceClickListener(v -> {
            Timber.d("checkLocation() = " + checkLocation());
            // With no address selected, the flag is left as it is and only the dialog is shown.
            if (checkLocation()) {
                // Example: a stored NONE is replaced by the key name itself, which setState treats
                // as on; any other value is reset to NONE.
                if (state.equals("NONE")) SharedUtilty.save(this, "bALRAM_ENABLE", "bALRAM_ENABLE");
                else SharedUtilty.save(this, "bALRAM_ENABLE", "NONE");

                loadData();
                setState();
            } else DialogBuilder.makeOneButtonDialog(this,
                    getString(R.string.alram_fail_tiltle),
                    getString(R.string.alram_fail_content));
        }));
    }

    private void loadData() {
        state = SharedUtilty.load(this, "bALRAM_ENABLE");
    }

    private void setState() {
        if (state.equals("NONE")) { // off
            ll_alram.setBackgroundResource(R.drawable.box_gary);

            iv_alram.setImageResource(R.drawable.ic_unnotification);

            tv_alram.setText("꺼짐");
            tv_alram.setTextColor(getResources().getColor(R.color.colore5e5e5));
        } else { // on
            ll_alram.setBackgroundResource(R.drawable.box_yellow);

            iv_alram.setImageResource(R.drawable.ic_notification);

            tv_alram.setText("켜짐");
            tv_alram.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * True when ADDRESS_NAME holds anything but NONE, the value AddressPresenter writes when the
     * selected address is deleted.
     */
    private boolean checkLocation() {
        return !SharedUtilty.load(this, "ADDRESS_NAME").equals("NONE");
    }
}
