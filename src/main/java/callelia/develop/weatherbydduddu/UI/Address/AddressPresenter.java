/*
 * Presenter that sits between the address view and SQLiteDB. Each change is written to the
 * database, and then a newly fetched list is pushed back to the view. The selected address is also
 * copied into four SharedUtilty keys (ADDRESS_NAME, ADDRESS_LAT, ADDRESS_LON, ADDRESS_ADDRESS),
 * where the string NONE means nothing is selected. AlramActivity reads ADDRESS_NAME with that
 * meaning. takeView must come before addAddress, deleteAddress or either preference method,
 * because all of them use view; dropView clears it again.
 */
package callelia.develop.weatherbydduddu.UI.Address;

import callelia.develop.weatherbydduddu.DB.SQLiteDB;
import callelia.develop.weatherbydduddu.Dagger.ActivityScoped;
import callelia.develop.weatherbydduddu.Data.DataAddress;
import callelia.develop.weatherbydduddu.Utils.SharedUtilty;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScoped
public class AddressPresenter implements AddressInterface.Presenter {

    @Nullable SQLiteDB sqLiteDB;
    @Nullable private AddressInterface.View view;

    @Inject
    AddressPresenter(SQLiteDB sqLiteDB) {
        this.sqLiteDB = sqLiteDB;
    }

    @Override
    public void takeView(AddressInterface.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void addAddress(DataAddress dataAddress) {
        // The loading indicator stays on through both the database write and the list refresh, and
        // is hidden only after notifyAdapter returns.
        view.loading(true);

        sqLiteDB.saveAddress(dataAddress);
        view.notifyAdapter(getAddressList());
        view.loading(false);
    }

    @Override
    public void deleteAddress(int position, boolean checked) {
        // The preferences are cleared before the row is removed, so deleting the selected row
        // leaves the stored address as NONE rather than pointing at an entry that no longer
        // exists.
        if (checked) {
            saveNUllPreference();
        }

        sqLiteDB.deleteAddress(position);
        view.notifyAdapter(getAddressList());
    }

    @Override
    public ArrayList<DataAddress> getAddressList() {
        Timber.d(sqLiteDB == null ? "sqLiteDB null " : "sqLiteDB not null");
        Timber.d(sqLiteDB.getList() == null ? "sqLiteDB.getList() null " : "sqLiteDB.getList() not null");
        return sqLiteDB.getList();
    }

    @Override
    public int getAddressListSize() {
        return sqLiteDB.getListCount();
    }

    @Override
    public void saveList(ArrayList<DataAddress> list) {
        sqLiteDB.setList(list);
    }

    @Override
    public void saveSharedPreference(DataAddress list) {
        // String.valueOf turns a null field into the text "null" and non-string lat and lon into
        // their text form, so every key receives a string.
        SharedUtilty.save(view.getContext(), "ADDRESS_NAME",String.valueOf(list.getName()));
        SharedUtilty.save(view.getContext(), "ADDRESS_LAT",String.valueOf(list.getLat()));
        SharedUtilty.save(view.getContext(), "ADDRESS_LON",String.valueOf(list.getLon()));
        SharedUtilty.save(view.getContext(), "ADDRESS_ADDRESS",String.valueOf(list.getAddress()));

    }

    public void saveNUllPreference() {
        SharedUtilty.save(view.getContext(), "ADDRESS_NAME","NONE");
        SharedUtilty.save(view.getContext(), "ADDRESS_LAT","NONE");
        SharedUtilty.save(view.getContext(), "ADDRESS_LON","NONE");
        SharedUtilty.save(view.getContext(), "ADDRESS_ADDRESS","NONE");
    }
}
