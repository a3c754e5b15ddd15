/*
 * Butter Knife binding that fills a ViewHolder's three view fields from an inflated row and clears
 * them on unbind. findRequiredViewAsType throws if an id is missing from the row layout or the
 * view has the wrong type, so a layout mismatch fails at bind time instead of later.
 */
package callelia.develop.weatherbydduddu.UI.Address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import callelia.develop.weatherbydduddu.R;

public class AddressRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressRecyclerAdapter.ViewHolder target;

  @UiThread
  public AddressRecyclerAdapter$ViewHolder_ViewBinding(AddressRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_radio = Utils.findRequiredViewAsType(source, R.id.iv_radio, "field 'iv_radio'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressRecyclerAdapter.ViewHolder target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_radio = null;
    target.tv_name = null;
    target.tv_address = null;
  }
}
