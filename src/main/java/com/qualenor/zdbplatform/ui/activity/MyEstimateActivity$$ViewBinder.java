package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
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

/**
 * Binds the twelve views of MyEstimateActivity by id and routes clicks on both tab containers to
 * onClick. Each findRequired call throws if its view is missing from the layout.
 */
public class MyEstimateActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.MyEstimateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.MyEstimateActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the ll_my_estimate container.
     */
    private View llMyEstimateView;

    /**
     * Kept so unbind can remove the click listener from the ll_people_estimate container.
     */
    private View llPeopleEstimateView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rlv_estimates = finder.findRequiredViewAsType(source, R.id.rlv_estimates, "field 'rlv_estimates'", RecyclerView.class);
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      view = finder.findRequiredView(source, R.id.ll_my_estimate, "field 'll_my_estimate' and method 'onClick'");
      target.ll_my_estimate = finder.castView(view, R.id.ll_my_estimate, "field 'll_my_estimate'");
      llMyEstimateView = view;
      // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
      // thread, so a quick double tap reloads a tab only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_people_estimate, "field 'll_people_estimate' and method 'onClick'");
      target.ll_people_estimate = finder.castView(view, R.id.ll_people_estimate, "field 'll_people_estimate'");
      llPeopleEstimateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
      target.tv_2 = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
      target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_renzhen = finder.findRequiredViewAsType(source, R.id.tv_renzhen, "field 'tv_renzhen'", TextView.class);
      target.iv_star = finder.findRequiredViewAsType(source, R.id.iv_star, "field 'iv_star'", ImageView.class);
      target.tv_myEstimate_no = finder.findRequiredViewAsType(source, R.id.tv_myEstimate_no, "field 'tv_myEstimate_no'", TextView.class);
      target.tv_beEstimate_no = finder.findRequiredViewAsType(source, R.id.tv_beEstimate_no, "field 'tv_beEstimate_no'", TextView.class);
    }

    /**
     * unbind may run only once; a second call finds target null and throws.
     */
    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlv_estimates = null;
      target.titleBar = null;
      target.ll_my_estimate = null;
      target.ll_people_estimate = null;
      target.tv_1 = null;
      target.tv_2 = null;
      target.iv_head = null;
      target.tv_name = null;
      target.tv_renzhen = null;
      target.iv_star = null;
      target.tv_myEstimate_no = null;
      target.tv_beEstimate_no = null;

      // Clearing the listeners drops the anonymous callbacks' reference to target, so the views no
      // longer hold the activity.
      llMyEstimateView.setOnClickListener(null);
      llMyEstimateView = null;
      llPeopleEstimateView.setOnClickListener(null);
      llPeopleEstimateView = null;

      this.target = null;
    }
  }
}
