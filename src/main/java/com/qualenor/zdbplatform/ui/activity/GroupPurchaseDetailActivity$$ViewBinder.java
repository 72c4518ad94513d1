/*
 * Wires GroupPurchaseDetailActivity's views for Butterknife. bind returns an InnerUnbinder whose
 * constructor finds each required view in source, stores it in the matching activity field, and
 * adds debounced click listeners to tv_baitiao, ll_left and bt_3, all of which forward to
 * target.onClick. The unbinder keeps those three clickable views so that unbind can detach their
 * listeners. unbind then clears every bound field and its own target reference. bind must run
 * before the activity touches these fields, and each unbinder can be unbound only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class GroupPurchaseDetailActivity$$ViewBinder<T extends GroupPurchaseDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every lookup happens inside the InnerUnbinder constructor, so a missing or mistyped view
    // makes bind itself fail instead of a later field access.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GroupPurchaseDetailActivity> implements Unbinder {
    /**
     * Held until unbind, where a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on this view; the two fields below
     * serve the same purpose for the other clickable views.
     */
    private View view2131298420;

    private View view2131297360;

    private View view2131296352;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent from source or the view has another
      // type; the quoted text names the field in that error.
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
      target.tv_money_book = finder.findRequiredViewAsType(source, R.id.tv_money_book, "field 'tv_money_book'", TextView.class);
      target.tv_serve_money = finder.findRequiredViewAsType(source, R.id.tv_serve_money, "field 'tv_serve_money'", TextView.class);
      target.tv_money_all = finder.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tv_money_all'", TextView.class);
      target.tv_money_pre = finder.findRequiredViewAsType(source, R.id.tv_money_pre, "field 'tv_money_pre'", TextView.class);
      target.tv_day = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
      target.tv_hour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
      target.tv_min = finder.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
      target.tv_second = finder.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
      target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
      // Views that also take clicks are first fetched untyped, so the same View object can be cast
      // into the field and also kept for unbind.
      View view = finder.findRequiredView(source, R.id.tv_baitiao, "field 'tv_baitiao' and method 'onClick'");
      target.tv_baitiao = finder.castView(view, R.id.tv_baitiao, "field 'tv_baitiao'");
      view2131298420 = view;
      // Butterknife's debouncing listener ignores clicks that arrive before the previous click's
      // re-enable step has run on the main thread, so a quick double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_nonghuo = finder.findRequiredViewAsType(source, R.id.tv_nonghuo, "field 'tv_nonghuo'", TextView.class);
      target.tv_agency = finder.findRequiredViewAsType(source, R.id.tv_agency, "field 'tv_agency'", TextView.class);
      target.rlv_images = finder.findRequiredViewAsType(source, R.id.rlv_images, "field 'rlv_images'", RecyclerView.class);
      target.tv_already = finder.findRequiredViewAsType(source, R.id.tv_already, "field 'tv_already'", TextView.class);
      target.tv_all = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
      target.progressBar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
      view = finder.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onClick'");
      target.ll_left = finder.castView(view, R.id.ll_left, "field 'll_left'");
      view2131297360 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_right = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bt_3, "field 'bt_3' and method 'onClick'");
      target.bt_3 = finder.castView(view, R.id.bt_3, "field 'bt_3'");
      view2131296352 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The last step below nulls target, so a second unbind call ends here with the exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.iv_head = null;
      target.tv_money_book = null;
      target.tv_serve_money = null;
      target.tv_money_all = null;
      target.tv_money_pre = null;
      target.tv_day = null;
      target.tv_hour = null;
      target.tv_min = null;
      target.tv_second = null;
      target.tv_content = null;
      target.tv_baitiao = null;
      target.tv_nonghuo = null;
      target.tv_agency = null;
      target.rlv_images = null;
      target.tv_already = null;
      target.tv_all = null;
      target.progressBar = null;
      target.ll_left = null;
      target.ll_right = null;
      target.bt_3 = null;

      // The anonymous listeners capture target, so removing them stops the views from holding a
      // reference back to the activity.
      view2131298420.setOnClickListener(null);
      view2131298420 = null;
      view2131297360.setOnClickListener(null);
      view2131297360 = null;
      view2131296352.setOnClickListener(null);
      view2131296352 = null;

      this.target = null;
    }
  }
}
