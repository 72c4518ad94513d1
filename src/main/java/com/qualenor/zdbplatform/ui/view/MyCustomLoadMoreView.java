package com.qualenor.zdbplatform.ui.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.qualenor.zdbplatform.R;

/**
 * 商品列表底部的加载更多：加载中 / 加载失败（点我重试）/ 到底了。
 */
public class MyCustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_custom;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.ll_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_load_more_end;
    }
}
