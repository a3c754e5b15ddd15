/*
 * Shows one row of eight three-hour slots from a DataShort. Each bind reads the first
 * forecast3days entry and passes it, with the position, to Utils, which returns the time text,
 * image resource, rain chance and temperature. The data is set only at construction, so a newer
 * forecast needs a new adapter.
 */
package callelia.develop.weatherbydduddu.UI.Main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import callelia.develop.weatherbydduddu.Data.DataShort;
import callelia.develop.weatherbydduddu.R;
import callelia.develop.weatherbydduddu.Utils.Utils;

/**
 * The eight three-hourly items of the first forecast3days entry.
 */
public class HorizontalRecyclerAdapter extends RecyclerView.Adapter<HorizontalRecyclerAdapter.ViewHolder> {

    private Context context;
    private DataShort dataShort;

    public HorizontalRecyclerAdapter(Context context, DataShort dataShort) {
        this.context = context;
        this.dataShort = dataShort;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_horizontal_time, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Needs a non-empty forecast3days list. Every position reads the same entry; only the slot
        // changes.
        DataShort.weather.forecast3days data = dataShort.getWeather().getForecast3days().get(0);

        holder.tv_time.setText(Utils.getHorizontalTime(position));
        holder.iv_weather.setImageResource(Utils.getHorizontalImage(data, position));
        holder.tv_prob.setText(Utils.getHorizontalProb(data, position));
        holder.tv_temp.setText(Utils.getHorizontalTemp(data, position));
    }

    @Override
    public int getItemCount() {
        // Fixed at eight, the number of hour fields in each DataShort group, so positions run from
        // 0 to 7.
        return 8;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_time;
        ImageView iv_weather;
        TextView tv_prob;
        TextView tv_temp;

        public ViewHolder(View itemView) {
            super(itemView);

            // Looks up the views once per holder, so binding does no view search.
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_weather = itemView.findViewById(R.id.iv_weather);
            tv_prob = itemView.findViewById(R.id.tv_prob);
            tv_temp = itemView.findViewById(R.id.tv_temp);
        }
    }
}
