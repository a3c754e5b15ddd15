/*
 * RecyclerView adapter that shows stored addresses as rows, each with a radio icon, a name and an
 * address. Tapping a row opens a two-button dialog. Confirming marks that row checked and every
 * other row unchecked, saves the whole list through the presenter, and records the item as the
 * current selection in preferences. The adapter keeps the caller's list reference, so setChecked
 * changes the same DataAddress objects that the presenter saves.
 */
package callelia.develop.weatherbydduddu.UI.Address;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callelia.develop.weatherbydduddu.Data.DataAddress;
import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.Utils.DialogBuilder;

import io.reactivex.Observable;

import java.util.ArrayList;

import timber.log.Timber;

public class AddressRecyclerAdapter extends RecyclerView.Adapter<AddressRecyclerAdapter.ViewHolder> {

    private Context context;
    private ArrayList<DataAddress> list;
    private AddressInterface.Presenter presenter;

    public AddressRecyclerAdapter(Context context, ArrayList<DataAddress> list, AddressInterface.Presenter presenter) {
        this.context = context;
        this.list = list;
        this.presenter = presenter;
    }

    /**
     * Only the reference is swapped; the caller must still call a notify method before the
     * RecyclerView redraws.
     */
    public void setList(ArrayList<DataAddress> list) {
        this.list = list;
    }

    @Override
    public AddressRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_address, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AddressRecyclerAdapter.ViewHolder holder, int position) {

        DataAddress item = getItem(position);

        Timber.d("position[" + position + "] = " + item.isChecked());

        // The icon is set from the item's checked flag on every bind, so a recycled holder never
        // keeps a stale radio state.
        if (item.isChecked()) holder.iv_radio.setImageResource(R.drawable.ic_selected);
        else holder.iv_radio.setImageResource(R.drawable.ic_unselected);

        // The negative button's listener does nothing, so cancelling leaves the selection and the
        // preferences untouched.
        holder.itemView.setOnClickListener(view -> DialogBuilder.makeTwoButtonDialog(context,
                (String) context.getText(R.string.address_select_dialog_title),
                String.format(context.getString(R.string.address_select_dialog_message) , item.getAddress()),
                (dialogInterface, i) -> {
                    // setChecked updates the flags and the stored list; the next call records this
                    // item as the current selection.
                    setChecked(position);
                    presenter.saveSharedPreference(item);
                }, (dialog, whichButton) -> {
                }));

        holder.tv_name.setText(item.getName());
        holder.tv_address.setText(item.getAddress());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which also makes setChecked loop over nothing.
        if (list == null) return 0;
        return list.size();
    }

    private DataAddress getItem(int position) {
        return list.get(position);
    }

    private void setChecked(int position) {
        // Observable.range emits 0 up to getItemCount() minus 1 synchronously on subscribe(), so
        // every flag is set before saveList runs. Example: with three rows and position 1, rows 0
        // and 2 become unchecked and row 1 becomes checked.
        Observable.range(0, getItemCount())
                .map(integer -> {
                    if (integer == position) {
                        list.get(integer).setChecked(true);
                        presenter.saveSharedPreference(list.get(integer));
                    } else list.get(integer).setChecked(false);
                    return integer;
                })
                .subscribe();

        // Every row is redrawn because the previously checked row, wherever it sits, must switch
        // its icon too.
        presenter.saveList(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_radio) ImageView iv_radio;
        @BindView(R.id.tv_name) TextView tv_name;
        @BindView(R.id.tv_address) TextView tv_address;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
