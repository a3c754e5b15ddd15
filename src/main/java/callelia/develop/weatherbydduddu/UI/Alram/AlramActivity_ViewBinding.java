/*
 * Butter Knife binding that assigns AlramActivity's four view fields by id and sets them to null
 * on unbind. The one-argument constructor searches from the window's decor view, so it must run
 * after setContentView has installed activity_alram. findRequiredViewAsType throws if any id is
 * missing or has the wrong view type.
 */
package callelia.develop.weatherbydduddu.UI.Alram;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import callelia.develop.weatherbydduddu.R;

public class AlramActivity_ViewBinding implements Unbinder {
  private AlramActivity target;

  @UiThread
  public AlramActivity_ViewBinding(AlramActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlramActivity_ViewBinding(AlramActivity target, View source) {
    this.target = target;

    target.ll_alram = Utils.findRequiredViewAsType(source, R.id.ll_alram, "field 'll_alram'", LinearLayout.class);
    target.iv_alram = Utils.findRequiredViewAsType(source, R.id.iv_alram, "field 'iv_alram'", ImageView.class);
    target.tv_alram = Utils.findRequiredViewAsType(source, R.id.tv_alram, "field 'tv_alram'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlramActivity target = this.target;
    // Once target has been set to null by the first unbind, any further unbind call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_alram = null;
    target.iv_alram = null;
    target.tv_alram = null;
    target.rl_back = null;
  }
}
