/*
 * Looks up the seven views that JoinAgreementActivity needs by resource id, stores them in its
 * package-visible fields, and clears them again later. bind only creates an InnerUnbinder, whose
 * constructor does every lookup through the given Finder against the source. The unbinder keeps
 * the activity as shared state until unbind nulls the same seven fields and drops it. Each bind
 * therefore allows exactly one unbind.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.TitleBar;

public class JoinAgreementActivity$$ViewBinder<T extends JoinAgreementActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity between binding and unbinding; a null target marks the bindings as already
   * cleared.
   */
  protected static class InnerUnbinder<T extends JoinAgreementActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing or wrongly typed view fails at bind time; the quoted
      // field name labels the error message.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.title_join, "field 'mTitleBar'", TitleBar.class);
      target.mTextView = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTextView'", TextView.class);
      target.mTextView2 = finder.findRequiredViewAsType(source, R.id.tv_content2, "field 'mTextView2'", TextView.class);
      target.mTextView3 = finder.findRequiredViewAsType(source, R.id.tv_content3, "field 'mTextView3'", TextView.class);
      target.mTimeTv = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTv'", TextView.class);
      target.mButton = finder.findRequiredViewAsType(source, R.id.btn_sign, "field 'mButton'", Button.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl_joinmachine, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws because target was set to null at the end of the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mTextView = null;
      target.mTextView2 = null;
      target.mTextView3 = null;
      target.mTimeTv = null;
      target.mButton = null;
      target.mRecyclerView = null;

      // Dropping the reference releases the activity and arms the check above.
      this.target = null;
    }
  }
}
