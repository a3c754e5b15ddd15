/*
 * Screen that shows the activity_lisence layout and closes itself when the back control is tapped.
 */
package callelia.develop.weatherbydduddu.UI.Lisence;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callelia.develop.weatherbydduddu.R;

public class LisenceActivity extends AppCompatActivity {

  @BindView(R.id.btn_back)
  RelativeLayout btn_back;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lisence);
        ButterKnife.bind(this);

    }



      /**
       * The click wiring comes from ButterKnife.bind; finish returns to whichever screen started
       * this one.
       */
      @OnClick(R.id.btn_back)
      void onclick(){
      finish();
    }

}
