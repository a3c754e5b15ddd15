/*
 * Fills the four widget fields of a vertical list row holder from its item view by id. Each view
 * is required and must have the stated type. unbind nulls those fields again.
 */
package callelia.develop.weatherbydduddu.UI.Main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import callelia.develop.weatherbydduddu.R;

public class VerticalRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VerticalRecyclerAdapter.ViewHolder target;

  @UiThread
  public VerticalRecyclerAdapter$ViewHolder_ViewBinding(VerticalRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the
    // source view or the view has a different class.
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.iv_weather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'iv_weather'", ImageView.class);
    target.tv_temp_up = Utils.findRequiredViewAsType(source, R.id.tv_temp_up, "field 'tv_temp_up'", TextView.class);
    target.tv_temp_down = Utils.findRequiredViewAsType(source, R.id.tv_temp_down, "field 'tv_temp_down'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalRecyclerAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_day = null;
    target.iv_weather = null;
    target.tv_temp_up = null;
    target.tv_temp_down = null;
  }
}
