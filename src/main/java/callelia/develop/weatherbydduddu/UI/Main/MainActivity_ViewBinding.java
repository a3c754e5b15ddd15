/*
 * Connects MainActivity's annotated fields to views under the activity window and routes clicks on
 * the location and settings controls to onViewClicked. The constructor looks each view up by id
 * and fails if one is missing or has the wrong type. unbind nulls every field and detaches both
 * click listeners, and it may be called only once.
 */
package callelia.develop.weatherbydduddu.UI.Main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import callelia.develop.weatherbydduddu.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The two clickable views are kept here, apart from the activity's fields, so unbind can still
   * reach them to clear their listeners.
   */
  private View rlListLocationView;

  private View rlSettingView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so setContentView must run first, as
    // MainActivity.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    // Clickable views use findRequiredView followed by castView so the untyped view can also take
    // the listener; the description string names both the field and the method in failure
    // messages.
    view = Utils.findRequiredView(source, R.id.rl_list_location, "field 'rl_list_location' and method 'onViewClicked'");
    target.rl_list_location = Utils.castView(view, R.id.rl_list_location, "field 'rl_list_location'", RelativeLayout.class);
    rlListLocationView = view;
    // Debounced, so repeated taps in quick succession reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rl_setting' and method 'onViewClicked'");
    target.rl_setting = Utils.castView(view, R.id.rl_setting, "field 'rl_setting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are display-only and get no listeners.
    target.ll_not_found = Utils.findRequiredViewAsType(source, R.id.ll_not_found, "field 'll_not_found'", LinearLayout.class);
    target.ll_found = Utils.findRequiredViewAsType(source, R.id.ll_found, "field 'll_found'", LinearLayout.class);
    target.tv_not_found = Utils.findRequiredViewAsType(source, R.id.tv_not_found, "field 'tv_not_found'", TextView.class);
    target.iv_dust = Utils.findRequiredViewAsType(source, R.id.iv_dust, "field 'iv_dust'", ImageView.class);
    target.tv_dust = Utils.findRequiredViewAsType(source, R.id.tv_dust, "field 'tv_dust'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_now_date = Utils.findRequiredViewAsType(source, R.id.tv_now_date, "field 'tv_now_date'", TextView.class);
    target.iv_day = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'iv_day'", ImageView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_now_temp = Utils.findRequiredViewAsType(source, R.id.tv_now_temp, "field 'tv_now_temp'", TextView.class);
    target.tv_temp_updown = Utils.findRequiredViewAsType(source, R.id.tv_temp_updown, "field 'tv_temp_updown'", TextView.class);
    target.iv_now_weather = Utils.findRequiredViewAsType(source, R.id.iv_now_weather, "field 'iv_now_weather'", ImageView.class);
    target.tv_now_weather = Utils.findRequiredViewAsType(source, R.id.tv_now_weather, "field 'tv_now_weather'", TextView.class);
    // Both RecyclerViews are bound here; their adapters and layout managers are set later by
    // setHorizontalAdapter and setVerticalAdapter.
    target.recycler_horizontal = Utils.findRequiredViewAsType(source, R.id.recycler_horizontal, "field 'recycler_horizontal'", RecyclerView.class);
    target.recycler_vertical = Utils.findRequiredViewAsType(source, R.id.recycler_vertical, "field 'recycler_vertical'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_progress = null;
    target.rl_list_location = null;
    target.rl_setting = null;
    target.ll_not_found = null;
    target.ll_found = null;
    target.tv_not_found = null;
    target.iv_dust = null;
    target.tv_dust = null;
    target.tv_name = null;
    target.tv_now_date = null;
    target.iv_day = null;
    target.tv_address = null;
    target.tv_now_temp = null;
    target.tv_temp_updown = null;
    target.iv_now_weather = null;
    target.tv_now_weather = null;
    target.recycler_horizontal = null;
    target.recycler_vertical = null;

    // Listeners are cleared through the stored views because the activity's fields were already
    // nulled above.
    rlListLocationView.setOnClickListener(null);
    rlListLocationView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
  }
}
