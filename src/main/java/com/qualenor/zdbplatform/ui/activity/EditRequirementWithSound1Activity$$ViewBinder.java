/*
 * Wires the activity's views to its fields for a ButterKnife-style binder. bind hands the work to
 * InnerUnbinder, whose constructor finds each view by id in source, stores it in the matching
 * activity field, and attaches debounced click listeners to four views that all call
 * target.onClick. The four clickable views are also kept in InnerUnbinder, so unbind can detach
 * their listeners after the activity fields are nulled. unbind may run only once per binding.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Generic over T, so any subclass of the activity can use the same binder; bind does no lookups
 * itself.
 */
public class EditRequirementWithSound1Activity$$ViewBinder<T extends EditRequirementWithSound1Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All lookups and listener setup happen in the InnerUnbinder constructor, so the views are
    // bound once bind returns. The returned object is the only way to undo the binding.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity and the four clickable views between bind and unbind. A null target marks
   * the binding as already cleared.
   */
  protected static class InnerUnbinder<T extends EditRequirementWithSound1Activity> implements Unbinder {
    protected T target;

    /**
     * This field and the three below it keep the clickable views apart from the target fields, so
     * unbind can still reach each view to remove its listener.
     */
    private View viewEtTime;

    private View viewBtCommit;

    private View viewIvSound;

    private View viewEtEndTime;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws if source has no view with the id or the view is not of the
      // given class. The quoted text names the field in that error.
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.ll_time = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
      // Views that also get a click handler are found untyped first and then cast into the field,
      // so one View both fills the field and receives the listener.
      view = finder.findRequiredView(source, R.id.et_time, "field 'et_time' and method 'onClick'");
      target.et_time = finder.castView(view, R.id.et_time, "field 'et_time'");
      viewEtTime = view;
      // The debouncing listener merges taps that arrive before the previous click is re-enabled.
      // Every wired view forwards to the single onClick, which chooses what to do by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.ll_area = finder.findRequiredViewAsType(source, R.id.ll_area, "field 'll_area'", LinearLayout.class);
      target.et_mu = finder.findRequiredViewAsType(source, R.id.et_mu, "field 'et_mu'", EditText.class);
      target.ll_machine = finder.findRequiredViewAsType(source, R.id.ll_machine, "field 'll_machine'", LinearLayout.class);
      target.et_machine = finder.findRequiredViewAsType(source, R.id.et_machine, "field 'et_machine'", EditText.class);
      target.ll_price = finder.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
      target.et_price = finder.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
      target.rlv_photos = finder.findRequiredViewAsType(source, R.id.rlv_photos, "field 'rlv_photos'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onClick'");
      target.bt_commit = finder.castView(view, R.id.bt_commit, "field 'bt_commit'");
      viewBtCommit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tv_photo_count = finder.findRequiredViewAsType(source, R.id.tv_photo_count, "field 'tv_photo_count'", TextView.class);
      target.ll_photos = finder.findRequiredViewAsType(source, R.id.ll_photos, "field 'll_photos'", LinearLayout.class);
      target.tv_voice = finder.findRequiredViewAsType(source, R.id.tv_voice, "field 'tv_voice'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_sound, "field 'iv_sound' and method 'onClick'");
      target.iv_sound = finder.castView(view, R.id.iv_sound, "field 'iv_sound'");
      viewIvSound = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
      // The field name differs from the id here, so the error text names mEndTimeLinearLayout
      // while the lookup uses ll_end_time.
      target.mEndTimeLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_end_time, "field 'mEndTimeLinearLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.et_end_time, "field 'mEndTimeEt' and method 'onClick'");
      target.mEndTimeEt = finder.castView(view, R.id.et_end_time, "field 'mEndTimeEt'");
      viewEtEndTime = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails fast instead of nulling fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.ll_time = null;
      target.et_time = null;
      target.ll_area = null;
      target.et_mu = null;
      target.ll_machine = null;
      target.et_machine = null;
      target.ll_price = null;
      target.et_price = null;
      target.rlv_photos = null;
      target.bt_commit = null;
      target.tv_photo_count = null;
      target.ll_photos = null;
      target.tv_voice = null;
      target.iv_sound = null;
      target.mEndTimeLinearLayout = null;
      target.mEndTimeEt = null;

      // Listeners are removed before the references are dropped, so the views stop holding
      // anonymous classes that capture the activity.
      viewEtTime.setOnClickListener(null);
      viewEtTime = null;
      viewBtCommit.setOnClickListener(null);
      viewBtCommit = null;
      viewIvSound.setOnClickListener(null);
      viewIvSound = null;
      viewEtEndTime.setOnClickListener(null);
      viewEtEndTime = null;

      // Cleared last, because the null check at the top of unbind relies on it.
      this.target = null;
    }
  }
}
