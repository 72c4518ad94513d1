/*
 * Binds MeasureActivity's layout views to its fields and sends the save button's clicks to its
 * onClick, then clears those references again. bind hands all the work to an InnerUnbinder, whose
 * constructor does every lookup at once. Its unbind is the matching teardown and may run only
 * once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * ButterKnife binder for MeasureActivity; the generic bound lets subclasses of the activity reuse
 * it.
 */
public class MeasureActivity$$ViewBinder<T extends MeasureActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MeasureActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.bt_save so unbind can still detach the listener after the activity
     * field has been nulled.
     */
    private View bt_saveView;

    /**
     * Each required lookup throws if its id is missing from source, using the quoted description
     * to name the field in the error.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.mapView = finder.findRequiredViewAsType(source, R.id.map3d, "field 'mapView'", MapView.class);
      target.rl_button = finder.findRequiredViewAsType(source, R.id.rl_button, "field 'rl_button'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
      target.bt_save = finder.castView(view, R.id.bt_save, "field 'bt_save'");
      bt_saveView = view;
      // The debouncing listener ignores further clicks until the first has been handled, so a
      // quick double tap calls onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rl_container = finder.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails at once instead of working
      // on cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.mapView = null;
      target.rl_button = null;
      target.bt_save = null;
      target.rl_container = null;

      bt_saveView.setOnClickListener(null);
      bt_saveView = null;

      this.target = null;
    }
  }
}
