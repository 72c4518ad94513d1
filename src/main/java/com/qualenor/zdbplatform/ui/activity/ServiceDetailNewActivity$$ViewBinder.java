/*
 * Assigns the view fields of ServiceDetailNewActivity by id lookups in the given source, and
 * routes seven clickable views to the activity's single onClick(View) handler. bind creates an
 * InnerUnbinder, and its constructor does every lookup at once, so the fields are filled when bind
 * returns. The unbinder keeps its own references to the clickable views so that unbind can detach
 * their listeners after it nulls the activity's fields. Only one unbind works per binding; a
 * second call throws IllegalStateException.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.ui.view.radarview.RadarView;

/**
 * T is bounded to the activity so the constructor can assign the activity's package-private view
 * fields directly.
 */
public class ServiceDetailNewActivity$$ViewBinder<T extends ServiceDetailNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a new unbinder that owns the listeners it installed, so the caller must
    // keep this instance in order to unbind later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ServiceDetailNewActivity> implements Unbinder {
    /**
     * Doubles as the "still bound" flag: unbind checks it for null and clears it last.
     */
    protected T target;

    /**
     * The clickable views are held here as well as in the target, because unbind nulls the
     * target's fields first and still needs these views to clear their listeners.
     */
    private View llLeftView;

    private View btOrderView;

    private View tvMiddleView;

    private View llPriceDetailView;

    private View llPriceView;

    private View llZanView;

    private View llTransmitView;

    /**
     * Each required lookup fails if its id is missing from source, and the quoted description
     * names the field in the error. The assignment order only affects which missing view is
     * reported first.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.rlv_machine_photo = finder.findRequiredViewAsType(source, R.id.rlv_machine_photo, "field 'rlv_machine_photo'", RecyclerView.class);
      target.rlv_used_estimate = finder.findRequiredViewAsType(source, R.id.rlv_used_estimate, "field 'rlv_used_estimate'", RecyclerView.class);
      target.radar = finder.findRequiredViewAsType(source, R.id.radar, "field 'radar'", RadarView.class);
      target.iv_headphoto = finder.findRequiredViewAsType(source, R.id.iv_headphoto, "field 'iv_headphoto'", ImageView.class);
      target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
      target.tv_age = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
      target.tv_home = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
      target.tv_stars = finder.findRequiredViewAsType(source, R.id.tv_stars, "field 'tv_stars'", TextView.class);
      target.iv_stars = finder.findRequiredViewAsType(source, R.id.iv_stars, "field 'iv_stars'", ImageView.class);
      target.tv_location = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
      target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
      target.tv_area = finder.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
      target.tv_machine = finder.findRequiredViewAsType(source, R.id.tv_machine, "field 'tv_machine'", TextView.class);
      target.tv_advantage = finder.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tv_advantage'", TextView.class);
      // Clickable views are found once as a plain View and then cast, so the same instance fills
      // the typed field, is kept for unbind, and receives the listener.
      View view = finder.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'onClick'");
      target.ll_left = finder.castView(view, R.id.ll_left, "field 'll_left'");
      llLeftView = view;
      // Every debouncing listener in this constructor calls the same target.onClick, which
      // branches on the view id. The library listener drops a click that arrives right after
      // another one.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_middle = finder.findRequiredViewAsType(source, R.id.ll_middle, "field 'll_middle'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.bt_order, "field 'bt_order' and method 'onClick'");
      target.bt_order = finder.castView(view, R.id.bt_order, "field 'bt_order'");
      btOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
      // The field tv_left is bound to id tv_2, not to an id named after the field; renaming either
      // one must keep this pairing.
      target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_left'", TextView.class);
      target.iv_middle = finder.findRequiredViewAsType(source, R.id.iv_middle, "field 'iv_middle'", ImageView.class);
      view = finder.findRequiredView(source, R.id.tv_middle, "field 'tv_middle' and method 'onClick'");
      target.tv_middle = finder.castView(view, R.id.tv_middle, "field 'tv_middle'");
      tvMiddleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.fl_radar = finder.findRequiredViewAsType(source, R.id.fl_radar, "field 'fl_radar'", FrameLayout.class);
      target.tv_work_content = finder.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tv_work_content'", TextView.class);
      target.tv_tag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_price_detail, "field 'll_price_detail' and method 'onClick'");
      target.ll_price_detail = finder.castView(view, R.id.ll_price_detail, "field 'll_price_detail'");
      llPriceDetailView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price' and method 'onClick'");
      target.ll_price = finder.castView(view, R.id.ll_price, "field 'll_price'");
      llPriceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tv_watch = finder.findRequiredViewAsType(source, R.id.tv_watch, "field 'tv_watch'", TextView.class);
      target.tv_zan = finder.findRequiredViewAsType(source, R.id.tv_zan, "field 'tv_zan'", TextView.class);
      target.tv_transmit = finder.findRequiredViewAsType(source, R.id.tv_transmit, "field 'tv_transmit'", TextView.class);
      view = finder.findRequiredView(source, R.id.ll_zan, "field 'll_zan' and method 'onClick'");
      target.ll_zan = finder.castView(view, R.id.ll_zan, "field 'll_zan'");
      llZanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_zan = finder.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
      view = finder.findRequiredView(source, R.id.ll_transmit, "field 'll_transmit' and method 'onClick'");
      target.ll_transmit = finder.castView(view, R.id.ll_transmit, "field 'll_transmit'");
      llTransmitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_share = finder.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
      // mBottomLL maps to ll_bottom; the activity hides this whole bar for roles that cannot book.
      target.mBottomLL = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mBottomLL'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Reading the field into a local first keeps the check and the clearing below on the same
      // reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling every bound field keeps later code from touching views of a finished layout
      // through the activity.
      target.titleBar = null;
      target.rlv_machine_photo = null;
      target.rlv_used_estimate = null;
      target.radar = null;
      target.iv_headphoto = null;
      target.tv_name = null;
      target.tv_age = null;
      target.tv_home = null;
      target.tv_stars = null;
      target.iv_stars = null;
      target.tv_location = null;
      target.tv_price = null;
      target.tv_area = null;
      target.tv_machine = null;
      target.tv_advantage = null;
      target.ll_left = null;
      target.ll_middle = null;
      target.bt_order = null;
      target.iv_left = null;
      target.tv_left = null;
      target.iv_middle = null;
      target.tv_middle = null;
      target.fl_radar = null;
      target.tv_work_content = null;
      target.tv_tag = null;
      target.ll_price_detail = null;
      target.ll_price = null;
      target.tv_watch = null;
      target.tv_zan = null;
      target.tv_transmit = null;
      target.ll_zan = null;
      target.iv_zan = null;
      target.ll_transmit = null;
      target.iv_share = null;
      target.mBottomLL = null;

      // The anonymous listeners capture the target, so removing them from the saved views stops
      // those views from holding the activity.
      llLeftView.setOnClickListener(null);
      llLeftView = null;
      btOrderView.setOnClickListener(null);
      btOrderView = null;
      tvMiddleView.setOnClickListener(null);
      tvMiddleView = null;
      llPriceDetailView.setOnClickListener(null);
      llPriceDetailView = null;
      llPriceView.setOnClickListener(null);
      llPriceView = null;
      llZanView.setOnClickListener(null);
      llZanView = null;
      llTransmitView.setOnClickListener(null);
      llTransmitView = null;

      // Cleared last so that a repeated unbind trips the null check above.
      this.target = null;
    }
  }
}
