/*
 * Connects EditInfoActivity's annotated fields and its onClick handler to views in the inflated
 * layout, and later severs those links. bind creates an InnerUnbinder whose constructor looks up
 * each view by id through the Finder and assigns it to the target. The code and save views also
 * get click listeners that forward to target.onClick. unbind may run only once: it nulls the
 * target's fields, removes both listeners and drops the target.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class EditInfoActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.EditInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.EditInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View tvGetCodeView;

    private View btSaveView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each required lookup throws an exception naming the field if the id is absent or the view
      // has the wrong type, so the layout and the fields must stay in step.
      target.titleBar = finder.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
      target.et_2 = finder.findRequiredViewAsType(source, R.id.et_2, "field 'et_2'", EditText.class);
      target.ll_2 = finder.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
      target.et_1 = finder.findRequiredViewAsType(source, R.id.et_1, "field 'et_1'", EditText.class);
      View view = finder.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onClick'");
      target.tv_getCode = finder.castView(view, R.id.tv_getCode, "field 'tv_getCode'");
      tvGetCodeView = view;
      // The listener captures target and must be cleared in unbind; debouncing ignores clicks that
      // follow too quickly after one just handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTv'", TextView.class);
      target.mTv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClick'");
      target.bt_save = finder.castView(view, R.id.bt_save, "field 'bt_save'");
      btSaveView = view;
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
      // A second call finds target already nulled by the first and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.titleBar = null;
      target.et_2 = null;
      target.ll_2 = null;
      target.et_1 = null;
      target.tv_getCode = null;
      target.mPhoneTv = null;
      target.mTv2 = null;
      target.bt_save = null;

      // Removing the listeners drops their reference to the activity.
      tvGetCodeView.setOnClickListener(null);
      tvGetCodeView = null;
      btSaveView.setOnClickListener(null);
      btSaveView = null;

      this.target = null;
    }
  }
}
