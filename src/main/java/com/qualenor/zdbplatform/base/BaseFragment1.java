/*
 * Lazy-loading base fragment. The view and init hooks are set up in onCreate, while fetchData
 * waits until the fragment is both visible to the user and past onActivityCreated. Either event
 * can come first; both call prepareFetchData, which loads once and loads again only when forced.
 * RxBus registration and Umeng page tracking follow the fragment lifecycle.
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

public abstract class BaseFragment1 extends Fragment {
    protected int from = -1;//Fragment来自哪里
    protected boolean isVisibleToUser;
    /**
     * Set after the first fetchData completes, so later visibility changes do not load again.
     */
    protected boolean isDataInitiated;
    protected boolean isViewInitiated;
    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike BaseFragment, onCreate ignores getStyle; only the fallback in onCreateView checks
        // it.
        view = LayoutInflater.from(getActivity()).inflate(getLayout(), null);
        ButterKnife.bind(this, view);
        RxBus.getDefault().register(this);
        initPresenter();
        initView();
        initData();
        initClick();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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

        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        return view;
    }

    /**
     * 我们调用了此方法后，不要再去主动调用onActivityCreated()。
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * Example: a ViewPager page gets setUserVisibleHint(true) before onActivityCreated, so this
     * returns false. onActivityCreated then fetches and returns true. Swiping away and back calls
     * it again, but it returns false unless forceUpdate is true.
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            fetchData();
            // Marked only after fetchData returns, so an exception from it leaves the flag false
            // and a later call retries.
            isDataInitiated = true;
            return true;
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before prepareFetchData so the check sees the new visibility; becoming invisible
        // only updates the flag.
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    public abstract void fetchData();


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

    protected abstract int getLayout();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void initPresenter();

    protected abstract void initClick();


}
