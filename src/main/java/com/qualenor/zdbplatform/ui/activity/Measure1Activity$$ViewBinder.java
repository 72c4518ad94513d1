/*
 * Binds the views of Measure1Activity's layout into its fields and routes clicks on the save
 * button to the activity's onClick, then undoes all of it on unbind. bind hands the work to
 * InnerUnbinder. Its constructor does every lookup at once. Its unbind clears the fields, detaches
 * the click listener and drops the target, so a second unbind throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class Measure1Activity$$ViewBinder<T extends Measure1Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends Measure1Activity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.bt_save so unbind can still reach the view and detach its listener
     * after the field is nulled.
     */
    private View btSaveView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.mapView = finder.findRequiredViewAsType(source, R.id.map3d, "field 'mapView'", MapView.class);
      target.rl_button = finder.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
      // Looked up once as a plain View so the same instance serves as the field value and as the
      // listener host; the message names both uses for the missing-view error.
      view = finder.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
      target.bt_save = finder.castView(view, R.id.bt_save, "field 'bt_save'");
      btSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rl_container = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
      target.mAreaTv = finder.findRequiredViewAsType(source, R.id.tv_mesure_area, "field 'mAreaTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so clearing twice is refused.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.mapView = null;
      target.rl_button = null;
      target.bt_save = null;
      target.rl_container = null;
      target.mAreaTv = null;

      btSaveView.setOnClickListener(null);
      btSaveView = null;

      this.target = null;
    }
  }
}
