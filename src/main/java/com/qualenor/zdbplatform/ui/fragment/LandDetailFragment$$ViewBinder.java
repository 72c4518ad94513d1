/*
 * Binds LandDetailFragment's view fields to views looked up by resource id in a source, and sends
 * clicks on the delete and save buttons to the fragment's onClick. bind only creates an
 * InnerUnbinder, whose constructor does every lookup and attaches the listeners. unbind clears the
 * fields and listeners and may run once, because a second call throws IllegalStateException. All
 * lookups are required, so a missing view makes the finder fail, and its message names the quoted
 * field.
 */
package com.qualenor.zdbplatform.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;

public class LandDetailFragment$$ViewBinder<T extends LandDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and both clickable views so that unbind can null the fields and remove the
   * listeners it attached.
   */
  protected static class InnerUnbinder<T extends LandDetailFragment> implements Unbinder {
    protected T target;

    private View view2131296364;

    private View view2131296382;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tv_village = finder.findRequiredViewAsType(source, R.id.tv_village, "field 'tv_village'", TextView.class);
      target.tv_landarea = finder.findRequiredViewAsType(source, R.id.tv_landarea, "field 'tv_landarea'", TextView.class);
      target.iv_screenshot = finder.findRequiredViewAsType(source, R.id.iv_screenshot, "field 'iv_screenshot'", ImageView.class);
      // The delete view is fetched untyped first because it serves two roles: castView gives the
      // typed Button field, and the raw view gets the listener.
      View view = finder.findRequiredView(source, R.id.bt_delete, "field 'bt_delete' and method 'onClick'");
      target.bt_delete = finder.castView(view, R.id.bt_delete, "field 'bt_delete'");
      view2131296364 = view;
      // DebouncingOnClickListener suppresses rapid repeated clicks and then passes the view on, so
      // onClick can branch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
      target.bt_save = finder.castView(view, R.id.bt_save, "field 'bt_save'");
      view2131296382 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.sp_soil = finder.findRequiredViewAsType(source, R.id.sp_soil, "field 'sp_soil'", Spinner.class);
      target.tv_soil = finder.findRequiredViewAsType(source, R.id.tv_soil, "field 'tv_soil'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind has already run, which makes a repeated call an error rather
      // than a silent no-op.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tv_village = null;
      target.tv_landarea = null;
      target.iv_screenshot = null;
      target.bt_delete = null;
      target.bt_save = null;
      target.sp_soil = null;
      target.tv_soil = null;

      // Removing the listeners drops the anonymous classes that capture the fragment, so the views
      // stop referencing it.
      view2131296364.setOnClickListener(null);
      view2131296364 = null;
      view2131296382.setOnClickListener(null);
      view2131296382 = null;

      this.target = null;
    }
  }
}
