/*
 * Binds the views of a ShareDetailActivity layout to the activity's fields and sends clicks on
 * four of them to its onViewClicked method. bind creates an InnerUnbinder. Its constructor finds
 * each required view by id in source, casts it to the field's type and stores it on the target.
 * For tv_sum, iv_contcat, ll_left and ll_middle it also keeps the view and attaches a debouncing
 * click listener. unbind undoes all of this: it nulls every bound field, removes those four
 * listeners and drops the target, so it works only once per bind.
 */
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

public class ShareDetailActivity$$ViewBinder<T extends ShareDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new InnerUnbinder, and the caller keeps it to release these bindings
    // later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ShareDetailActivity> implements Unbinder {
    protected T target;

    /**
     * The four view fields are held here so unbind can remove their click listeners after the
     * matching target fields have been nulled.
     */
    private View tvSumView;

    private View ivContcatView;

    private View llLeftView;

    private View llMiddleView;

    /**
     * The quoted strings describe the field, or the field and method, that each id serves, and the
     * finder uses them when it reports a required view as absent.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.ivShare = finder.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
      target.tvAlready = finder.findRequiredViewAsType(source, R.id.tv_already, "field 'tvAlready'", TextView.class);
      target.tvJoinNum = finder.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tvJoinNum'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
      target.tvPercent = finder.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
      // This view is first looked up as a plain View because it both fills tvSum and receives
      // clicks; castView then narrows it to the field's TextView type.
      View view = finder.findRequiredView(source, R.id.tv_sum, "field 'tvSum' and method 'onViewClicked'");
      target.tvSum = finder.castView(view, R.id.tv_sum, "field 'tvSum'");
      tvSumView = view;
      // Rapid repeated taps are filtered by DebouncingOnClickListener before doClick forwards to
      // the activity. All four clickable views share onViewClicked, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
      target.tvGlance = finder.findRequiredViewAsType(source, R.id.tv_glance, "field 'tvGlance'", TextView.class);
      target.tvShareNum = finder.findRequiredViewAsType(source, R.id.tv_shareNum, "field 'tvShareNum'", TextView.class);
      target.rlvProduct = finder.findRequiredViewAsType(source, R.id.rlv_product, "field 'rlvProduct'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.iv_contcat, "field 'ivContcat' and method 'onViewClicked'");
      target.ivContcat = finder.castView(view, R.id.iv_contcat, "field 'ivContcat'");
      ivContcatView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlvPhotos = finder.findRequiredViewAsType(source, R.id.rlv_photos, "field 'rlvPhotos'", RecyclerView.class);
      target.ivLeft = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
      // The id tv_2 fills the field tvLeft.
      target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tvLeft'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
      target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
      llLeftView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivMiddle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'ivMiddle'", ImageView.class);
      target.tvMiddle = finder.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_middle, "field 'llMiddle' and method 'onViewClicked'");
      target.llMiddle = finder.castView(view, R.id.ll_middle, "field 'llMiddle'");
      llMiddleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlvButtons = finder.findRequiredViewAsType(source, R.id.rlv_buttons, "field 'rlvButtons'", RecyclerView.class);
      target.llRight = finder.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
      target.llOperate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
      target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws here because the first call already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.ivShare = null;
      target.tvAlready = null;
      target.tvJoinNum = null;
      target.tvPrice = null;
      target.tvPercent = null;
      target.tvSum = null;
      target.tvTitle = null;
      target.tvInfo = null;
      target.tvGlance = null;
      target.tvShareNum = null;
      target.rlvProduct = null;
      target.ivContcat = null;
      target.rlvPhotos = null;
      target.ivLeft = null;
      target.tvLeft = null;
      target.llLeft = null;
      target.ivMiddle = null;
      target.tvMiddle = null;
      target.llMiddle = null;
      target.rlvButtons = null;
      target.llRight = null;
      target.llOperate = null;
      target.tvCity = null;

      // Listeners are removed before the references are dropped, so these views no longer call
      // into the target's onViewClicked.
      tvSumView.setOnClickListener(null);
      tvSumView = null;
      ivContcatView.setOnClickListener(null);
      ivContcatView = null;
      llLeftView.setOnClickListener(null);
      llLeftView = null;
      llMiddleView.setOnClickListener(null);
      llMiddleView = null;

      this.target = null;
    }
  }
}
