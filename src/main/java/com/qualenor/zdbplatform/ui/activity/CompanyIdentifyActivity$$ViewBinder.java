/*
 * Binds the company verification screen's view fields from a source through a ButterKnife Finder,
 * and routes clicks on the company, front and back photo tiles and the commit button to the
 * activity's onClick. bind only creates an InnerUnbinder, and its constructor does all the lookups
 * at once. Each required lookup fails if the id is absent from the source. The four clickable
 * views are kept in private fields so that unbind can detach their listeners. unbind clears
 * everything it set, and a second call throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class CompanyIdentifyActivity$$ViewBinder<T extends CompanyIdentifyActivity> implements ViewBinder<T> {
  /**
   * Passes the Finder and source straight to the unbinder constructor, so all binding happens
   * while that object is built.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the four click-wired views until unbind releases them.
   */
  protected static class InnerUnbinder<T extends CompanyIdentifyActivity> implements Unbinder {
    protected T target;

    /**
     * rlCompanyView and the three similar view fields below exist only so unbind can remove the
     * listeners set in the constructor.
     */
    private View rlCompanyView;

    private View rlFrontView;

    private View rlBackView;

    private View btCommitView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.rb_1 = finder.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RadioButton.class);
      target.rb_2 = finder.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RadioButton.class);
      // Fetched as a plain View first because the same object is needed for the typed field and
      // for the click listener.
      view = finder.findRequiredView(source, R.id.rl_company, "field 'rl_company' and method 'onClick'");
      target.rl_company = finder.castView(view, R.id.rl_company, "field 'rl_company'");
      rlCompanyView = view;
      // The debouncing listener keeps quick repeated taps from each reaching onClick, which
      // matters for a button that starts an upload.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.iv_company = finder.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
      target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
      // The layout id here is licence_no, not et_licence_no, so renaming either side must keep the
      // @BindView id and this lookup in step.
      target.et_licence_no = finder.findRequiredViewAsType(source, R.id.licence_no, "field 'et_licence_no'", EditText.class);
      target.et_society_no = finder.findRequiredViewAsType(source, R.id.et_society_no, "field 'et_society_no'", EditText.class);
      target.iv_front = finder.findRequiredViewAsType(source, R.id.iv_front, "field 'iv_front'", ImageView.class);
      target.tv_front = finder.findRequiredViewAsType(source, R.id.tv_front, "field 'tv_front'", TextView.class);
      target.iv_back = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
      target.tv_back = finder.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
      target.et_idNo = finder.findRequiredViewAsType(source, R.id.et_idNo, "field 'et_idNo'", EditText.class);
      // Same pattern as the company tile: the front and back tiles and the commit button all share
      // the activity's single onClick.
      view = finder.findRequiredView(source, R.id.rl_front, "field 'rl_front' and method 'onClick'");
      target.rl_front = finder.castView(view, R.id.rl_front, "field 'rl_front'");
      rlFrontView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_back, "field 'rl_back' and method 'onClick'");
      target.rl_back = finder.castView(view, R.id.rl_back, "field 'rl_back'");
      rlBackView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onClick'");
      target.bt_commit = finder.castView(view, R.id.bt_commit, "field 'bt_commit'");
      btCommitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    /**
     * Reverses the constructor: first the fields, then the listeners, then its own reference to
     * the target.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.rb_1 = null;
      target.rb_2 = null;
      target.rl_company = null;
      target.iv_company = null;
      target.tv_company = null;
      target.et_licence_no = null;
      target.et_society_no = null;
      target.iv_front = null;
      target.tv_front = null;
      target.iv_back = null;
      target.tv_back = null;
      target.et_name = null;
      target.et_phone = null;
      target.et_idNo = null;
      target.rl_front = null;
      target.rl_back = null;
      target.bt_commit = null;

      // Listeners are removed before the view references are dropped, so the views no longer hold
      // listener objects that refer to the activity.
      rlCompanyView.setOnClickListener(null);
      rlCompanyView = null;
      rlFrontView.setOnClickListener(null);
      rlFrontView = null;
      rlBackView.setOnClickListener(null);
      rlBackView = null;
      btCommitView.setOnClickListener(null);
      btCommitView = null;

      // Clearing this marks the unbinder as used, which the check at the top relies on.
      this.target = null;
    }
  }
}
