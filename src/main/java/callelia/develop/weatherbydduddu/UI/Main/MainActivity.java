/*
 * Main weather screen acting as the view half of a presenter pair. onCreate binds the views,
 * attaches the activity to the injected presenter, and then checkData chooses between the found
 * and not-found layouts. When saved information exists, the presenter's loadData is called, and
 * results come back through the set* methods, loading and Error. The location button opens
 * AddressActivity with request code 9, and returning from it reruns checkData; the settings button
 * opens SettingActivity without waiting for a result.
 */
package callelia.develop.weatherbydduddu.UI.Main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dagger.android.support.DaggerAppCompatActivity;

import callelia.develop.weatherbydduddu.Data.DataLong;
import callelia.develop.weatherbydduddu.Data.DataShort;
import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.UI.Address.AddressActivity;
import callelia.develop.weatherbydduddu.UI.Setting.SettingActivity;
import callelia.develop.weatherbydduddu.Utils.DialogBuilder;
import callelia.develop.weatherbydduddu.Utils.Utils;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends DaggerAppCompatActivity implements MainInterface.View {


    /**
     * DaggerAppCompatActivity performs injection in its own onCreate, so this field is set once
     * super.onCreate has returned.
     */
    @Inject
    MainPresenter presenter;

    @BindView(R.id.rl_progress)
    RelativeLayout rl_progress;

    @BindView(R.id.rl_list_location)
    RelativeLayout rl_list_location;

    @BindView(R.id.rl_setting)
    RelativeLayout rl_setting;

    @BindView(R.id.iv_day)
    ImageView iv_day;

    @BindView(R.id.ll_not_found)
    LinearLayout ll_not_found;

    @BindView(R.id.ll_found)
    LinearLayout ll_found;

    @BindView(R.id.tv_not_found)
    TextView tv_not_found;

    @BindView(R.id.iv_dust)
    ImageView iv_dust;

    @BindView(R.id.tv_dust)
    TextView tv_dust;


    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_now_date)
    TextView tv_now_date;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_now_temp)
    TextView tv_now_temp;

    @BindView(R.id.tv_temp_updown)
    TextView tv_temp_updown;

    @BindView(R.id.iv_now_weather)
    ImageView iv_now_weather;

    @BindView(R.id.tv_now_weather)
    TextView tv_now_weather;

    @BindView(R.id.recycler_horizontal)
    RecyclerView recycler_horizontal;

    @BindView(R.id.recycler_vertical)
    RecyclerView recycler_vertical;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        // Attached after binding so that the view methods the presenter can call operate on bound
        // fields.
        presenter.takeView(this);


        checkData();



    }

    @OnClick({R.id.rl_list_location, R.id.rl_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_list_location:
                Intent intent = new Intent(this, AddressActivity.class);
                // Request code 9 is matched in onActivityResult to trigger a reload.
                startActivityForResult(intent, 9);
                break;
            case R.id.rl_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }


    /**
     * Chooses the layout from Utils.bInfoSave. When it is true, the found layout is shown and the
     * presenter is asked to load. When it is false, the not-found message is shown and the
     * progress overlay is hidden directly, because no load is started in that branch.
     */
    private void checkData(){

        Timber.e("checkData");

          if(Utils.bInfoSave(this)){
              Timber.e("if");
            infoFound(true);

            presenter.loadData();

          }else{
           infoFound(false);
           loading(false);

          }

    }




  private void infoFound(boolean bFound) {
        if (bFound) {
            ll_found.setVisibility(View.VISIBLE);
            ll_not_found.setVisibility(View.GONE);
        } else {
            ll_found.setVisibility(View.GONE);
            ll_not_found.setVisibility(View.VISIBLE);
            // The text is reset on every call because infoError writes a different message into
            // the same view.
            tv_not_found.setText(getResources().getText(R.string.view_not_found));
        }

    }

    /**
     * Shares the not-found layout with infoFound(false) but shows the error string instead.
     */
    private void infoError(){
        ll_found.setVisibility(View.GONE);
        ll_not_found.setVisibility(View.VISIBLE);
        tv_not_found.setText(getResources().getText(R.string.view_error));
    }




    @Override
    public void loading(boolean check) {
        if (check) {
            rl_progress.setVisibility(View.VISIBLE);
        } else {
            rl_progress.setVisibility(View.GONE);
        }
    }


    /**
     * Switches to the error message and shows a one-button dialog; the found layout stays hidden
     * until checkData runs again.
     */
    @Override
    public void Error() {

        infoError();


        DialogBuilder.makeOneButtonDialog(this,(String)getText(R.string.dialog_error_title),(String)getText(R.string.dialog_error_messagne));

    }

    @Override
    public void setSunNight(boolean dayNight) {
        if(dayNight){
            iv_day.setImageResource(R.drawable.ic_sun_b);
        }else{
            iv_day.setImageResource(R.drawable.ic_night_b);
        }
    }

    @Override
    public void setName(String name) {
        tv_name.setText(name);
    }

    @Override
    public void setAddress(String address) {

        // Keeps only the first three space-separated words, so "A B C D" displays as "A B C". The
        // input must contain at least three words.
        String[] temp=address.split(" ");

          tv_address.setText(temp[0]+" "+temp[1]+" "+temp[2]);

    }

    @Override
    public void setNowDate(String date) {
        // Expects three hyphen-separated parts; for example, "a-b-c" becomes "a년 b월 c일", with the
        // Korean year, month and day markers.
        String[] temp=date.split("-");

          tv_now_date.setText(temp[0]+"년"+" "+temp[1]+"월"+" "+temp[2]+"일");

    }



    @Override
    public void setNowTemp(String temp) {

        tv_now_temp.setText(temp);

    }

    @Override
    public void setTempUpDown(String max, String min) {

           // max and min fill the two format slots of temp_up_down, and the result is parsed as
           // HTML so that markup in that string resource is rendered.
           tv_temp_updown.setText(Html.fromHtml(String.format(getString(R.string.temp_up_down),max,min)));

    }

    @Override
    public void setWeatherImage(int image) {

        iv_now_weather.setImageResource(image);

    }

    @Override
    public void setWeatherText(String weather) {

        tv_now_weather.setText(weather);

    }

    @Override
    public void setHorizontalAdapter(DataShort dataShort) {

        // A new adapter and layout manager are built on every call, replacing any previous list;
        // the horizontal orientation makes the items scroll sideways.
        HorizontalRecyclerAdapter horAdapter=new HorizontalRecyclerAdapter(this,dataShort);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);


        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        recycler_horizontal.setAdapter(horAdapter);

        recycler_horizontal.setLayoutManager(layoutManager);


    }

    @Override
    public void setVerticalAdapter(DataLong dataLong) {

        VerticalRecyclerAdapter verticalRecyclerAdapter= new VerticalRecyclerAdapter(this,dataLong);

        // LinearLayoutManager defaults to vertical orientation, so no setOrientation call is
        // needed here.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        recycler_vertical.setAdapter(verticalRecyclerAdapter);

        recycler_vertical.setLayoutManager(layoutManager);
    }

    @Override
    public void setDustImage(int image) {

        iv_dust.setImageResource(image);

    }

    @Override
    public void setDustText(String text) {

        tv_dust.setText(text);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code, including a cancel, so the screen is re-evaluated after
        // every return from AddressActivity.
        if(requestCode==9){

        checkData();

        }
    }

    /**
     * Returns the activity itself as the Context required by MainInterface.View.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
