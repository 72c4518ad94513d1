/*
 * Fills AddPersonActivity's annotated view fields from a source through a Finder, and wires both
 * save buttons to the activity's single onClick. bind only creates an InnerUnbinder, and its
 * constructor does every lookup and listener setup. unbind reverses this: it nulls the target's
 * view fields, detaches the two button listeners and drops the target. A second unbind therefore
 * throws.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class AddPersonActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.AddPersonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.AddPersonActivity> implements Unbinder {
    protected T target;

    private View saveNextBtnView;

    private View saveOnlyBtnView;

    /**
     * Each required lookup fails inside the Finder when the id is missing from the source. The
     * quoted description names the field, and the method where one applies, for that failure.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_addperson, "field 'mTitleBar'", TitleBar.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_pickpic_addperson, "field 'mImageView'", ImageView.class);
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.et_name_addperson, "field 'mNameEt'", EditText.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.et_phone_addperson, "field 'mPhoneEt'", EditText.class);
      target.mBankNoEt = finder.findRequiredViewAsType(source, R.id.et_bankno_addperson, "field 'mBankNoEt'", EditText.class);
      // The button is found once as a plain View so that one reference is cast into the field,
      // carries the listener and is kept for unbind to detach.
      View view = finder.findRequiredView(source, R.id.btn_save_addperson, "field 'mSaveNextBtn' and method 'onClick'");
      target.mSaveNextBtn = finder.castView(view, R.id.btn_save_addperson, "field 'mSaveNextBtn'");
      saveNextBtnView = view;
      // Both buttons send clicks to the same target.onClick, which tells them apart by view id.
      // The debouncing listener drops a click that arrives right after one it has already handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_save_only_addperson, "field 'mSaveOnlyBtn' and method 'onClick'");
      target.mSaveOnlyBtn = finder.castView(view, R.id.btn_save_only_addperson, "field 'mSaveOnlyBtn'");
      saveOnlyBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_pic, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target field also serves as the bound flag. It is null after the first unbind, so a
      // repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mImageView = null;
      target.mNameEt = null;
      target.mPhoneEt = null;
      target.mBankNoEt = null;
      target.mSaveNextBtn = null;
      target.mSaveOnlyBtn = null;
      target.mRecyclerView = null;

      // Clearing the listeners stops the buttons from holding the anonymous classes, which capture
      // the target.
      saveNextBtnView.setOnClickListener(null);
      saveNextBtnView = null;
      saveOnlyBtnView.setOnClickListener(null);
      saveOnlyBtnView = null;

      this.target = null;
    }
  }
}
