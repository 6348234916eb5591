/*
 * Shows a paged list of resources for one tag, fetched from a remote endpoint, with
 * pull-to-refresh and load-more. Callers set the static movieListHashId and movieListTitle before
 * starting the screen. initView sets up the offline message, the title, the back button and the
 * list adapter. initData attaches the refresh header and footer and starts an automatic refresh.
 * Its listener resets or advances the page and calls getMovieListData, whose callback replaces the
 * list for page 1 and appends later pages. Tapping a row opens that item's read URL in a web view.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import bdance.dg.xiangce.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.OtherChildAdapter;
import flc.ast.databinding.ActivityMovieListBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.device.NetUtil;

public class MovieListActivity extends BaseAc<ActivityMovieListBinding> {

    /**
     * Static and shared by every instance: the hash id is appended to the request path and the
     * title is shown in the header, so both must be set before the activity starts.
     */
    public static String movieListHashId;
    public static String movieListTitle;
    private OtherChildAdapter movieListAdapter;
    /**
     * 1-based page number: refresh sets it to 1, load more increments it, and a failed later page
     * decrements it back.
     */
    private int page = 1;
    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore, so the indicator closes
     * after 200 ms whether or not the request has answered.
     */
    private final int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_movie_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Connectivity is checked only once here; when offline the refresh layout is hidden and
        // the message shown instead.
        if (!NetUtil.isNetworkConnected(mContext)) {
            mDataBinding.tvMovieListNoNetwork.setVisibility(View.VISIBLE);
            mDataBinding.srlMovieList.setVisibility(View.GONE);
        } else {
            mDataBinding.tvMovieListNoNetwork.setVisibility(View.GONE);
            mDataBinding.srlMovieList.setVisibility(View.VISIBLE);
        }

        mDataBinding.tvMovieListTitle.setText(movieListTitle);
        mDataBinding.ivMovieListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.rvMovieList.setLayoutManager(new LinearLayoutManager(mContext));
        movieListAdapter = new OtherChildAdapter();
        mDataBinding.rvMovieList.setAdapter(movieListAdapter);
        movieListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        SmartRefreshLayout refreshLayout = mDataBinding.srlMovieList;
        // start an automatic refresh, delayed while the layout is not attached yet
        refreshLayout.autoRefresh();
        mDataBinding.srlMovieList.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.srlMovieList.setRefreshFooter(new ClassicsFooter(mContext));
        // one listener handles both refresh and load more
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                page++;
                getMovieListData();
                mDataBinding.srlMovieList.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                page = 1;
                getMovieListData();
                // Marks the refresh as successful and leaves "no more data" off, so load more
                // stays available.
                mDataBinding.srlMovieList.finishRefresh(refreshTime, true, false);
            }
        });
    }

    private void getMovieListData() {
        // Asks for the current page with a page size of 10.
        StkApi.getTagResourceList(new StringBuilder("https://resource-api.example/resource/getTagResourceList/").append(movieListHashId).toString(), StkApi.createParamMap(page, 10), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                List movieContentList = (List) obj;
                if (success) {
                    // Page 1 replaces the list; any later page appends, e.g. after two load-mores
                    // page is 3 and items 21 to 30 are added to the end.
                    if (page == 1) {
                        movieListAdapter.setList(movieContentList);
                    } else {
                        movieListAdapter.addData(movieContentList);
                    }
                } else {
                    // A failed page is asked for again on the next load more.
                    if (page > 1) page--;
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped item's read_url, with the item's name as the page title.
        BaseWebviewActivity.open(mContext, movieListAdapter.getItem(position).getRead_url(), movieListAdapter.getItem(position).getName());
    }

}
