/*
 * Contract between the address-list screen and its presenter: the view supplies a Context and
 * redraws its list when handed a fresh ArrayList, while the presenter edits, persists and selects
 * stored addresses.
 */
package callelia.develop.weatherbydduddu.UI.Address;

import android.content.Context;

import callelia.develop.weatherbydduddu.Data.DataAddress;
import callelia.develop.weatherbydduddu.UI.Base.BasePresenter;
import callelia.develop.weatherbydduddu.UI.Base.BaseView;

import java.util.ArrayList;

public interface AddressInterface {

    interface View extends BaseView<Presenter> {

        Context getContext();

        void notifyAdapter(ArrayList<DataAddress> list);
    }

    interface Presenter extends BasePresenter<View> {

        void addAddress(DataAddress dataAddress);

        /**
         * Callers pass checked as true when the removed row is the selected one, so the presenter
         * also resets the stored selection.
         */
        void deleteAddress(int position, boolean checked);

        ArrayList<DataAddress> getAddressList();

        int getAddressListSize();

        void saveList(ArrayList<DataAddress> list);

        void saveSharedPreference(DataAddress dataAddress);
    }
}
