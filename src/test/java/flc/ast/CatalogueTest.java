/*
 * Drives the catalogue from the main screen's movie tab against the resource server that
 * AppTestBase starts. It checks each group's title, child count and layout, and that tapping a
 * child starts BaseWebviewActivity with the child's page url and title. MovieListActivity takes
 * its title and hash id from static fields, so tests set these before building it. Results arrive
 * from other threads, so counts and toasts are polled with waitFor.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import flc.ast.activity.MainActivity;
import flc.ast.activity.MovieListActivity;
import flc.ast.adapter.ActionAdapter;
import flc.ast.adapter.ComedyAdapter;
import flc.ast.adapter.OtherAdapter;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

import bdance.dg.xiangce.R;

/** The catalogue tab, its groups, one group's paged list and the pages they open. */
public class CatalogueTest extends AppTestBase {

    /**
     * Builds the url a child should open, for example the host plus "/page/r202"; the host is the
     * property that startServer sets before any test runs.
     */
    private static String page(String id) {
        return System.getProperty("stk.api.host") + "/page/" + id;
    }

    /** Runs the main clock on, for the refresh layout's delays and animations. */
    private static void settle() {
        // Advances only the simulated clock, not real time, so results coming back from the
        // network thread still need waitFor afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls check two different
     * starts; if nothing was started, the next line fails with a NullPointerException rather than
     * an assertion message.
     */
    private static void assertOpened(Activity from, String url, String title) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    /**
     * The statics are set before the activity is built so the screen finds them when it is set up
     * and loads its items.
     */
    private static MovieListActivity list(String title, String hashId) {
        MovieListActivity.movieListTitle = title;
        MovieListActivity.movieListHashId = hashId;
        MovieListActivity list = Robolectric.buildActivity(MovieListActivity.class).setup().get();
        settle();
        return list;
    }

    @Test
    public void catalogueShowsGroupsOpensPagesAndTheFullList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvMainMovie).performClick();
        idle();
        RecyclerView groups = main.findViewById(R.id.rvMovie);
        waitFor(() -> groups.getAdapter().getItemCount() == 3);
        // Each row holds the group title, the id of the child at position 1 and that child's
        // title, because the loop taps the second child of each group.
        String[][] expected = {{"最新推荐", "r202", "午夜列车"}, {"热榜推荐", "r302", "深海救援"}, {"猜你喜欢", "r402", "外卖小哥的奇妙一天"}};
        for (int i = 0; i < 3; i++) {
            View group = item(groups, i);
            assertEquals(expected[i][0], ((TextView) group.findViewById(R.id.tvMovieName)).getText().toString());
            RecyclerView children = group.findViewById(R.id.rvMovieChild);
            assertEquals(6, children.getAdapter().getItemCount());
            RecyclerView.LayoutManager layout = children.getLayoutManager();
            // Only the first group uses a two-span grid; for the others the ternary yields 1
            // whether or not the manager is a grid.
            assertEquals(i == 0 ? 2 : 1, layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).getSpanCount() : 1);
            assertEquals(i == 1 ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, ((LinearLayoutManager) layout).getOrientation());
            clickItem(children, 1);
            assertOpened(main, page(expected[i][1]), expected[i][2]);
        }

        item(groups, 2).findViewById(R.id.ivMovieMore).performClick();
        MovieListActivity list = next(main, MovieListActivity.class);
        assertEquals("Zp4cY9fJm6c", MovieListActivity.movieListHashId);
        assertEquals("猜你喜欢", ((TextView) list.findViewById(R.id.tvMovieListTitle)).getText().toString());
        settle();
        RecyclerView items = list.findViewById(R.id.rvMovieList);
        waitFor(() -> items.getAdapter().getItemCount() == 10);
        clickItem(items, 9);
        assertOpened(list, page("r410"), "猫咪当家");
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsAgain() throws Exception {
        MovieListActivity list = list("最新推荐", "Qm3vT8kLp2a");
        RecyclerView items = list.findViewById(R.id.rvMovieList);
        waitFor(() -> items.getAdapter().getItemCount() == 10);
        settle();
        SmartRefreshLayout refresh = list.findViewById(R.id.srlMovieList);
        // Asserts that loading started; the count then grows from 10 to 13, so the second page
        // holds three items and index 12 is its last.
        assertTrue(refresh.autoLoadMore());
        settle();
        waitFor(() -> items.getAdapter().getItemCount() == 13);
        clickItem(items, 12);
        assertOpened(list, page("r213"), "远方来信");
        settle();
        assertTrue(refresh.autoRefresh());
        settle();
        // The count falls back to 10, so a refresh replaces the loaded pages with the first page
        // instead of adding to them.
        waitFor(() -> items.getAdapter().getItemCount() == 10);
        clickItem(items, 0);
        assertOpened(list, page("r201"), "山城的雨季");
    }

    @Test
    public void offlineShowsTheNoNetworkView() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; it is set before the list is built
        // so the screen sees it during setup.
        shadowOf(manager).setActiveNetworkInfo(null);
        MovieListActivity list = list("最新推荐", "Qm3vT8kLp2a");
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvMovieListNoNetwork).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.srlMovieList).getVisibility());
    }

    @Test
    public void unknownGroupShowsTheServersMessage() throws Exception {
        list("无", "unknownTag");
        // The unknown tag makes the server answer with a message that the screen shows as a toast;
        // waitFor polls latestToast until that text appears.
        waitFor(() -> "标签不存在".equals(latestToast()));
    }

    /** ActionAdapter, ComedyAdapter and OtherAdapter rows: "more" opens the full list, a child its page. */
    @Test
    public void groupRowAdaptersOpenTheListAndThePage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StkResourceBean item = new StkResourceBean("纸飞机", "", System.getProperty("stk.api.host") + "/thumb/r203.png", page("r203"));
        BaseQuickAdapter<?, ?>[] adapters = {new ActionAdapter(), new ComedyAdapter(), new OtherAdapter()};
        for (BaseQuickAdapter<?, ?> adapter : adapters) {
            RecyclerView rows = new RecyclerView(host);
            host.setContentView(rows);
            rows.setLayoutManager(new LinearLayoutManager(host));
            rows.setAdapter(adapter);
            ((BaseQuickAdapter<StkChildResourceBean, ?>) adapter).setList(Collections.singletonList(
                    new StkChildResourceBean("Qm3vT8kLp2a", "最新推荐", Arrays.asList(item))));
            item(rows, 0);
            ViewDataBinding binding = ((BaseDataBindingHolder<?>) rows.findViewHolderForAdapterPosition(0)).getDataBinding();
            // The row's "more" view and child list are reached by reflection on the binding's
            // public fields, so renaming those fields makes getField throw NoSuchFieldException.
            View more = (View) binding.getClass().getField("mboundView2").get(binding);
            RecyclerView children = (RecyclerView) binding.getClass().getField("mboundView3").get(binding);
            // Clearing the statics first means the asserts below pass only if this click set them,
            // not an earlier adapter or test.
            MovieListActivity.movieListTitle = null;
            MovieListActivity.movieListHashId = null;
            more.performClick();
            assertEquals(MovieListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            assertEquals("最新推荐", MovieListActivity.movieListTitle);
            assertEquals("Qm3vT8kLp2a", MovieListActivity.movieListHashId);
            clickItem(children, 0);
            assertOpened(host, page("r203"), "纸飞机");
        }
    }
}
