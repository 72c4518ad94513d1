/*
 * Binds PersonalIdentifyActivity's views by id and sends clicks on three of them to the activity's
 * onClick. The constructor fills the target's fields through the Finder, which fails, using the
 * description string, when a required view is missing or of the wrong type. It keeps its own
 * references to the three clickable views so that unbind can detach their listeners after the
 * target's fields are cleared. unbind nulls every field it set and works once; a second call
 * throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class PersonalIdentifyActivity$$ViewBinder<T extends PersonalIdentifyActivity> implements ViewBinder<T> {
  /**
   * The caller keeps the returned unbinder and calls unbind on it later.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PersonalIdentifyActivity> implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Kept apart from target.bt_commit because that field is nulled before the listener is
     * removed.
     */
    private View btCommitView;

    private View rlvFrontView;

    private View rlvBackView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.titlebar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
      target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
      target.et_idNo = finder.findRequiredViewAsType(source, R.id.et_idNo, "field 'et_idNo'", EditText.class);
      target.iv_idcard_front = finder.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'iv_idcard_front'", ImageView.class);
      target.tv_front = finder.findRequiredViewAsType(source, R.id.tv_front, "field 'tv_front'", TextView.class);
      target.iv_idcard_back = finder.findRequiredViewAsType(source, R.id.iv_idcard_back, "field 'iv_idcard_back'", ImageView.class);
      target.tv_back = finder.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
      // Views that have both a field and a click handler are found first and then cast. The
      // description names the field and the method so that a lookup failure can point to both.
      view = finder.findRequiredView(source, R.id.bt_commit, "field 'bt_commit' and method 'onClick'");
      target.bt_commit = finder.castView(view, R.id.bt_commit, "field 'bt_commit'");
      btCommitView = view;
      // The debouncing listener filters rapid repeated clicks before forwarding to the activity's
      // onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rlv_front, "field 'rlv_front' and method 'onClick'");
      target.rlv_front = finder.castView(view, R.id.rlv_front, "field 'rlv_front'");
      rlvFrontView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rlv_back, "field 'rlv_back' and method 'onClick'");
      target.rlv_back = finder.castView(view, R.id.rlv_back, "field 'rlv_back'");
      rlvBackView = view;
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
      // Guards against a second unbind, because the view references below are already null by
      // then.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titlebar = null;
      target.et_name = null;
      target.et_phone = null;
      target.et_idNo = null;
      target.iv_idcard_front = null;
      target.tv_front = null;
      target.iv_idcard_back = null;
      target.tv_back = null;
      target.bt_commit = null;
      target.rlv_front = null;
      target.rlv_back = null;

      // Removing the listeners stops the views from calling into the activity after unbinding.
      btCommitView.setOnClickListener(null);
      btCommitView = null;
      rlvFrontView.setOnClickListener(null);
      rlvFrontView = null;
      rlvBackView.setOnClickListener(null);
      rlvBackView = null;

      this.target = null;
    }
  }
}
