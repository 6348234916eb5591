/*
 * Builds a sectioned page in which each StkChildResourceBean becomes a row, titled with its alias,
 * that holds its resources in a nested RecyclerView. MovieItemProvider picks the nested layout and
 * the child adapter from the alias. It also passes the outer adapter's item click listener to the
 * child, so taps on nested items reach the same handler.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bdance.dg.xiangce.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkChildResourceBean;

public class MovieAdapter extends StkProviderMultiAdapter<StkChildResourceBean> {
    public MovieAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MovieItemProvider());
    }

    public class MovieItemProvider extends BaseItemProvider {

        @Override
        public int getLayoutId() {
            return R.layout.item_movie;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            StkChildResourceBean item = (StkChildResourceBean) o;
            baseViewHolder.setText(R.id.tvMovieName, item.getAlias());

            RecyclerView recyclerView = baseViewHolder.getView(R.id.rvMovieChild);
            // The alias picks the child layout: the first value compared gives a two-column grid
            // of ComedyChildAdapter, the second a horizontal list of ActionChildAdapter, and any
            // other alias a vertical list of OtherChildAdapter. getAlias must not be null, because
            // equals is called on it.
            if (item.getAlias().equals("最新推荐")) {
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                ComedyChildAdapter adapter = new ComedyChildAdapter();
                recyclerView.setAdapter(adapter);
                // Each bind builds a new layout manager and adapter, so a recycled row never keeps
                // the previous section's items.
                adapter.setNewInstance(item.getResource());
                // The listener is read at bind time and receives the child adapter plus the
                // position within that section. Rows bound before a listener is set keep whatever
                // listener was set then.
                adapter.setOnItemClickListener(MovieAdapter.this.getOnItemClickListener());
            } else if (item.getAlias().equals("热榜推荐")) {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                ActionChildAdapter adapter = new ActionChildAdapter();
                recyclerView.setAdapter(adapter);
                adapter.setNewInstance(item.getResource());
                adapter.setOnItemClickListener(MovieAdapter.this.getOnItemClickListener());
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                OtherChildAdapter adapter = new OtherChildAdapter();
                recyclerView.setAdapter(adapter);
                adapter.setNewInstance(item.getResource());
                adapter.setOnItemClickListener(MovieAdapter.this.getOnItemClickListener());
            }

        }
    }
}
