/*
 * Connects AddLogActivity's view fields and click handling to its layout through ButterKnife's
 * Finder. bind builds an InnerUnbinder whose constructor looks up each required view, stores it in
 * the matching field on the target, and attaches a debouncing click listener to six of those views
 * that forwards to target.onClick. Those six views are also kept in the unbinder's own fields.
 * unbind can then detach their listeners and null every target field. bind must come first, and
 * unbind may run only once.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * Typed to AddLogActivity or a subclass, so the target's package-private fields can be assigned
 * directly.
 */
public class AddLogActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.AddLogActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups happen in the InnerUnbinder constructor, so the target's views are ready when
    // bind returns. The returned Unbinder is the only handle for clearing them.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.AddLogActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Each viewNNN field holds a view that got a click listener, so unbind can remove that
     * listener. The target's fields are cleared separately.
     */
    private View view2131297424;

    private View view2131296694;

    private View view2131296799;

    private View view2131296800;

    private View view2131296382;

    private View view2131296364;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing required view stops binding with an exception, and the description string names
      // the field it was meant for.
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      // The same looked-up view both fills the field and receives the listener, which is why the
      // description names both the field and onClick.
      view = finder.findRequiredView(source, R.id.ll_selectTask, "field 'll_selectTask' and method 'onClick'");
      target.ll_selectTask = finder.castView(view, R.id.ll_selectTask, "field 'll_selectTask'");
      view2131297424 = view;
      // Debouncing means rapid repeated taps on the view reach onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All six listeners route to the single onClick, which chooses the action by switching
          // on the view's id.
          target.onClick(p0);
        }
      });
      target.tv_task = finder.findRequiredViewAsType(source, R.id.tv_task, "field 'tv_task'", TextView.class);
      target.et_type = finder.findRequiredViewAsType(source, R.id.et_type, "field 'et_type'", EditText.class);
      view = finder.findRequiredView(source, R.id.et_loaction, "field 'et_loaction' and method 'onClick'");
      target.et_loaction = finder.castView(view, R.id.et_loaction, "field 'et_loaction'");
      view2131296694 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.et_work_date, "field 'et_work_date' and method 'onClick'");
      target.et_work_date = finder.castView(view, R.id.et_work_date, "field 'et_work_date'");
      view2131296799 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.work_area = finder.findRequiredViewAsType(source, R.id.work_area, "field 'work_area'", EditText.class);
      view = finder.findRequiredView(source, R.id.et_work_num, "field 'et_work_num' and method 'onClick'");
      target.et_work_num = finder.castView(view, R.id.et_work_num, "field 'et_work_num'");
      view2131296800 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.et_remark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
      target.et_work_price = finder.findRequiredViewAsType(source, R.id.et_work_price, "field 'et_work_price'", EditText.class);
      target.et_loaction_detail = finder.findRequiredViewAsType(source, R.id.et_loaction_detail, "field 'et_loaction_detail'", EditText.class);
      view = finder.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
      target.bt_save = finder.castView(view, R.id.bt_save, "field 'bt_save'");
      view2131296382 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_delete, "field 'bt_delete' and method 'onClick'");
      target.bt_delete = finder.castView(view, R.id.bt_delete, "field 'bt_delete'");
      view2131296364 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // rlv_photos and tv_photo_count are only assigned, with no listener, so unbind just nulls
      // them.
      target.rlv_photos = finder.findRequiredViewAsType(source, R.id.rlv_photos, "field 'rlv_photos'", RecyclerView.class);
      target.tv_photo_count = finder.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, because target is nulled on the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields lets the target stop holding views after the layout is gone.
      target.titlebar = null;
      target.ll_selectTask = null;
      target.tv_task = null;
      target.et_type = null;
      target.et_loaction = null;
      target.et_work_date = null;
      target.work_area = null;
      target.et_work_num = null;
      target.et_remark = null;
      target.et_work_price = null;
      target.et_loaction_detail = null;
      target.bt_save = null;
      target.bt_delete = null;
      target.rlv_photos = null;
      target.tv_photo_count = null;

      // Detaching each listener drops the anonymous listener's reference to target before the
      // stored view reference is released.
      view2131297424.setOnClickListener(null);
      view2131297424 = null;
      view2131296694.setOnClickListener(null);
      view2131296694 = null;
      view2131296799.setOnClickListener(null);
      view2131296799 = null;
      view2131296800.setOnClickListener(null);
      view2131296800 = null;
      view2131296382.setOnClickListener(null);
      view2131296382 = null;
      view2131296364.setOnClickListener(null);
      view2131296364 = null;

      // Cleared last so that the guard above trips on any later call.
      this.target = null;
    }
  }
}
