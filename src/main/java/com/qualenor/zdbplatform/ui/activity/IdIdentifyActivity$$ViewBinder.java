/*
 * Binds IdIdentifyActivity's thirteen views and sends clicks on four of them to the activity's
 * onClick. The InnerUnbinder constructor assigns each field from the source. For tv_changeId and
 * the three ll_type views it also keeps the View in a private field and attaches a
 * DebouncingOnClickListener. unbind nulls every target field, removes those four listeners and
 * drops the target, after which a second call throws IllegalStateException.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class IdIdentifyActivity$$ViewBinder<T extends IdIdentifyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends IdIdentifyActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields each keep one clickable view so that unbind can remove its listener.
     */
    private View view2131297452;

    private View view2131297453;

    private View view2131297454;

    private View view2131298468;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.iv_id = finder.findRequiredViewAsType(source, R.id.iv_id, "field 'iv_id'", ImageView.class);
      target.tv_id = finder.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
      // The untyped findRequiredView is used here because the same View is needed both for the
      // field, after castView, and for attaching the click listener.
      View view = finder.findRequiredView(source, R.id.tv_changeId, "field 'tv_changeId' and method 'onClick'");
      target.tv_changeId = finder.castView(view, R.id.tv_changeId, "field 'tv_changeId'");
      view2131298468 = view;
      // DebouncingOnClickListener ignores a repeated click that arrives before it re-enables,
      // which guards against a fast double tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All four listeners call the same onClick, and the activity tells them apart by view
          // id.
          target.onClick(p0);
        }
      });
      // Reusing the local view works because each listener acts on the clicked view p0 it
      // receives, not on this variable.
      view = finder.findRequiredView(source, R.id.ll_type1, "field 'll_type1' and method 'onClick'");
      target.ll_type1 = finder.castView(view, R.id.ll_type1, "field 'll_type1'");
      view2131297452 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_type2, "field 'll_type2' and method 'onClick'");
      target.ll_type2 = finder.castView(view, R.id.ll_type2, "field 'll_type2'");
      view2131297453 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_type3, "field 'll_type3' and method 'onClick'");
      target.ll_type3 = finder.castView(view, R.id.ll_type3, "field 'll_type3'");
      view2131297454 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_type1 = finder.findRequiredViewAsType(source, R.id.iv_type1, "field 'iv_type1'", ImageView.class);
      target.iv_type2 = finder.findRequiredViewAsType(source, R.id.iv_type2, "field 'iv_type2'", ImageView.class);
      target.iv_type3 = finder.findRequiredViewAsType(source, R.id.iv_type3, "field 'iv_type3'", ImageView.class);
      target.tv_type1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
      target.tv_type2 = finder.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
      target.tv_type3 = finder.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.iv_id = null;
      target.tv_id = null;
      target.tv_changeId = null;
      target.ll_type1 = null;
      target.ll_type2 = null;
      target.ll_type3 = null;
      target.iv_type1 = null;
      target.iv_type2 = null;
      target.iv_type3 = null;
      target.tv_type1 = null;
      target.tv_type2 = null;
      target.tv_type3 = null;

      // Listeners are removed before the references are dropped, so the views no longer hold
      // callbacks that reach the activity through target.
      view2131298468.setOnClickListener(null);
      view2131298468 = null;
      view2131297452.setOnClickListener(null);
      view2131297452 = null;
      view2131297453.setOnClickListener(null);
      view2131297453 = null;
      view2131297454.setOnClickListener(null);
      view2131297454 = null;

      this.target = null;
    }
  }
}
