/*
 * Shows a shop's products in two tabs backed by fragments, above a paged product list whose rows
 * can be put on or taken off the shelf, repriced, or opened for editing. Each resume resets to
 * page 1 and asks the presenter for the list. The presenter answers through showProductList, which
 * replaces or appends mDatas, and through showModifyShelfResult after a shelf change. Between the
 * click, the dialog and the result callback, the shelf flow keeps its row in index and its
 * requested status in params, so those fields must not change while a request is pending. mParams
 * carries the page number into every query.
 */
package com.qualenor.zdbplatform.ui.shop.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.MyFragmentPagerAdapter;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.common.Common;
import com.qualenor.zdbplatform.ui.activity.new20.ModifyShopProductActivity;
import com.qualenor.zdbplatform.ui.dialog.ModifyParamsPriceDialog;
import com.qualenor.zdbplatform.ui.dialog.ShopProductOnShelfStatusDialog;
import com.qualenor.zdbplatform.ui.shop.adapter.ShopProductStateAdapter;
import com.qualenor.zdbplatform.ui.shop.bean.shopProduct.ShopProductContent;
import com.qualenor.zdbplatform.ui.shop.bean.shopProduct.ShopProductItem;
import com.qualenor.zdbplatform.ui.shop.contract.ShopProductContract;
import com.qualenor.zdbplatform.ui.shop.fragment.shop_product.ShopProductStorageFragment;
import com.qualenor.zdbplatform.ui.shop.fragment.shop_product.ShopSaleingFragment;
import com.qualenor.zdbplatform.ui.shop.presenter.ShopProductPresenter;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.ui.view.TitleBar;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 入住商家的商品管理   ---   出售中 仓库中  (入驻商商品管理)
 */
public class ShopProductActivity extends BaseActivity implements ShopProductContract.View {

    /**
     * These fields are filled by ShopProductActivity$$ViewBinder, so they stay null until binding
     * and are nulled again on unbind.
     */
    @BindView(R.id.titler_shop_product)
    TitleBar mTitleBar;
    @BindView(R.id.tl_shop_product)
    TabLayout mTabLayout;
    @BindView(R.id.vp_shop_product)
    ViewPager mViewPager;
    @BindView(R.id.et_product_name)
    EditText mEditText;   //搜索框
    @BindView(R.id.rcl_shopproduct)
    RecyclerView mRecyclerView;

    //入住商商品管理
    ShopProductContract.Presenter mPresenter;



    //顶部 表头
    private List<String> mTitle = new ArrayList<>();
    //相应fragment
    private List<Fragment> mFragment = new ArrayList<>();
    //viewpager的Adapter
    MyFragmentPagerAdapter mAdapter;
    //上架下架 商品状态
    ShopProductStateAdapter mProductStateAdapter;
    //请求后返回  商品列表结果
    List<ShopProductItem> mDatas = new ArrayList<>();
    //判断加载更多标记
    boolean loadMore = false;
    //第几页数据
    int currentpage = 1;
    //列表请求参数
    HashMap<String, Object> mParams = new HashMap<>();
    //进行上下架操作的 参考位置
    int index = -1;
    /**
     * The status the pending shelf change asks for. It is set in onChange and read by both dialog
     * callbacks and by showModifyShelfResult.
     */
    String params = "";


    @Override
    protected int initLayout() {
        return R.layout.activity_shop_product;
    }

    @Override
    protected void initPresenter() {
        // The presenter is given this view so it can call showProductList and
        // showModifyShelfResult back.
        mPresenter = new ShopProductPresenter(this);
    }

    public EditText getEditText() {
        return mEditText;
    }

    @Override
    protected void initView() {
        // The adapter shares the mDatas list, so clearing or filling mDatas and then notifying the
        // adapter refreshes the rows.
        mProductStateAdapter = new ShopProductStateAdapter(R.layout.item_shop_product_state, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.bg)));
        mProductStateAdapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void initData() {
        mTitle.add("出售中");
        mTitle.add("仓库中");
        mFragment.add(new ShopSaleingFragment());
        mFragment.add(new ShopProductStorageFragment());
        // Titles and fragments are paired by position: 出售中 maps to ShopSaleingFragment and 仓库中
        // maps to ShopProductStorageFragment.
        mAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mTitle, mFragment);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mAdapter); //给Tabs设置适配器
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen fetches page 1 again, so the response replaces mDatas instead
        // of being appended to it.
        currentpage = 1;
        mParams.put("currentPage", currentpage);
        mPresenter.queryProductList(mParams);
    }

    @Override
    protected void initClick() {

        mTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //搜索框
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: it hides the keyboard and logs
                // the typed text. Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideInput(ShopProductActivity.this);
                    Log.d("TAG", "onEditorAction: ----" + v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        //加载更多的操作
        mProductStateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // loadMore is set by showProductList. For example, with totalPage 3, requests go
                // out for pages 2 and 3, and the next scroll calls loadMoreEnd, which puts the
                // footer in its end state.
                if (loadMore) {
                    currentpage++;
                    mParams.put("currentPage", currentpage);
                    mPresenter.queryProductList(mParams);
                } else {
                    mProductStateAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
        //上下架的点击
        mProductStateAdapter.setListener(new ShopProductStateAdapter.onShelfStatusChangeListener() {

            @Override
            public void onChange(final int pos) {
                // The tapped row is kept in index because the dialog callbacks and
                // showModifyShelfResult run later and read it from there.
                index = pos;
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("是否要将");
                stringBuilder.append(mDatas.get(pos).getProduct().getProduct_name());

                // Both the prompt and params ask for the opposite of the current status: onshelf
                // "1" yields params "2", and any other value yields "1".
                if (mDatas.get(pos).getProduct().getProduct_onshelf().equals("1")) {
                    //上架商品 是否更改
                    stringBuilder.append("下架?");
                    params = "2";   //  1:上架   2:下架
                } else {
                    //下架商品 是否更改
                    stringBuilder.append("上架?");
                    params = "1";
                }
                ShopProductOnShelfStatusDialog dialog = new ShopProductOnShelfStatusDialog();
                dialog.setContent(stringBuilder.toString());
                dialog.setShelfButtonClick(new ShopProductOnShelfStatusDialog.onShelfButtonClick() {
                    @Override
                    public void onSubmit() {
                        Log.d("TAG", "onSubmit: ===" + mDatas.get(index).getProduct().getProduct_id() + "\n" + params);
                        // Only confirmation sends the request; the row itself is updated in
                        // showModifyShelfResult once the presenter answers.
                        mPresenter.modifyShelfProduct(mDatas.get(index).getProduct().getProduct_id(), params);
                    }
                });
                dialog.setOnCancleListener(new ShopProductOnShelfStatusDialog.onCancleListener() {
                    @Override
                    public void onCancle() {
                        // Cancelling writes back the status opposite to params and redraws the
                        // rows; for example, params "2" sets onshelf to "1".
                        if (params.equals("1")) {
                            mDatas.get(index).getProduct().setProduct_onshelf("2");
                        } else {
                            mDatas.get(index).getProduct().setProduct_onshelf("1");
                        }
                        mProductStateAdapter.notifyDataSetChanged();
                    }
                });
                dialog.show(getSupportFragmentManager(), "dialog");
            }

        });

        //修改价格的操作
        mProductStateAdapter.setOnModifyPriceListener(new ShopProductStateAdapter.onModifyPriceListener() {
            @Override
            public void modifyPrice(final int pos, final int childIndex) {
                Log.d("TAG", "modifyPrice: ===" + pos + "\n" + childIndex);
                ModifyParamsPriceDialog dialog = new ModifyParamsPriceDialog();
                // The dialog is prefilled from the spec at childIndex of the product at pos: its
                // name, activity price, original price, extend_eight as storage, and params_id.
                dialog.setParamsName(mDatas.get(pos).getProductParams().get(childIndex).getParams_name());
                dialog.setPrice(mDatas.get(pos).getProductParams().get(childIndex).getActivity_price());
                dialog.setPriceOrigan(mDatas.get(pos).getProductParams().get(childIndex).getOriginal_price());
                dialog.setStorage(mDatas.get(pos).getProductParams().get(childIndex).getExtend_eight());
                dialog.setParamsId(mDatas.get(pos).getProductParams().get(childIndex).getParams_id());
                dialog.setOnSuccessListener(new ModifyParamsPriceDialog.onSuccessListener() {
                    @Override
                    public void success() {
                        // After a successful price change the list reloads from page 1, so
                        // showProductList replaces mDatas with fresh rows.
                        currentpage = 1;
                        mParams.put("currentPage", currentpage);
                        mPresenter.queryProductList(mParams);
                    }
                });
                dialog.show(getSupportFragmentManager(), "modify");
            }
        });

        //item的点击事件
        mProductStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShopProductActivity.this, ModifyShopProductActivity.class);
                // The editor receives the product's fields as separate extras, keyed by name.
                intent.putExtra("id",mDatas.get(position).getProduct().getProduct_id());
                intent.putExtra("product_cover_image",mDatas.get(position).getProduct().getProduct_cover_image());
                intent.putExtra("extend_two",mDatas.get(position).getProduct().getExtend_two());
                intent.putExtra("extend_one",mDatas.get(position).getProduct().getExtend_one());
                intent.putExtra("extend_seven",mDatas.get(position).getProduct().getExtend_seven());
                intent.putExtra("extend_eight",mDatas.get(position).getProduct().getExtend_eight());
                intent.putExtra("product_detail_img",mDatas.get(position).getProduct_detail_img());

                // If any video getter throws, all three video extras are overwritten with empty
                // strings, so the editor still receives every key.
                try {
                    intent.putExtra("video_cover", mDatas.get(position).getVideo_cover_image_url());
                    intent.putExtra("video_url", mDatas.get(position).getVideo_url());
                    intent.putExtra("videoId", mDatas.get(position).getVideo_id());
                } catch (Exception e) {
                    intent.putExtra("video_cover", "");
                    intent.putExtra("video_url", "");
                    intent.putExtra("videoId", "");
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void showProductList(ShopProductContent productContent) {
        // Code "0" marks success. Any other code shows the server's info text as a toast and
        // leaves the list untouched.
        if (productContent.getContent().getCode().equals("0")) {
            List<ShopProductItem> orderInfos = productContent.getContent().getList();
            String totalPage = productContent.getContent().getPageInfo().getTotalPage();
            // totalPage arrives as a string; a non-numeric value makes parseInt throw
            // NumberFormatException.
            int pageCount = Integer.parseInt(totalPage);
            // More pages remain only while currentpage is below the total. For example, page 2 of
            // 2 sets loadMore to false, so the next load-more request ends the footer.
            if (currentpage < pageCount) {
                loadMore = true;
                mProductStateAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mProductStateAdapter.loadMoreComplete();
            }
            // Page 1 replaces the whole list, which covers reloads from onResume and after a price
            // change; later pages are appended through addData.
            if (currentpage == 1) {
                mDatas.clear();
                mDatas.addAll(orderInfos);
                mProductStateAdapter.notifyDataSetChanged();
            } else {
                mProductStateAdapter.addData(orderInfos);
                mProductStateAdapter.notifyLoadMoreToLoading();
            }
        } else {
            ToastUtil.ShortToast(this, productContent.getContent().getInfo());
        }
    }

    @Override
    public void showModifyShelfResult(Common common, String status) {
        // index and params still hold the row and status chosen in onChange. On success the
        // requested status is stored, so params "1" sets onshelf to "1".
        if (common.getContent().getCode().equals("0")) {
            mDatas.get(index).getProduct().setProduct_onshelf(params);
            mProductStateAdapter.notifyDataSetChanged();
        } else {
            // On failure the row gets the status opposite to params, the same value the dialog's
            // cancel path writes, and is then redrawn.
            if (params.equals("1")) {
                mDatas.get(index).getProduct().setProduct_onshelf("2");
            } else {
                mDatas.get(index).getProduct().setProduct_onshelf("1");
            }
            mProductStateAdapter.notifyDataSetChanged();
        }
    }
}
