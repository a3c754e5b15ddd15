/*
 * Connects AddressActivity's view fields and click handlers to its layout by view ID, and undoes
 * this in unbind. The one-argument constructor uses the window's decor view as the root for the
 * lookups. A required view missing from the layout makes binding throw, naming the field in the
 * message. Clicks go through DebouncingOnClickListener, which drops rapid repeated taps. The back
 * button calls click() and the search button calls click(View).
 */
package callelia.develop.weatherbydduddu.UI.Address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import callelia.develop.weatherbydduddu.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View btnBackView;

  private View btnSearchView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // The decor view is the root of the whole window, so every ID in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'click'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument click, which finishes the activity with RESULT_OK.
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'click'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view to click(View), which opens the address name dialog.
        target.click(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_progress = null;
    target.btn_back = null;
    target.btn_search = null;
    target.recyclerView = null;

    // Listeners are removed so the views no longer hold the click handlers, which refer to the
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
