package com.qualenor.zdbplatform.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CardListAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCard;
import com.qualenor.zdbplatform.bean.bankcard_list.BankCardItemBean;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.contract.MyBankCardContract;
import com.qualenor.zdbplatform.presenter.MyBankCardPresenter;
import com.qualenor.zdbplatform.ui.dialog.BaseDialog;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡：列出已绑定的卡，长按解绑，底部添加银行卡。
 */
public class MyBankCardActivity extends BaseActivity implements MyBankCardContract.view {

    TitleBar mTitleBar;
    RecyclerView rlv_card;
    Button bt_add;
    MyBankCardContract.presenter mPresenter;
    CardListAdapter mAdapter;
    List<BankCardItemBean> datas = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyBankCardPresenter(this);
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.titlebar);
        rlv_card = findViewById(R.id.rlv_card);
        bt_add = findViewById(R.id.bt_add);
        rlv_card.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CardListAdapter(R.layout.item_bank_card, datas);
        rlv_card.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getBankCardList(MoveHelper.getInstance().getUsername(), "1");
    }

    @Override
    protected void initClick() {
        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyBankCardActivity.this, AddBankcardNewActivity.class));
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                final BaseDialog dialog = new BaseDialog();
                dialog.setInfo("提示", "确定解绑这张银行卡吗？", "取消", "解绑", new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftButtonClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightButtonClick() {
                        mPresenter.deleteBankCard(datas.get(position).getBankCardId(), position);
                        dialog.dismiss();
                    }
                });
                dialog.showIcon(false, -1);
                dialog.show(getSupportFragmentManager(), "deleteCard");
                return true;
            }
        });
    }

    @Override
    public void showBankCard(BankCard card) {
        if (card.getContent() == null) {
            return;
        }
        if ("0".equals(card.getContent().getCode())) {
            datas.clear();
            if (card.getContent().getList() != null) {
                datas.addAll(card.getContent().getList());
            }
            mAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.ShortToast(this, card.getContent().getInfo());
        }
    }

    @Override
    public void showDeleteResult(Common common, int position) {
        if ("0".equals(common.getContent().getCode())) {
            ToastUtil.ShortToast(this, "解绑成功");
            if (position < datas.size()) {
                datas.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }
}
