/*
 * Binds fourteen view fields of ShareFramerCenterActivity to their layout ids and clears them
 * again. bind builds an InnerUnbinder, whose constructor does all the lookups at once, so the
 * activity's fields are filled by the time bind returns. unbind sets the same fields back to null
 * and drops the held target. After that, a second unbind call throws.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.view.MyImageView;
import com.qualenor.zdbplatform.ui.view.TitleBar;

/**
 * The bound on T lets this binder serve the activity or any subclass of it, since only the
 * inherited fields are touched.
 */
public class ShareFramerCenterActivity$$ViewBinder<T extends com.qualenor.zdbplatform.ui.activity.new20.ShareFramerCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // No lookups happen here; the constructor of the returned unbinder assigns every field before
    // it is handed back.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.qualenor.zdbplatform.ui.activity.new20.ShareFramerCenterActivity> implements Unbinder {
    /**
     * The only state kept: non-null while bindings are live, null once unbind has run.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // ButterKnife's required lookup fails when the id is absent from source or the view is not
      // of the given class. The quoted field name only feeds that error message. Direct assignment
      // works because the fields are package-private and this class shares their package.
      target.mTitleBar = finder.findRequiredViewAsType(source, R.id.titlebar_share, "field 'mTitleBar'", TitleBar.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcl, "field 'mRecyclerView'", RecyclerView.class);
      target.mSaveTv = finder.findRequiredViewAsType(source, R.id.tv_savepic, "field 'mSaveTv'", TextView.class);
      target.mRelativeLayout = finder.findRequiredViewAsType(source, R.id.rl2, "field 'mRelativeLayout'", RelativeLayout.class);
      target.mShopIv = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'mShopIv'", ImageView.class);
      target.mShopNameTv = finder.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mShopNameTv'", TextView.class);
      target.mDescTv = finder.findRequiredViewAsType(source, R.id.tv_shopnote, "field 'mDescTv'", TextView.class);
      target.mQrcodeIv = finder.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mQrcodeIv'", MyImageView.class);
      target.mWxTv = finder.findRequiredViewAsType(source, R.id.tv_sharemini, "field 'mWxTv'", TextView.class);
      target.mImageView = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'mImageView'", ImageView.class);
      target.mContentLL = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'mContentLL'", LinearLayout.class);
      target.mWxLL = finder.findRequiredViewAsType(source, R.id.ll_wx, "field 'mWxLL'", LinearLayout.class);
      target.mSaveLL1 = finder.findRequiredViewAsType(source, R.id.ll_save, "field 'mSaveLL1'", LinearLayout.class);
      target.mProductIv = finder.findRequiredViewAsType(source, R.id.iv_product, "field 'mProductIv'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The null target doubles as the already-unbound marker, so a repeated unbind is rejected
      // rather than ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mTitleBar = null;
      target.mRecyclerView = null;
      target.mSaveTv = null;
      target.mRelativeLayout = null;
      target.mShopIv = null;
      target.mShopNameTv = null;
      target.mDescTv = null;
      target.mQrcodeIv = null;
      target.mWxTv = null;
      target.mImageView = null;
      target.mContentLL = null;
      target.mWxLL = null;
      target.mSaveLL1 = null;
      target.mProductIv = null;

      // Releasing the reference keeps the unbinder from holding the activity and arms the guard
      // above.
      this.target = null;
    }
  }
}
