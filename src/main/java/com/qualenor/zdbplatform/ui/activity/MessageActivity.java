/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, and marks a
 * message read when it is opened. currentpage is shared state: refresh and onResume reset it to 1,
 * load-more increments it, and showData uses it to decide whether to replace or append rows and
 * whether more pages remain. Each page is requested through getMessageList with the username and
 * the page number as a string, and results come back through showData. The other view callbacks do
 * nothing here.
 */
package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MessageAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.message.ListBean;
import com.qualenor.zdbplatform.bean.message.Message;
import com.qualenor.zdbplatform.bean.message.MessageNum;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.contract.MessageContract;
import com.qualenor.zdbplatform.presenter.MessagePresenter;
import com.qualenor.zdbplatform.ui.view.SpaceItemDecoration;
import com.qualenor.zdbplatform.ui.view.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageActivity extends BaseActivity implements MessageContract.view{
    @BindView(R.id.rlv_message)
    RecyclerView rlv_message;
    MessageContract.presenter mPresenter;
    /**
     * Shared with messageAdapter by reference; page-one results refill it in place, while later
     * pages are added through addData.
     */
    List<ListBean> datas = new ArrayList<>();
    MessageAdapter messageAdapter;
    /**
     * Set by showData from the page count and read by the load-more listener to decide whether to
     * request another page; it starts false.
     */
    boolean loadMore;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * One-based number of the page most recently requested.
     */
    int currentpage = 1;
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;

    @Override
    protected int initLayout() {
        return R.layout.fragmeng_message;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MessagePresenter(this);
    }

    @Override
    protected void initView() {
        rlv_message.setLayoutManager(new LinearLayoutManager(this));
        rlv_message.addItemDecoration(new SpaceItemDecoration(1));
        messageAdapter = new MessageAdapter(R.layout.item_message, datas);
        rlv_message.setAdapter(messageAdapter);

        // Load-more is switched on at once, but a request is made only after showData has set
        // loadMore to true.
        messageAdapter.setEnableLoadMore(true);
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 更新已读未读状态
                updateMessageRead(datas.get(position));

                // The read update is sent before the detail screen opens; onResume reloads page
                // one on return, picking up whatever the server holds by then.
                startActivity(new Intent(MessageActivity.this, MessageDetailActivity.class)
                .putExtra("message_id", datas.get(position).getMessage_id()));
            }
        });

        //下拉刷新
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.state));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 before the request makes showData replace the list instead
                // of appending to it.
                refreshLayout.setRefreshing(true);
                currentpage = 1;
                mPresenter.getMessageList(MoveHelper.getInstance().getUsername(), "1");
            }
        });

        //加载更多
        messageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With loadMore false, the adapter is told the list has ended, so no request is
                // made and currentpage stays the same.
                if (loadMore) {
                    // Incremented before the request so that showData sees the page that is
                    // arriving; for example, after page 1 this asks for page 2, and its result is
                    // appended.
                    currentpage++;
                    mPresenter.getMessageList(MoveHelper.getInstance().getUsername(), currentpage +"");
                } else {
                    messageAdapter.loadMoreEnd();
                }
            }
        }, rlv_message);
    }

    /**
     * Copies every field of the tapped message into a map with is_read forced to "1" and sends it
     * through the presenter. The result arrives in showUpdateResult, which ignores it.
     */
    private void updateMessageRead(ListBean content) {
        HashMap<String, String> updata = new HashMap<>();
        updata.put("message_read_id", content.getMessage_read_id());
        updata.put("message_id", content.getMessage_id());
        updata.put("obj_id", content.getObj_id());
        updata.put("message_type", content.getMessage_type());
        updata.put("message_title", content.getMessage_title());
        updata.put("message_content", content.getMessage_content());
        updata.put("message_url", content.getMessage_url());
        String sendUser = content.getSend_user();
        // An empty or null sender is replaced by the current username, so send_user is never blank
        // in the update.
        if (TextUtils.isEmpty(sendUser)) {
            sendUser = MoveHelper.getInstance().getUsername();
        }
        updata.put("send_user", sendUser);
        updata.put("send_time" , content.getSend_time());
        updata.put("is_delete", content.getIs_delete());
        updata.put("send_type", content.getSend_type());
        updata.put("obj_type", content.getObj_type());
        updata.put("message_group_id", content.getMessage_group_id());
        updata.put("is_read", "1");
        updata.put("message_channel", content.getMessage_channel());

        mPresenter.updateMessage(updata);
    }

    @Override
    protected void initData() {
        mPresenter.getMessageList(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(Message data) {
        // Stops the pull-to-refresh spinner whenever a page arrives, whether or not a refresh
        // requested it.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        List<ListBean> list = data.getContent().getList();

        String totalPage = data.getContent().getPagemap().getTotalPage();

        // totalPage must be a decimal integer string, since Integer.parseInt throws
        // NumberFormatException otherwise. For example, with totalPage "3", pages 1 and 2 set
        // loadMore to true and page 3 sets it to false, so the next scroll to the end calls
        // loadMoreEnd.
        int pageCount = Integer.parseInt(totalPage);
        if (currentpage < pageCount) {
            loadMore = true;
            messageAdapter.loadMoreComplete();
        } else {
            loadMore = false;
            messageAdapter.loadMoreComplete();
        }
        // Page one replaces the whole list; any later page is appended through the adapter's
        // addData.
        if (currentpage == 1) {
            datas.clear();
            datas.addAll(list);
            messageAdapter.notifyDataSetChanged();
        } else {
            messageAdapter.addData(list);
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void showUserinfo(UserInfoData userInfo) {

    }

    @Override
    public void showNeedReadNum(Message content) {

    }

    @Override
    public void updataView(MessageNum data) {

    }

    @Override
    public void showUpdateResult(Common data) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // 重新加载第一页，页码同步归位
        currentpage = 1;
        // Resetting currentpage to 1 together with this request keeps showData replacing the list,
        // so returning from a detail screen shows the first page again instead of appending it.
        // getMessage is also requested with the username.
        mPresenter.getMessageList(MoveHelper.getInstance().getUsername(), "1");
        mPresenter.getMessage(MoveHelper.getInstance().getUsername());

    }
}
