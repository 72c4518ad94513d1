/*
 * Base fragment that builds and binds its view in onCreate, runs the init hooks, and turns
 * visibility hints into onVisible and onInVisible callbacks. onVisible calls loadData on every
 * switch to visible, not only the first, so a one-time load needs its own guard. onCreateView
 * returns the view kept from onCreate, detached from any earlier parent, and onDestroyView clears
 * isVisble.
 */
package com.qualenor.zdbplatform.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.qualenor.zdbplatform.utils.rxbus.RxBus;


/**
 * @description: Fragment基类
 */
public abstract class BaseLazyFragment extends Fragment {
    protected int from = -1;//Fragment来自哪里
    private View view;
    public boolean isVisble;//是否可见
    public boolean isPrepared = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(getActivity()).inflate(getLayout(), null);
        ButterKnife.bind(this, view);
        RxBus.getDefault().register(this);
        initPresenter();
        initView();
        initData();
        initClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(initPageName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(initPageName());
    }

    /**
     * 设置是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from super after storing it, so it matches the argument just passed.
        if (getUserVisibleHint()) {//可见
            isVisble = true;
            onVisible();

        } else {//不可见
            isVisble = false;
            onInVisible();
        }
    }

    /**
     * 不可见
     */
    protected void onInVisible() {
    }

    /**
     * 可见 ，加载数据
     */
    protected void onVisible() {
        // An override of onVisible that does not call super skips loadData.
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Used only when onCreate left no view.
        if (view == null) {
            int style = getStyle();
            //判断是否有style的存在如果==-1则默认
            if (-1 != style) {
                Context context = new ContextThemeWrapper(getActivity(), style);
                LayoutInflater localInflater = inflater.cloneInContext(context);
                localInflater.inflate(getLayout(), container, false);
            } else {
                view = inflater.inflate(getLayout(), null);
            }
        }

        // Detaching first lets the same view go into a new container when the view is recreated;
        // adding a view that already has a parent throws.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        RxBus.getDefault().unRegister(this);
        super.onDestroy();
    }

    public String initPageName() {
        return this.getClass().getSimpleName();
    }

    protected int getStyle() {
        return -1;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so a fragment whose view is gone does not report itself as visible; the next true
        // hint sets it again.
        isVisble = false;
    }

    protected abstract int getLayout();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void initPresenter();

    protected abstract void initClick();

    protected abstract void loadData();

}
