/*
 * Drives a product search screen with two panels: a grid of earlier keywords stored in SQLite, and
 * a paged product list fetched through a presenter that calls back into showShopProductList.
 * initView loads the history, sets up both lists, reads from the launching Intent whether the
 * search may be limited to one shop, and runs a first search with any keyword passed in.
 * searchProduct, the radio group and the load-more listener all send queries built from shopId,
 * currentPage and the edit text. The response handler uses currentPage and loadMore to decide
 * whether to replace or append rows and whether more pages may be requested. Emptying the text box
 * or closing the search view switches back to the history panel.
 */
package com.qualenor.zdbplatform.ui.activity.new20;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.adapter.CropBindProductAdapter;
import com.qualenor.zdbplatform.adapter.SearchHistoryAdapter;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.base.BaseActivity;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductItem;
import com.qualenor.zdbplatform.bean.cropbindproduct.CropBindProductList;
import com.qualenor.zdbplatform.contract.SearchProductContract;
import com.qualenor.zdbplatform.presenter.SearchProductPresenter;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerProductDetailActivity;
import com.qualenor.zdbplatform.ui.view.PriceUpDownView;
import com.qualenor.zdbplatform.ui.view.RecycleViewDivider;
import com.qualenor.zdbplatform.utils.SearchHistorySQLiteHelper;
import com.qualenor.zdbplatform.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchProductActivity extends BaseActivity implements SearchProductContract.View {
    private static String TAG = SearchProductActivity.class.getSimpleName();
    @BindView(R.id.tv_search)
    TextView mSearchTv;
    @BindView(R.id.search)
    SearchView mSearchView;
    @BindView(R.id.rcl_history)
    RecyclerView mSeachHistoryRecyclerView;
    @BindView(R.id.iv_delete)
    ImageView mDeleteIv;
    @BindView(R.id.priceview)
    PriceUpDownView mPriceUpDownView;
    @BindView(R.id.iv_back)
    ImageView mBackIv;
    @BindView(R.id.ll_history_search)
    LinearLayout mTopLL;
    @BindView(R.id.ll_product)
    LinearLayout mSortLL;
    @BindView(R.id.rcl_product)
    RecyclerView mProductRcl;
    @BindView(R.id.et_search)
    EditText mEditText;
    @BindView(R.id.rg)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_zhiying)
    RadioButton mRadioButton;


    SearchHistorySQLiteHelper mSQLiteHelper;

    SearchHistoryAdapter mAdapter;
    /**
     * Keywords shown by mAdapter; it is the same list object the adapter was given, so it is
     * cleared and refilled in place and then followed by notifyDataSetChanged.
     */
    List<String> mSearchWorkDatas = new ArrayList<>();
    TextView mSearchContentTv;

    SearchProductContract.Presenter mPresenter;
    HashMap<String, Object> mParamsMap = new HashMap<>();

    /**
     * Set by showShopProductList: true while the last loaded page is below the server's total page
     * count; the load-more listener reads it to choose between fetching and ending.
     */
    boolean loadMore = false;
    /**
     * Page of the most recent request, starting at 1; each fresh search or shop switch resets it,
     * and only the load-more listener increments it.
     */
    int currentPage = 1;

    CropBindProductAdapter mBindProductAdapter;

    /**
     * Shop filter sent with every query: empty means no shop restriction, otherwise it holds the
     * "shopid" extra from the Intent.
     */
    String shopId = "";
    List<CropBindProductItem> mBindProductDatas = new ArrayList<>();


    @Override
    protected int initLayout() {
        return R.layout.activity_search_product;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SearchProductPresenter(this);
    }

    @Override
    protected void initView() {
        // The helper must exist before queryHistory runs, since that method reads its cursor.
        mSQLiteHelper = new SearchHistorySQLiteHelper(this);
        mSearchWorkDatas.addAll(queryHistory());
        Log.d(TAG, "initView: ----" + mSearchWorkDatas.size());
        mSeachHistoryRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new SearchHistoryAdapter(R.layout.item_search_history, mSearchWorkDatas);
        mAdapter.bindToRecyclerView(mSeachHistoryRecyclerView);

        // search_src_text is the text field inside the SearchView; it is restyled here to 14sp and
        // centered vertically.
        mSearchContentTv = mSearchView.findViewById(R.id.search_src_text);
        mSearchContentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mSearchContentTv.setGravity(Gravity.CENTER_VERTICAL);

        mParamsMap.put("city_id", MoveHelper.getInstance().getCityId());


        mProductRcl.setLayoutManager(new LinearLayoutManager(this));
        mProductRcl.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 10, Color.parseColor("#f2f2f2")));


        // The Intent must carry a "type" extra, because a null here throws. Type "2" hides the
        // shop switch and searches all products; any other value shows the switch with the in-shop
        // option checked.
        if (getIntent().getStringExtra("type").equals("2")) {
            mRadioGroup.setVisibility(View.GONE);
            shopId = "";
        } else {
            mRadioGroup.setVisibility(View.VISIBLE);
            shopId = getIntent().getStringExtra("shopid");
            Log.d(TAG, "initView: ==" + getIntent().getStringExtra("shopid"));
            mRadioButton.setText("搜索" + getIntent().getStringExtra("shopname") + "店内商品");
            mRadioButton.setChecked(true);
        }


        // The passed keyword becomes the query for the searchProduct call at the end of this
        // method.
        mEditText.setText(getIntent().getStringExtra("keyword"));


        mBindProductAdapter = new CropBindProductAdapter(R.layout.item_new_indexproduct_bottom_copy, mBindProductDatas);
        mProductRcl.setLayoutManager(new LinearLayoutManager(this));
        mProductRcl.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 25, Color.parseColor("#f2f2f2")));

        mBindProductAdapter.bindToRecyclerView(mProductRcl);
        // The adapter shows this layout whenever the product list has no rows.
        mBindProductAdapter.setEmptyView(R.layout.empty_view);

        searchProduct();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initClick() {
        mSearchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchProduct();
            }
        });

        mSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchView.setIconified(true);
            }
        });

        mDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history first, then the in-memory copy, then refreshes the
                // grid, so the database and the screen stay in step.
                mSQLiteHelper.deleteAll();
                mSearchWorkDatas.clear();
                mAdapter.notifyDataSetChanged();
            }
        });

        mPriceUpDownView.setCallback(new PriceUpDownView.Callback() {
            @Override
            public void getStatus(boolean isUp) {
                Log.d(TAG, "getStatus: ---" + isUp);
            }
        });

        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSearchView.setIconified(false);
                // Passing false sets the text without submitting it; the keyword is also copied
                // into mEditText because searchProduct reads that field, not the SearchView.
                mSearchView.setQuery(mSearchWorkDatas.get(position), false);
                mEditText.setText(mSearchWorkDatas.get(position));
            }
        });

        mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                mTopLL.setVisibility(View.VISIBLE);
                mSortLL.setVisibility(View.GONE);
                mProductRcl.setVisibility(View.GONE);
                // Returning false lets the SearchView carry out its own default close handling as
                // well.
                return false;
            }
        });


        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box hides the results and sort bar and brings back the history
                // panel; non-empty text changes nothing until a search starts.
                if (TextUtils.isEmpty(s)) {
                    mTopLL.setVisibility(View.VISIBLE);
                    mSortLL.setVisibility(View.GONE);
                    mProductRcl.setVisibility(View.GONE);
                }
            }
        });


        mBindProductAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with totalPage 3, after page 1 loadMore is true, so this request asks
                // for page 2; after page 3 loadMore is false, and the next request marks the list
                // as fully loaded instead of fetching.
                if (loadMore) {
                    currentPage++;
                    mParamsMap.put("currentPage", currentPage);
                    mPresenter.queryShopProductList(shopId, "" + currentPage,
                            mEditText.getText().toString());
                } else {

                    mBindProductAdapter.loadMoreEnd();
                }
            }
        }, mProductRcl);

        mBindProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mBindProductDatas, the list the adapter shares, so the clicked
                // row's product id and cover image are passed to the detail screen.
                startActivity(new Intent(SearchProductActivity.this, PartnerProductDetailActivity.class)
                        .putExtra("productid", mBindProductDatas.get(position).getProduct_id())
                        .putExtra("img_url", mBindProductDatas.get(position).getProduct_cover_image()));
            }
        });

        /**
         * 切换店铺搜索
         */
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_shop: {
                        shopId = "";
                        break;
                    }
                    case R.id.rb_zhiying: {
                        shopId = getIntent().getStringExtra("shopid");
                        break;
                    }
                }
                // Switching scope restarts from page 1, so the response replaces the rows instead
                // of appending to them.
                currentPage = 1;
                mPresenter.queryShopProductList(shopId, "" + currentPage,
                        mEditText.getText().toString());
                Log.d(TAG, "onCheckedChanged: ===" + shopId);
            }
        });


    }


    public void searchProduct() {
        // Only a non-empty keyword not already in the history is saved; the grid is then rebuilt
        // from the database.
        if (!TextUtils.isEmpty(mEditText.getText().toString()) && !mSearchWorkDatas.contains(mEditText.getText().toString())) {
            mSQLiteHelper.insert(mEditText.getText().toString());
            mSearchWorkDatas.clear();
            mSearchWorkDatas.addAll(queryHistory());
            mAdapter.notifyDataSetChanged();
        }
        mTopLL.setVisibility(View.GONE);
        mSortLL.setVisibility(View.VISIBLE);
        currentPage = 1;
        mParamsMap.put("currentPage", currentPage);
        // With an empty box the hint goes into mParamsMap, but the presenter call below still
        // receives the raw edit text, so the keyword is sent as an empty string.
        if (TextUtils.isEmpty(mEditText.getText())) {
            mParamsMap.put("product_name", mEditText.getHint().toString());
        } else {
            mParamsMap.put("product_name", mEditText.getText().toString());
        }
        Log.d(TAG, "searchProduct: ==" + shopId);
        mPresenter.queryShopProductList(shopId, "" + currentPage, mEditText.getText().toString());
        mProductRcl.setVisibility(View.VISIBLE);
    }


    public List<String> queryHistory() {
        List<String> list = new ArrayList<>();
        Cursor mCursor = mSQLiteHelper.queryAll();

        // Rows are appended straight to mSearchWorkDatas while the returned list stays empty, so
        // callers receive the history through that field, not through the return value.
        while (mCursor.moveToNext()) {
            mSearchWorkDatas.add(mCursor.getString(mCursor.getColumnIndex("SearchWord")));
        }
        mCursor.close();


        return list;
    }

    @Override
    public void showShopProductList(CropBindProductList obj) {
        // Code "0" means success; any other code shows the server's info text as a toast and
        // leaves the list unchanged.
        if (obj.getCode().equals("0")) {
            String totalPage = obj.getPageInfo().getTotalPage();
            // totalPage arrives as a string; a non-numeric value would make parseInt throw here.
            int p = Integer.parseInt(totalPage);
            // Both branches finish the current load-more cycle; only loadMore differs, and it is
            // read on the next load-more request.
            if (currentPage < p) {
                loadMore = true;
                mBindProductAdapter.loadMoreComplete();
            } else {
                loadMore = false;
                mBindProductAdapter.loadMoreComplete();
            }

            // Page 1 replaces all rows, as after a new search or shop switch; later pages are
            // appended through the adapter, which adds them to the shared list.
            if (currentPage == 1) {
                mBindProductDatas.clear();
                mBindProductDatas.addAll(obj.getList());
                mBindProductAdapter.notifyDataSetChanged();
            } else {
                mBindProductAdapter.addData(obj.getList());
                mBindProductAdapter.notifyLoadMoreToLoading();
            }
        } else

        {
            ToastUtil.ShortToast(this, obj.getInfo());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unsubscribe();
    }
}
