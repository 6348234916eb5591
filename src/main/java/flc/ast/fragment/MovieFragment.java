/*
 * Fetches one page of tagged resource lists through StkApi and shows them in a RecyclerView
 * through MovieAdapter. A single click callback serves several adapters and tells them apart by
 * class. MovieAdapter's More icon opens MovieListActivity for that entry, while rows from
 * ComedyChildAdapter, ActionChildAdapter or OtherChildAdapter open the item's read URL in
 * BaseWebviewActivity.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import bdance.dg.xiangce.R;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.MovieListActivity;
import flc.ast.adapter.ActionChildAdapter;
import flc.ast.adapter.ComedyChildAdapter;
import flc.ast.adapter.MovieAdapter;
import flc.ast.adapter.OtherChildAdapter;
import flc.ast.databinding.FragmentMovieBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class MovieFragment extends BaseNoModelFragment<FragmentMovieBinding> {
    private MovieAdapter mMovieAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5Layout);
        mDataBinding.rvMovie.setLayoutManager(new LinearLayoutManager(mContext));
        mMovieAdapter = new MovieAdapter();
        mDataBinding.rvMovie.setAdapter(mMovieAdapter);
        // Only the More icon is registered as a child click. onItemClickCallback ignores any other
        // view coming from MovieAdapter.
        mMovieAdapter.addChildClickViewIds(R.id.ivMovieMore);
        mMovieAdapter.setOnItemClickListener(this);
        mMovieAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        StkApi.getChildTagResourceList("https://api.example/resource/getChildTagListWithResource/8xlBJDP9J0x",
                StkApi.createParamMap(1, 6), new ResultCallback() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable Object data) {
                List list = (List) data;
                if (success) {
                    mMovieAdapter.setList(list);
                } else {
                    ToastUtils.showShort(errMsg);
                }
            }
        });
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_movie;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The instanceof chain picks the branch by adapter class, so each child adapter reads its
        // own item type at the given position.
        if (adapter instanceof MovieAdapter){
            switch (view.getId()) {
                case R.id.ivMovieMore:
                    // The title and hash id are passed through static fields set before
                    // startActivity, so MovieListActivity reads the entry that was tapped.
                    MovieListActivity.movieListTitle= mMovieAdapter.getItem(position).getAlias();
                    MovieListActivity.movieListHashId= mMovieAdapter.getItem(position).getHashid();
                    startActivity(new Intent(mContext, MovieListActivity.class));
                    break;
            }
        }else if (adapter instanceof ComedyChildAdapter){
            ComedyChildAdapter comedyChildAdapter=(ComedyChildAdapter)adapter;
            // The item's read URL opens in a web view, with the item name as the title. The next
            // two branches do the same for their own adapters.
            BaseWebviewActivity.open(mContext,comedyChildAdapter.getItem(position).getRead_url(),comedyChildAdapter.getItem(position).getName());
        }else if (adapter instanceof ActionChildAdapter){
            ActionChildAdapter actionChildAdapter=(ActionChildAdapter)adapter;
            BaseWebviewActivity.open(mContext,actionChildAdapter.getItem(position).getRead_url(),actionChildAdapter.getItem(position).getName());
        }else if (adapter instanceof OtherChildAdapter){
            OtherChildAdapter otherChildAdapter=(OtherChildAdapter)adapter;
            BaseWebviewActivity.open(mContext,otherChildAdapter.getItem(position).getRead_url(),otherChildAdapter.getItem(position).getName());
        }
    }
}
