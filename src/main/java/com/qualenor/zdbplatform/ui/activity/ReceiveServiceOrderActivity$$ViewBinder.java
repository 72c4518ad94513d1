/*
 * Binds the views and click handlers of ReceiveServiceOrderActivity and later releases them. bind
 * creates an InnerUnbinder, whose constructor looks up every view by id in the source and stores
 * it in the activity's fields. It also attaches debounced click listeners to the arrival-time
 * field and the receive button, and both listeners forward to target.onClick. unbind reverses this
 * by nulling the fields and detaching the two listeners.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * The binding work happens in the InnerUnbinder constructor, so the returned Unbinder is the only
 * handle for undoing it.
 */
public class ReceiveServiceOrderActivity$$ViewBinder<T extends ReceiveServiceOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the two views that received listeners, so that unbind can reach them
   * after the activity's own fields have been cleared.
   */
  protected static class InnerUnbinder<T extends ReceiveServiceOrderActivity> implements Unbinder {
    protected T target;

    private View etArriveTimeView;

    private View btReceiveView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The findRequired calls fail with an exception naming the field if the id is absent from
      // the source, so a layout missing any of these views breaks binding immediately.
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.et_machinist_name = finder.findRequiredViewAsType(source, R.id.et_machinist_name, "field 'et_machinist_name'", EditText.class);
      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
      // The arrival-time view is fetched first and cast in a separate step because the same view
      // also needs a click listener attached below.
      view = finder.findRequiredView(source, R.id.et_arrive_time, "field 'et_arrive_time' and method 'onClick'");
      target.et_arrive_time = finder.castView(view, R.id.et_arrive_time, "field 'et_arrive_time'");
      etArriveTimeView = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks, so one burst of taps reaches
      // onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_area = finder.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
      target.et_machine_num = finder.findRequiredViewAsType(source, R.id.et_machine_num, "field 'et_machine_num'", EditText.class);
      target.et_work_price = finder.findRequiredViewAsType(source, R.id.et_work_price, "field 'et_work_price'", EditText.class);
      target.et_deposit = finder.findRequiredViewAsType(source, R.id.et_deposit, "field 'et_deposit'", EditText.class);
      target.et_location = finder.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_receive, "field 'bt_receive' and method 'onClick'");
      target.bt_receive = finder.castView(view, R.id.bt_receive, "field 'bt_receive'");
      btReceiveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_bond = finder.findRequiredViewAsType(source, R.id.ll_bond, "field 'll_bond'", LinearLayout.class);
    }

    /**
     * Runs once per binding: the second call finds target already null and throws.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.et_machinist_name = null;
      target.et_phone = null;
      target.et_arrive_time = null;
      target.et_area = null;
      target.et_machine_num = null;
      target.et_work_price = null;
      target.et_deposit = null;
      target.et_location = null;
      target.bt_receive = null;
      target.ll_bond = null;

      // Detaching the listeners stops the views from holding anonymous classes that reference the
      // target after unbinding.
      etArriveTimeView.setOnClickListener(null);
      etArriveTimeView = null;
      btReceiveView.setOnClickListener(null);
      btReceiveView = null;

      this.target = null;
    }
  }
}
