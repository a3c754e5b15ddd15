/*
 * Feeds a RecyclerView with a fixed list of eight day rows built from the long-range forecast.
 * Each row is inflated from its layout and bound through the ButterKnife holder. The row position
 * is passed with the first forecast6days entry to Utils helpers, which give the day label, icon
 * and high/low temperatures.
 */
package callelia.develop.weatherbydduddu.UI.Main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callelia.develop.weatherbydduddu.Data.DataLong;
import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.Utils.Utils;

public class VerticalRecyclerAdapter extends RecyclerView.Adapter<VerticalRecyclerAdapter.ViewHolder>{


    private Context context;
    private DataLong dataLong;

    public VerticalRecyclerAdapter(Context context, DataLong dataLong){
        this.context = context;
        this.dataLong = dataLong;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still applies its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_vertical_day,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Every row reads the same first entry. The position alone selects which day within that
        // entry is shown.
        DataLong.weather.forecast6days data = dataLong.getWeather().getForecast6days().get(0);

        holder.tv_day.setText(Utils.getDay(position));
        holder.iv_weather.setImageResource(Utils.getVerticalImage(data ,position));
        holder.tv_temp_up.setText(Utils.getVerticalTempUp(data , position));
        holder.tv_temp_down.setText(Utils.getVerticalTempDown(data , position));
    }

    @Override
    public int getItemCount() {
        // The count is fixed at eight whatever the data holds, so the Utils helpers are asked for
        // positions 0 to 7.
        return 8;

    }




    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_day) TextView tv_day;
        @BindView(R.id.iv_weather) ImageView iv_weather;
        @BindView(R.id.tv_temp_up) TextView tv_temp_up;
        @BindView(R.id.tv_temp_down) TextView tv_temp_down;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the annotated fields from itemView, so they are set before any
            // onBindViewHolder call on this holder.
            ButterKnife.bind(this,itemView);
        }

    }

}
