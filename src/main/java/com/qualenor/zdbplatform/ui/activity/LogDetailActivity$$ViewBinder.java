/*
 * Looks up the views of a LogDetailActivity layout, stores them in the activity's fields and
 * routes clicks on six of them to the activity's onClick. It can also undo all of that. bind hands
 * the work to InnerUnbinder, whose constructor finds each view through the Finder, assigns it to
 * the target and attaches a debounced listener where needed. unbind clears the fields and then the
 * listeners in a single pass. It may run only once per bind, because after the first call no
 * target is left and it throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Typed on LogDetailActivity or a subclass, so the same binder serves any activity type that
 * inherits these fields.
 */
public class LogDetailActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.LogDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens in the InnerUnbinder constructor; the returned object is the only handle
    // for releasing it, so the caller must keep it until teardown.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.LogDetailActivity> implements Unbinder {
    /**
     * Set on construction and nulled at the end of unbind; its null state is what marks the
     * bindings as already cleared.
     */
    protected T target;

    /**
     * These six fields each keep one view that received a click listener, separate from the
     * target's fields, so the listener can still be removed after those fields are cleared.
     */
    private View view2131297432;

    private View view2131296368;

    private View view2131296367;

    private View view2131296376;

    private View view2131296372;

    private View view2131296378;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Scratch holder reused for each clickable view: it is found untyped, cast into the target
      // field, kept in its own field, and only then given a listener.
      View view;
      // Required lookups fail through the Finder with the quoted description when an id is absent
      // or of the wrong type, so a layout missing any of these ids aborts the whole bind.
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.iv_headphoto = finder.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'iv_headphoto'", ImageView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_age = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
      target.tv_home = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
      target.tv_stars = finder.findRequiredViewAsType(source, R.id.tv_stars, "field 'tv_stars'", TextView.class);
      target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
      target.tv_work_content = finder.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tv_work_content'", TextView.class);
      target.tv_work_location = finder.findRequiredViewAsType(source, R.id.tv_work_location, "field 'tv_work_location'", TextView.class);
      target.tv_location_detail = finder.findRequiredViewAsType(source, R.id.tv_location_detail, "field 'tv_location_detail'", TextView.class);
      target.tv_work_date = finder.findRequiredViewAsType(source, R.id.tv_work_date, "field 'tv_work_date'", TextView.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_work_money = finder.findRequiredViewAsType(source, R.id.tv_work_money, "field 'tv_work_money'", TextView.class);
      target.tv_work_num = finder.findRequiredViewAsType(source, R.id.tv_work_num, "field 'tv_work_num'", TextView.class);
      target.tv_remark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_sign, "field 'll_sign' and method 'onClick'");
      target.ll_sign = finder.castView(view, R.id.ll_sign, "field 'll_sign'");
      view2131297432 = view;
      // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double tap
      // reaches onClick once; each listener passes the view on so onClick can branch on its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_getsign, "field 'bt_getsign' and method 'onClick'");
      target.bt_getsign = finder.castView(view, R.id.bt_getsign, "field 'bt_getsign'");
      view2131296368 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_getpay, "field 'bt_getpay' and method 'onClick'");
      target.bt_getpay = finder.castView(view, R.id.bt_getpay, "field 'bt_getpay'");
      view2131296367 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_sign = finder.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
      target.ll_button = finder.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bt_pay, "field 'bt_pay' and method 'onClick'");
      target.bt_pay = finder.castView(view, R.id.bt_pay, "field 'bt_pay'");
      view2131296376 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlv_photos = finder.findRequiredViewAsType(source, R.id.rlv_photos, "field 'rlv_photos'", RecyclerView.class);
      // The description names a field that differs from the id; it only feeds error text, while
      // R.id.bt_machinistsign decides which view is found.
      view = finder.findRequiredView(source, R.id.bt_machinistsign, "field 'mManchinistSignBtn' and method 'onClick'");
      target.mManchinistSignBtn = finder.castView(view, R.id.bt_machinistsign, "field 'mManchinistSignBtn'");
      view2131296372 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_pos_log, "field 'mPosBtn' and method 'onClick'");
      target.mPosBtn = finder.castView(view, R.id.bt_pos_log, "field 'mPosBtn'");
      view2131296378 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_stars = finder.findRequiredViewAsType(source, R.id.iv_stars, "field 'iv_stars'", ImageView.class);
      // mLandlordSignTv is filled from the view with id tv_name1, not tv_name, which is already
      // bound to tv_name above.
      target.mLandlordSignTv = finder.findRequiredViewAsType(source, R.id.tv_name1, "field 'mLandlordSignTv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here before any field or listener is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.titlebar = null;
      target.iv_headphoto = null;
      target.tv_name = null;
      target.tv_age = null;
      target.tv_home = null;
      target.tv_stars = null;
      target.tv_location = null;
      target.tv_work_content = null;
      target.tv_work_location = null;
      target.tv_location_detail = null;
      target.tv_work_date = null;
      target.tv_area = null;
      target.tv_work_money = null;
      target.tv_work_num = null;
      target.tv_remark = null;
      target.ll_sign = null;
      target.bt_getsign = null;
      target.bt_getpay = null;
      target.iv_sign = null;
      target.ll_button = null;
      target.bt_pay = null;
      target.rlv_photos = null;
      target.mManchinistSignBtn = null;
      target.mPosBtn = null;
      target.iv_stars = null;
      target.mLandlordSignTv = null;

      // Listeners are removed through the kept view references because the target's fields were
      // nulled just above; otherwise the views would keep holding the listener objects and,
      // through them, the target.
      view2131297432.setOnClickListener(null);
      view2131297432 = null;
      view2131296368.setOnClickListener(null);
      view2131296368 = null;
      view2131296367.setOnClickListener(null);
      view2131296367 = null;
      view2131296376.setOnClickListener(null);
      view2131296376 = null;
      view2131296372.setOnClickListener(null);
      view2131296372 = null;
      view2131296378.setOnClickListener(null);
      view2131296378 = null;

      // Cleared last so the guard above rejects any later unbind.
      this.target = null;
    }
  }
}
