/*
 * Binds the views of EditRequirementWithSoundActivity by resource id and sends clicks on four of
 * them to its single onClick method. bind creates an InnerUnbinder, and that constructor does
 * every lookup. It writes each result straight into the activity's fields and attaches debounced
 * click listeners. The unbinder keeps the target and the four clickable views. unbind later nulls
 * those fields and detaches the listeners, and it can succeed only once per binding.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class EditRequirementWithSoundActivity$$ViewBinder<T extends EditRequirementWithSoundActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All lookups happen at once in the InnerUnbinder constructor, so every bound field of target
    // is set by the time this returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends EditRequirementWithSoundActivity> implements Unbinder {
    protected T target;

    /**
     * The four clickable views are kept here, apart from the target's fields, so unbind can still
     * reach them to remove their listeners after those fields are nulled.
     */
    private View viewEtLocation;

    private View viewEtDeposit;

    private View viewBtCommit;

    private View viewIvSound;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.ll_location = finder.findRequiredViewAsType(source, R.id.ll_location, "field 'll_location'", LinearLayout.class);
      // Views that both fill a field and take a click listener use findRequiredView followed by
      // castView. This keeps the raw View for setOnClickListener and for viewEtLocation. The
      // description names both the field and the method, for the error raised when the id is
      // absent.
      view = finder.findRequiredView(source, R.id.et_location, "field 'et_location' and method 'onClick'");
      target.et_location = finder.castView(view, R.id.et_location, "field 'et_location'");
      viewEtLocation = view;
      // doClick passes the clicked view on, so onClick can dispatch on its id. et_deposit,
      // bt_commit and iv_sound below are wired the same way.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.ll_concat = finder.findRequiredViewAsType(source, R.id.ll_concat, "field 'll_concat'", LinearLayout.class);
      target.et_concat = finder.findRequiredViewAsType(source, R.id.et_concat, "field 'et_concat'", EditText.class);
      target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
      target.ll_deposit = finder.findRequiredViewAsType(source, R.id.ll_deposit, "field 'll_deposit'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.et_deposit, "field 'et_deposit' and method 'onClick'");
      target.et_deposit = finder.castView(view, R.id.et_deposit, "field 'et_deposit'");
      viewEtDeposit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onClick'");
      target.bt_commit = finder.castView(view, R.id.bt_commit, "field 'bt_commit'");
      viewBtCommit = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rl_reminder = finder.findRequiredViewAsType(source, R.id.rl_reminder, "field 'rl_reminder'", RelativeLayout.class);
      target.tv_voice = finder.findRequiredViewAsType(source, R.id.tv_voice, "field 'tv_voice'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_sound, "field 'iv_sound' and method 'onClick'");
      target.iv_sound = finder.castView(view, R.id.iv_sound, "field 'iv_sound'");
      viewIvSound = view;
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
      // A null target means unbind already ran, so a second call throws instead of touching views
      // that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.ll_location = null;
      target.et_location = null;
      target.ll_concat = null;
      target.et_concat = null;
      target.ll_phone = null;
      target.et_phone = null;
      target.ll_deposit = null;
      target.et_deposit = null;
      target.bt_commit = null;
      target.rl_reminder = null;
      target.tv_voice = null;
      target.iv_sound = null;

      // Listeners are removed through the saved views, not the target's fields, because those
      // fields were just set to null. This drops the anonymous listeners' references to target.
      viewEtLocation.setOnClickListener(null);
      viewEtLocation = null;
      viewEtDeposit.setOnClickListener(null);
      viewEtDeposit = null;
      viewBtCommit.setOnClickListener(null);
      viewBtCommit = null;
      viewIvSound.setOnClickListener(null);
      viewIvSound = null;

      this.target = null;
    }
  }
}
