/*
 * Binds LisenceActivity's back control: it finds the view, stores it in the activity's field and
 * routes clicks to onclick. unbind reverses both steps and may be called only once.
 */
package callelia.develop.weatherbydduddu.UI.Lisence;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import callelia.develop.weatherbydduddu.R;

public class LisenceActivity_ViewBinding implements Unbinder {
  private LisenceActivity target;

  /**
   * Kept apart from the activity field so that unbind can still remove the listener after that
   * field has been nulled.
   */
  private View btnBackView;

  @UiThread
  public LisenceActivity_ViewBinding(LisenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LisenceActivity_ViewBinding(final LisenceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onclick'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
    btnBackView = view;
    // A debounced listener, so a rapid burst of taps reaches onclick once rather than once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LisenceActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
