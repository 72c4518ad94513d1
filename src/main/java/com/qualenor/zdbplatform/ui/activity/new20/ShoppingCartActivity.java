/*
 * Shopping cart screen: it lists the user's cart rows, lets them select rows, change counts or
 * swipe-delete, and shows the running total and checkout button. Every edit first updates the row
 * in mDatas and stores its position in index, then calculatorItem asks the presenter to price that
 * row. A success reply saves the row with modifyShopCart, and a successful save re-queries the
 * whole-cart total, which showShopCartCaculator displays with the selected count. Deletion keeps
 * its row in deletePos until showDeleteResult removes it and again re-queries the total.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.ShopCartAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartCalculatorContent;
import com.qualenor.zdbplatform.bean.shopcart_calculator.ShopCartCalculatorItemContent;
import com.qualenor.zdbplatform.bean.shopcartbean.ShopCartContent;
import com.qualenor.zdbplatform.bean.shopcartbean.ShopCartItemBean;
import com.qualenor.zdbplatform.contract.ShoppingCartContract;
import com.qualenor.zdbplatform.presenter.ShoppingCartPresenter;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerProductDetailActivity;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.ToastUtil;
import com.qualenor.zdbplatform.utils.UIUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 购物车
 */

public class ShoppingCartActivity extends BaseActivity implements ShoppingCartContract.View, OnItemMenuClickListener {

    private static final String TAG = ShoppingCartActivity.class.getSimpleName();

    @BindView(R.id.title_shopping)
    TitleBar mTitleBar;

    @BindView(R.id.rcl)
    SwipeRecyclerView mRecyclerView;

    @BindView(R.id.tv_caculate)//去结算
    TextView mCaculeTv;

    @BindView(R.id.money)//总金额
    TextView mMoneyCountTv;

    /**
     * Created in initPresenter; every server request goes through it, and each reply comes back
     * through one of the show methods below.
     */
    ShoppingCartContract.Presenter mPresenter;

    ShopCartAdapter mAdapter;

    /**
     * Rows shown by the adapter, which is built on this list in initView; positions from adapter
     * and swipe-menu callbacks index into it.
     */
    List<ShopCartItemBean> mDatas = new ArrayList<>();
  /**
   * Position of the row the user last touched. calculatorItem reads it and hands it to the
   * presenter with the request, and showShopCartCaculatorItem gets that position back with the
   * reply, so each reply applies to the row it was asked for. It starts at -1, so it must be set
   * before calculatorItem runs.
   */
  int index = -1;

    boolean isCanChangeStatus = true;/*是否可以改变选中的状态  刚进入时默认是可以的*/

    @Override
    protected int initLayout() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected void initPresenter() {
        // The cart list is requested as soon as the presenter exists, and its reply fills mDatas
        // in showShopCartList.
        mPresenter = new ShoppingCartPresenter(this);
        mPresenter.queryShoppingCartList(MoveHelper.getInstance().getUsername());
    }

    @Override
    protected void initView() {
        //加载布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));


        //创建侧滑菜单
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu,
                                     int position) {
                // Every row gets one right-side delete item, sized 80dp wide and 120dp tall after
                // dp2px conversion; taps on it reach onItemClick at the bottom of this class
                // through the listener set below.
                SwipeMenuItem deleteItem = new SwipeMenuItem(ShoppingCartActivity.this);
                deleteItem.setText("删除");
                deleteItem.setBackgroundColor(getResources().getColor(R.color.state));
                deleteItem.setHeight(UIUtils.dp2px(120.0F).intValue());
                deleteItem.setTextColor(Color.WHITE);
                deleteItem.setWidth(UIUtils.dp2px(80.0F).intValue());
                rightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。
            }
        };
        //为rclc设置侧滑菜单
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        mRecyclerView.setOnItemMenuClickListener(this);


        //创建Adapter并设置给rclc
        mAdapter = new ShopCartAdapter(R.layout.item_shopping_cart, mDatas);
        // getViewByPosition, which the listeners in initClick use to reach a row's checkbox and
        // count field, looks views up through the RecyclerView bound here.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
    }

    /**
     * The row's count as it was before the latest count edit, captured in countChange and
     * onItemChildClick before the new value is written.
     */
    String formerCount;

    @Override
    protected void initData() {
    }

    @Override
    protected void initClick() {

        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShoppingCartActivity.this.finish();
            }
        });


        //adapter中的选中的监听
        //checkbox的选中状态变化
        mAdapter.setOnCheckedListener(new ShopCartAdapter.onCheckedListener() {
            @Override
            public void checkedChange(final int pos, boolean isChecked) {

                index = pos;

                CheckBox mCheckbox = (CheckBox) mAdapter.getViewByPosition(pos, R.id.cb1);

                // The model row is changed before the view, so the status that calculatorItem and
                // later modifyShopCart send is already "1" or "0" even when the checkbox cannot be
                // updated.
                mDatas.get(pos).setSelect_status(isChecked ? "1" : "0");
                try {
                    mCheckbox.setChecked(isChecked ? true : false);
                } catch (Exception e) {
                    //忽略视图不存在时的异常
                }
                calculatorItem();
            }

        });

        //商品数量变化的监听
        mAdapter.setChangeListener(new ShopCartAdapter.onCountChangeListener() {
            @Override
            public void countChange(final int pos, String count) {
                formerCount = mDatas.get(pos).getProduct_count();
                // An empty count only shows a toast; the row keeps its old count and no request is
                // sent.
                if (TextUtils.isEmpty(count)) {
                    ToastUtil.ShortToast(ShoppingCartActivity.this, "请先填写购买数量");
                } else {
                    index = pos;
                    mDatas.get(pos).setProduct_count(count);
                    calculatorItem();
                }
            }
        });


        //条目的点击
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(ShoppingCartActivity.this, PartnerProductDetailActivity.class)
                        .putExtra("productid", mDatas.get(position).getProduct_id())
                );
            }
        });


        //购物车中商品的增加或减少
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EditText mCountEt = ((EditText) mAdapter.getViewByPosition(position, R.id.tv_productcount));
                // The pattern has no forced digits, so whole counts print without a decimal part:
                // 3.0 becomes "3" and 2.5 stays "2.5".
                DecimalFormat df = new DecimalFormat("###################.###########");
                /**保存上次点击的position*/
                index = position;
                formerCount = mDatas.get(position).getProduct_count();
                // Checked before either button branch parses the text, since Double.parseDouble
                // cannot parse an empty string.
                if (TextUtils.isEmpty(mCountEt.getText().toString())) {
                    ToastUtil.ShortToast(ShoppingCartActivity.this, "请先填写购买数量");
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_plus://加
                        double count = Double.parseDouble(mCountEt.getText().toString());
                        count = count + 1;
                        mDatas.get(position).setProduct_count(df.format(count));
                        mCountEt.setText(df.format(count));
                        calculatorItem();
                        break;
                    case R.id.tv_reduce://减
                        double value = Double.parseDouble(mCountEt.getText().toString());
                        // Counts below 1 are left as they are and nothing is sent; a count of 1
                        // becomes "0", and 1.5 becomes "0.5".
                        if (value < 1) {
                        } else {
                            value = value - 1;/*每次减一*/
                            mDatas.get(position).setProduct_count(df.format(value));
                            mCountEt.setText(df.format(value));
                            calculatorItem();
                        }
                        break;
                }
            }
        });

        mCaculeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order screen is opened with no extras.
                startActivity(new Intent(ShoppingCartActivity.this, ShoppingCartOrderActivity.class));
            }
        });


    }

    /**
     * 计算单一商品的价格
     */
    public void calculatorItem() {
        // The request prices one row: send_type "1", an empty distribution_id, and that row's cart
        // id and count. index is passed along so the reply can be applied to the same row.
        HashMap<String, Object> map = new HashMap<>();
        map.put("send_type", "1");
        map.put("distribution_id", "");
        map.put("cart_id", mDatas.get(index).getCart_id());
        map.put("product_count", mDatas.get(index).getProduct_count());
        mPresenter.calculatorShopCartItem(map, index);
    }

    /**
     * Empty count or status values are left out of the map, so only given fields are sent; the
     * reply arrives in showShopCartModifyResult.
     */
    private void modifyShopCart(String cartId, String productCount, String select_status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cart_id", cartId);
        if (!TextUtils.isEmpty(productCount)) {
            map.put("product_count", productCount);
        }
        if (!TextUtils.isEmpty(select_status)) {
            map.put("select_status", select_status);
        }

        mPresenter.modifyShopCart(map);
    }

    @Override
    public void showShopCartList(ShopCartContent obj) {
        Log.d(TAG, "showShopCartList: ===="+new Gson().toJson(obj));

        // Code "0" marks success: the list is replaced in place, the adapter redraws, and the
        // server's total is shown; any other code only shows the server's message.
        if (obj.getContent().getCode().equals("0")) {

            mDatas.clear();
            mDatas.addAll(obj.getContent().getList());
            mAdapter.notifyDataSetChanged();
            mMoneyCountTv.setText(obj.getContent().getTotalOrderPrice());
        } else {
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }

    }

    @Override
    public void showShopCartModifyResult(Common obj) {

        // On a successful save the checkout button is re-enabled and the whole-cart total is
        // requested with "1" and "", whose reply lands in showShopCartCaculator. On failure the
        // button is greyed, relabelled and made unclickable.
        if (obj.getContent().getCode().equals("0")) {

            mCaculeTv.setClickable(true);
            mCaculeTv.setBackgroundColor(getResources().getColor(R.color.state));
            mPresenter.queryShopCartCalcultor("1", "");
        } else {
            mCaculeTv.setBackgroundColor(getResources().getColor(R.color.bg));
            mCaculeTv.setText("暂时无法购买");
            mCaculeTv.setClickable(false);
        }
    }

    @Override
    public void showShopCartCaculator(ShopCartCalculatorContent obj) {
        if (obj.getContent().getCode().equals("0")) {
            mMoneyCountTv.setText(obj.getContent().getProductOrder().getOrder_price());

            mCaculeTv.setClickable(true);
            mCaculeTv.setBackgroundColor(getResources().getColor(R.color.state));
            // The button text becomes the selected-row count here; the failure branch replaces it
            // with the "cannot buy" label instead.
            countNumber();
        } else {
            //服务器未通过时  文本框改为暂无法购买，设置不可点击
            mCaculeTv.setBackgroundColor(getResources().getColor(R.color.bg));
            mCaculeTv.setText("暂时无法购买");
            mCaculeTv.setClickable(false);
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }

    }

    @Override
    public void showShopCartCaculatorItem(ShopCartCalculatorItemContent obj, int index) {
        // index here is the position sent with the request, not the field, so the reply still
        // refers to the row that asked even if the user has touched another row since.
        if (obj.getContent().getCode().equals("0")) {
            isCanChangeStatus = true;
            modifyShopCart(mDatas.get(index).getCart_id(),
                    mDatas.get(index).getProduct_count(),
                    mDatas.get(index).getSelect_status());
        } else {
            Log.d(TAG, "showShopCartCaculatorItem: 1111111111");

            // When the server rejects the row, it is deselected in both the model and its checkbox
            // and checkout is disabled. No save request is sent, so the server keeps the row's
            // earlier state.
            isCanChangeStatus = false;
            mDatas.get(index).setSelect_status("0");
            CheckBox checkBox = (CheckBox) mAdapter.getViewByPosition(index, R.id.cb1);
            checkBox.setChecked(false);

            mCaculeTv.setBackgroundColor(getResources().getColor(R.color.bg));
            mCaculeTv.setText("暂时无法购买");
            mCaculeTv.setClickable(false);
            ToastUtil.ShortToast(this, obj.getContent().getInfo());
        }
    }

    /**
     * Position of the row whose delete request is pending; set in onItemClick and read back in
     * showDeleteResult.
     */
    int deletePos=-1;

    @Override
    public void showDeleteResult(Common common) {
        if (common.getContent().getCode().equals("0")) {

            // Removal is by position, and the total is then re-queried so the amount and button
            // reflect the shorter list.
            mDatas.remove(deletePos);
            mAdapter.notifyDataSetChanged();
            mPresenter.queryShopCartCalcultor("1", "");
        } else {
            ToastUtil.ShortToast(this, common.getContent().getInfo());
        }
    }

    /**
     * Counts rows whose select_status is "1"; for statuses "1", "0", "1" the button reads
     * "去结算(2)".
     */
    private void countNumber() {
        int count = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getSelect_status().equals("1")) {
                count += 1;
            }
        }
        mCaculeTv.setText("去结算(" + count + ")");

    }

    //点击删除时删除
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // The menu is closed and the position stored before the request, so showDeleteResult knows
        // which row to drop once the server confirms.
        menuBridge.closeMenu();
        Log.d(TAG, "onItemClick: =="+adapterPosition);
        deletePos=adapterPosition;
        mPresenter.deleteShopCartItem(mDatas.get(deletePos).getCart_id());
    }
}
