/*
 * Finds the views of an IdentifyStatusActivity by resource id, stores them in the activity's
 * fields, and routes clicks on bt_back to the activity's onClick. bind creates an InnerUnbinder,
 * and its constructor does every lookup at once. unbind undoes this by nulling the same fields and
 * detaching the click listener. A binding can be undone only once: unbind clears target at the
 * end, so a second call throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class IdentifyStatusActivity$$ViewBinder<T extends IdentifyStatusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IdentifyStatusActivity> implements Unbinder {
    protected T target;

    /**
     * Holds its own reference to the button so that unbind can detach the listener after the
     * activity's bt_back field is nulled.
     */
    private View btBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.iv_front = finder.findRequiredViewAsType(source, R.id.iv_front, "field 'iv_front'", ImageView.class);
      target.iv_back = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
      target.tv_info = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_no = finder.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
      target.tv_info_status = finder.findRequiredViewAsType(source, R.id.tv_info_status, "field 'tv_info_status'", TextView.class);
      // One lookup serves both the bt_back field and the click binding; the description string
      // names both uses, so a failed lookup can report them.
      view = finder.findRequiredView(source, R.id.bt_back, "field 'bt_back' and method 'onClick'");
      target.bt_back = finder.castView(view, R.id.bt_back, "field 'bt_back'");
      btBackView = view;
      // The debouncing listener drops rapid repeat taps, so one burst of clicks calls onClick only
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call on the same binding ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.iv_front = null;
      target.iv_back = null;
      target.tv_info = null;
      target.tv_name = null;
      target.tv_no = null;
      target.tv_info_status = null;
      target.bt_back = null;

      // Removing the listener drops the anonymous class's hold on target, so the button no longer
      // keeps the activity reachable.
      btBackView.setOnClickListener(null);
      btBackView = null;

      this.target = null;
    }
  }
}
