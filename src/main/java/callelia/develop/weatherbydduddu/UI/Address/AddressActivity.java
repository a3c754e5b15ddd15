/*
 * Screen for picking a point on a map and saving it as a named address, with at most five entries
 * held by the presenter. onCreate attaches the presenter, binds views and sets up the list.
 * onResume asks for location permission if needed and then starts the map. onMapReady puts a
 * marker at the GPS position, or moves the camera to a default spot, and a map tap moves the
 * marker. The search button opens a name dialog that saves the marker position. The presenter
 * calls back notifyAdapter and loading, and both exit paths return RESULT_OK.
 */
package callelia.develop.weatherbydduddu.UI.Address;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import dagger.android.support.DaggerAppCompatActivity;

import callelia.develop.weatherbydduddu.Data.DataAddress;
import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.UI.Dialog.AddressDialog;
import callelia.develop.weatherbydduddu.Utils.DialogBuilder;
import callelia.develop.weatherbydduddu.Utils.GpsInfo;
import callelia.develop.weatherbydduddu.Utils.SwipeController;
import callelia.develop.weatherbydduddu.Utils.SwipeControllerActions;
import callelia.develop.weatherbydduddu.Utils.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class AddressActivity extends DaggerAppCompatActivity implements OnMapReadyCallback, AddressInterface.View {


    /**
     * Zoom level shared by the default camera and by every marker placement.
     */
    public static final int DEFAULT_ZOOM = 15;
    /**
     * Request code that onRequestPermissionsResult matches to react to this activity's location
     * request.
     */
    public static final int MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;

    @Inject AddressPresenter presenter;

    @BindView(R.id.rl_progress) RelativeLayout rl_progress;
    @BindView(R.id.btn_back) RelativeLayout btn_back;
    @BindView(R.id.btn_search) Button btn_search;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;


    AddressRecyclerAdapter recyclerAdapter;
    SwipeController swipeController;

    /**
     * markerMylocation is one reused options object that holds the last chosen position, and the
     * save dialog reads it. marker is the object currently on the map, removed before a tap adds
     * the next one.
     */
    MarkerOptions markerMylocation;
    Marker marker;

    GoogleMap googleMap;

    /**
     * Once set, it stays true for this activity instance, so onResume stops asking for permission.
     */
    boolean permissionDenied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        presenter.takeView(this);

        // Views must be bound before setAdapter, which uses recyclerView.
        ButterKnife.bind(this);
        setAdapter();

    }

    @OnClick(R.id.btn_search)
    public void click(View view) {

        AddressDialog addressDialog = new AddressDialog(AddressActivity.this, name -> {

            // The first saved address is checked and also written to shared preferences; at five
            // or more an error dialog is shown instead. markerMylocation is set only by
            // setMylocationMarker, so until a GPS fix or a map tap has placed a marker nothing is
            // saved.
            if(markerMylocation == null) return;

            if(presenter.getAddressList().size() == 0){
                saveAddress(name, true, markerMylocation.getPosition().latitude, markerMylocation.getPosition().longitude);

            }else if(presenter.getAddressList().size() >= 5){
                DialogBuilder.makeOneButtonDialog(AddressActivity.this, (String) getText(R.string.address_save_error_dialog_title), (String) getText(R.string.address_save_error_dialog_message));

            }else{
                saveAddress(name, false, markerMylocation.getPosition().latitude, markerMylocation.getPosition().longitude);

            }

        });
        addressDialog.show();


    }

    @OnClick(R.id.btn_back)
    public void click() {
        // Returns RESULT_OK with an empty intent, the same result the system back press gives.
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        Timber.e("onBackPressed");
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        // setResult has to come before the activity finishes, or the caller would not receive it.
        super.onBackPressed();
        finish();

    }

    private void setAdapter() {
        Timber.d(presenter.getAddressList() == null ? "list null " : "list not null");
        recyclerAdapter = new AddressRecyclerAdapter(AddressActivity.this, presenter.getAddressList(), presenter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Reverse layout with stack-from-end shows the list in reverse order, the highest index at
        // the top.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(recyclerAdapter);

        swipeController = new SwipeController(new SwipeControllerActions() {

            @Override
            public void onRightClicked(int position) {

                // On confirmation it reads idx and checked from the list entry at the swiped
                // position and passes both to deleteAddress.
                DialogBuilder.makeTwoButtonDialog(AddressActivity.this,
                        (String) getText(R.string.dialog_address_delete_title),
                        (String) getText(R.string.dialog_address_delete_messagne),
                        (dialog, which) -> {
                            // delete action
                            presenter.deleteAddress(presenter.getAddressList().get(position).getIdx(), presenter.getAddressList().get(position).isChecked());
                            dialog.dismiss();
                        }, (dialog, which) -> {
                            dialog.dismiss();

                        });

            }

        });

        // ItemTouchHelper turns swipe gestures on rows into swipeController callbacks.
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeController);
        itemTouchhelper.attachToRecyclerView(recyclerView);

        // The decoration hands the list canvas to swipeController on every redraw, so it can draw
        // over the rows.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                swipeController.onDraw(c);
            }
        });
    }

    private void saveAddress(String name, boolean checked, double latitude, double longitude) {

        Timber.d("checked = "+checked);

        DataAddress dataAddress = new DataAddress();
        dataAddress.setName(name);
        dataAddress.setLat(latitude);
        dataAddress.setLon(longitude);
        // The address text is looked up from the coordinates at save time.
        dataAddress.setAddress(Utils.getAddress(this, latitude, longitude));
        dataAddress.setChecked(checked);

        presenter.addAddress(dataAddress);

        // Only the checked address, which is the first one saved, is also written to shared
        // preferences.
        if(checked){
            //sharedPreference 에 저장
            presenter.saveSharedPreference(dataAddress);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 권한을 얻었는지 안얻었는지 확인
        // Once the user has refused, the map opens without asking again.
        if (!permissionDenied && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // 권한이 없는 경우 권한을 요청
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        } else {
            initMap();
        }

    }

    void initMap(){

        // On a later resume the map already exists, so after a 3000 ms delay it removes all
        // markers and re-reads the location. The first time, getMapAsync loads the map and calls
        // onMapReady.
        if (googleMap != null){
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    googleMap.clear();
                    getLocation();
                }
            }, 3000);
        }else {
            MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        Timber.d("onMapReady");

        // Keeping the map switches initMap to its reload branch on later resumes.
        this.googleMap = googleMap;

        this.googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Timber.d("setOnMapClickListener");

                // Removing the old marker, if any, first keeps only one marker on the map.
                if (marker != null) marker.remove();

                setMylocationMarker(latLng);

            }
        });

        this.googleMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
            @Override
            public void onCameraMove() {
                Timber.d("setOnCameraMoveListener");
            }
        });

        //set to my location
        getLocation();
    }

    private void setDefaultMap() {
        // Fallback camera position used when no GPS fix is available. No marker is placed, so
        // markerMylocation keeps whatever it held before.
        LatLng latLng= new LatLng(37.534494, 126.994386);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
    }

    private void setMylocationMarker(LatLng latLng) {

        Timber.d("setMylocationMarker");
        Timber.d("lat = "+latLng.latitude+" /  log = "+latLng.longitude);

        // Each call adds a new Marker built from the one shared options object. Only the tap
        // listener removes the previous marker first, while the GPS path runs right after
        // googleMap.clear().
        if(markerMylocation == null) markerMylocation = new MarkerOptions();
        markerMylocation.position(latLng);
        markerMylocation.title("현재위치");
        markerMylocation.icon(Utils.bitmapDescriptorFromVector(this, R.drawable.ic_location));
        marker = googleMap.addMarker(markerMylocation);
        marker.showInfoWindow();

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                // 위치권한 얻었음 / 지도세팅 / 위치권한 못얻었음
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initMap();
                }else{
                    // Without the permission the map opens at the default place, where a tap
                    // still places the marker; onResume does not ask again.
                    permissionDenied = true;
                    initMap();
                }
                return;
            }

        }
    }



    private void getLocation() {

        Timber.d("getLocation()");

        GpsInfo             gps = new GpsInfo(this);

        if (gps != null) {

            // With a fix the marker goes to the GPS position, otherwise the camera moves to the
            // default place. In both cases the progress overlay is hidden afterwards.
            if(gps.isGetLocation()){

                Timber.d( "gps.isGetLocation()" );

                setMylocationMarker(new LatLng(gps.getLatitude(), gps.getLongitude()));

            }else{
                setDefaultMap();

            }
        }
        loading(false);
    }

    @Override
    public void notifyAdapter(ArrayList<DataAddress> list) {
        // Refills the adapter from the presenter's current list, then redraws every row.
        recyclerAdapter.setList(presenter.getAddressList());
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void loading(boolean b) {
        if(b) rl_progress.setVisibility(View.VISIBLE);
        else rl_progress.setVisibility(View.GONE);
    }

    @Override
    public void Error() {

    }

    /**
     * Gives the presenter the activity itself as its Context.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
