/*
 * Wires MachinistManageFragment's view fields to the views in its layout and sends clicks on eight
 * of those views to the fragment's single onClick handler. bind creates an InnerUnbinder, and its
 * constructor does all the lookups and sets all the listeners in one pass. The unbinder keeps the
 * target and the clickable views so that unbind can later null every field and detach every
 * listener. unbind may run only once per bind, because a second call throws.
 */
package com.qualenor.zdbplatform.ui.fragment;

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

public class MachinistManageFragment$$ViewBinder<T extends MachinistManageFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for undoing these bindings, so the caller has to
    // keep it until the fragment's view is torn down.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target plus its own references to the eight views that got click listeners,
   * because unbind nulls the target's fields first and still needs to reach those views afterwards
   * to remove their listeners.
   */
  protected static class InnerUnbinder<T extends MachinistManageFragment> implements Unbinder {
    protected T target;

    /**
     * Each of these View fields mirrors a target field whose view also has a click listener; they
     * exist only so unbind can clear those listeners.
     */
    private View llAcceptView;

    private View llWorkView;

    private View llMoneyView;

    private View tvIdentifyView;

    private View tvAddView;

    private View tvPublishView;

    private View tvBroadcastView;

    private View tvReadView;

    /**
     * Every lookup is required: if the layout lacks one of these ids the Finder throws, and the
     * quoted description names the missing field or method in the error, so the layout and the
     * fragment's fields must change together.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tv_accept = finder.findRequiredViewAsType(source, R.id.tv_accept, "field 'tv_accept'", TextView.class);
      target.tv_work = finder.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
      target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
      // For views that are both a field and a click target, the raw view is found once, cast into
      // the field, remembered for unbind, and only then given its listener.
      View view = finder.findRequiredView(source, R.id.ll_accept, "field 'll_accept' and method 'onClick'");
      target.ll_accept = finder.castView(view, R.id.ll_accept, "field 'll_accept'");
      llAcceptView = view;
      // DebouncingOnClickListener suppresses rapid repeated clicks, then hands the clicked view to
      // target.onClick, which picks the action by the view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_work, "field 'll_work' and method 'onClick'");
      target.ll_work = finder.castView(view, R.id.ll_work, "field 'll_work'");
      llWorkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_money, "field 'll_money' and method 'onClick'");
      target.ll_money = finder.castView(view, R.id.ll_money, "field 'll_money'");
      llMoneyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Views that take no clicks are found and cast in a single step, and the unbinder keeps no
      // reference to them.
      target.rlv_button = finder.findRequiredViewAsType(source, R.id.rlv_button, "field 'rlv_button'", RecyclerView.class);
      target.ll_identity = finder.findRequiredViewAsType(source, R.id.ll_identity, "field 'll_identity'", LinearLayout.class);
      target.ll_identify_finish = finder.findRequiredViewAsType(source, R.id.ll_identify_finish, "field 'll_identify_finish'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_identify, "field 'tv_identify' and method 'onClick'");
      target.tv_identify = finder.castView(view, R.id.tv_identify, "field 'tv_identify'");
      tvIdentifyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
      target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
      tvAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onClick'");
      target.tv_publish = finder.castView(view, R.id.tv_publish, "field 'tv_publish'");
      tvPublishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.iv_identify_submit = finder.findRequiredViewAsType(source, R.id.iv_identify_submit, "field 'iv_identify_submit'", ImageView.class);
      target.iv_machine_submit = finder.findRequiredViewAsType(source, R.id.iv_machine_submit, "field 'iv_machine_submit'", ImageView.class);
      target.iv_service_submit = finder.findRequiredViewAsType(source, R.id.iv_service_submit, "field 'iv_service_submit'", ImageView.class);
      target.tv_income = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_broadcast, "field 'tv_broadcast' and method 'onClick'");
      target.tv_broadcast = finder.castView(view, R.id.tv_broadcast, "field 'tv_broadcast'");
      tvBroadcastView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_read, "field 'tv_read' and method 'onClick'");
      target.tv_read = finder.castView(view, R.id.tv_read, "field 'tv_read'");
      tvReadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copying to a local and checking for null makes a second unbind fail fast instead of
      // working on a target that was already cleared.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After this the fragment must not touch these fields until it is bound again, since every
      // one of them is null.
      target.tv_accept = null;
      target.tv_work = null;
      target.tv_money = null;
      target.ll_accept = null;
      target.ll_work = null;
      target.ll_money = null;
      target.rlv_button = null;
      target.ll_identity = null;
      target.ll_identify_finish = null;
      target.tv_identify = null;
      target.tv_add = null;
      target.tv_publish = null;
      target.titlebar = null;
      target.iv_identify_submit = null;
      target.iv_machine_submit = null;
      target.iv_service_submit = null;
      target.tv_income = null;
      target.tv_broadcast = null;
      target.tv_read = null;

      // Each anonymous listener refers to the fragment, so removing the listeners breaks the link
      // from the views back to it.
      llAcceptView.setOnClickListener(null);
      llAcceptView = null;
      llWorkView.setOnClickListener(null);
      llWorkView = null;
      llMoneyView.setOnClickListener(null);
      llMoneyView = null;
      tvIdentifyView.setOnClickListener(null);
      tvIdentifyView = null;
      tvAddView.setOnClickListener(null);
      tvAddView = null;
      tvPublishView.setOnClickListener(null);
      tvPublishView = null;
      tvBroadcastView.setOnClickListener(null);
      tvBroadcastView = null;
      tvReadView.setOnClickListener(null);
      tvReadView = null;

      // Clearing target last marks this unbinder as spent, which the null check at the top relies
      // on.
      this.target = null;
    }
  }
}
