/*
 * Builds a slideshow video with music from the pictures in the static selectPictureLists, letting
 * the user pick a transition, a filter and a background track before saving. initView creates the
 * presenter, hands it the photo paths and builds the three option lists. initData fills those
 * lists and gives them to the adapters, so initView must run first. The three option buttons
 * switch which list is visible. Each item tap moves the selection and pushes the choice into the
 * presenter. Confirm saves the video with a progress dialog and then opens VideoResultActivity
 * with the output path.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import bdance.dg.xiangce.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.PhotoMoviePlayer;
import com.stark.photomovie.render.GLMovieRenderer;
import com.stark.photomovie.render.GLTextureView;
import com.stark.pmu.MovieView;
import com.stark.pmu.PhotoMoviePresenter;
import com.stark.pmu.bean.FilterItem;
import com.stark.pmu.bean.FilterType;

import flc.ast.BaseAc;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.TransitionAdapter;
import flc.ast.bean.MusicBean;
import flc.ast.bean.PictureBean;
import flc.ast.bean.TransitionBean;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements View.OnClickListener, MovieView {

    /**
     * Set by the caller before the activity starts; initView iterates it, so a null list throws
     * NullPointerException there.
     */
    public static List<PictureBean> selectPictureLists;
    private List<TransitionBean> mTransitionBeanList;
    private TransitionAdapter mTransitionAdapter;
    /**
     * Each position field holds the index of the currently selected item in its list. They start
     * at 0 to match the first transition and music entries, which are created already selected.
     */
    private int mTransitionPosition;
    private List<FilterItem> mFilterBeanList;
    private FilterAdapter mFilterAdapter;
    private int mFilterPosition;
    private List<MusicBean> mMusicBeanList;
    private MusicAdapter mMusicAdapter;
    private int mMusicPosition;
    /**
     * Owns the renderer and player. onDestroy sets it to null, which is why the asynchronous
     * callbacks below check it.
     */
    private PhotoMoviePresenter mMoviePresenter;

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    @Override
    public void initData() {
        getTransitionData();
        mTransitionAdapter.setNewInstance(mTransitionBeanList);
        getFilterData();
        mFilterAdapter.setNewInstance(mFilterBeanList);
        getMusicData();
        mMusicAdapter.setNewInstance(mMusicBeanList);
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glMusicAlbum;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mTransitionBeanList = new ArrayList<>();
        mTransitionPosition = 0;
        mFilterBeanList = new ArrayList<>();
        mFilterPosition = 0;
        mMusicBeanList = new ArrayList<>();
        mMusicPosition = 0;

        // The transition button starts as the active option.
        mDataBinding.ivMusicAlbumTransition.setSelected(true);
        // Created only once per instance, even if initView runs again.
        if (mMoviePresenter == null) {
            mMoviePresenter = new PhotoMoviePresenter(mContext, this);
        }
        mMoviePresenter.attach(this);
        ArrayList<String> paths = new ArrayList<>();
        // Only each picture's path is passed to the presenter, in the same order as the selected
        // list.
        for (PictureBean itemData : selectPictureLists) {
            paths.add(itemData.path);
        }
        mMoviePresenter.setPhotoPaths(paths);

        mDataBinding.ivMusicAlbumBack.setOnClickListener(this);
        mDataBinding.ivMusicAlbumConfirm.setOnClickListener(this);
        mDataBinding.ivMusicAlbumTransition.setOnClickListener(this);
        mDataBinding.ivMusicAlbumFilter.setOnClickListener(this);
        mDataBinding.ivMusicAlbumMusic.setOnClickListener(this);

        // Transitions use a four-column grid; filters and music use horizontal single-row lists.
        mDataBinding.rvMusicAlbumTransition.setLayoutManager(new GridLayoutManager(mContext, 4));
        mTransitionAdapter = new TransitionAdapter();
        mDataBinding.rvMusicAlbumTransition.setAdapter(mTransitionAdapter);
        mTransitionAdapter.setOnItemClickListener(this);

        mDataBinding.rvMusicAlbumFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvMusicAlbumFilter.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);

        mDataBinding.rvMusicAlbumMusic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mMusicAdapter = new MusicAdapter();
        mDataBinding.rvMusicAlbumMusic.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back and the three option buttons are handled here. Any other id, including confirm,
        // goes to super.onClick, and onClickCallback handles the confirm id.
        switch (v.getId()) {
            case R.id.ivMusicAlbumBack:
                finish();
                break;
            case R.id.ivMusicAlbumFilter:
                initControl();
                mDataBinding.ivMusicAlbumFilter.setSelected(true);
                mDataBinding.rvMusicAlbumFilter.setVisibility(View.VISIBLE);
                break;
            case R.id.ivMusicAlbumMusic:
                initControl();
                mDataBinding.ivMusicAlbumMusic.setSelected(true);
                mDataBinding.rvMusicAlbumMusic.setVisibility(View.VISIBLE);
                break;
            case R.id.ivMusicAlbumTransition:
                initControl();
                mDataBinding.ivMusicAlbumTransition.setSelected(true);
                mDataBinding.rvMusicAlbumTransition.setVisibility(View.VISIBLE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Clears all three buttons and hides all three lists, so each option case ends with exactly
     * one list visible and one button selected.
     */
    private void initControl() {
        mDataBinding.ivMusicAlbumTransition.setSelected(false);
        mDataBinding.ivMusicAlbumFilter.setSelected(false);
        mDataBinding.ivMusicAlbumMusic.setSelected(false);
        mDataBinding.rvMusicAlbumTransition.setVisibility(View.GONE);
        mDataBinding.rvMusicAlbumFilter.setVisibility(View.GONE);
        mDataBinding.rvMusicAlbumMusic.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the confirm button starts a save; other ids are ignored here.
        if (v.getId() == R.id.ivMusicAlbumConfirm) {
            // onStart and onProgress keep one dialog updated with the percentage, and onFinish
            // closes it. On success the output path goes to VideoResultActivity through its static
            // fields. On failure only playback resumes, if the screen is still there.
            mMoviePresenter.saveVideo(new PhotoMoviePresenter.SaveCallback() {
                @Override
                public void onFinish(boolean result, String outputMoviePath) {
                    dismissDialog();
                    if (result) {
                        VideoResultActivity.videoResultUrl = outputMoviePath;
                        VideoResultActivity.videoResultType = 4;
                        startActivity(new Intent(mContext, VideoResultActivity.class));
                    } else if (mMoviePresenter != null) {
                        mMoviePresenter.resumePlay();
                    }
                }

                @Override
                public void onProgress(int progress) {
                    // The same dialog text is reissued with the new percentage, e.g. 37 shows the
                    // title followed by 37%.
                    showDialog("音乐相册制作" + progress + "%");
                }

                @Override
                public void onStart() {
                    showDialog("音乐相册制作0%");
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Cleared after super.onDestroy so callbacks that arrive later see null and stop.
        super.onDestroy();
        mMoviePresenter = null;
    }

    /**
     * Dispatches on the adapter's type. Each branch unselects the item at the stored position,
     * selects the tapped one, stores the new position, redraws the whole list and applies the
     * choice. Example: transition 0 is selected and item 2 is tapped; item 0 is cleared, item 2 is
     * set, the position becomes 2 and GRADIENT is passed to the presenter.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TransitionAdapter) {
            TransitionAdapter mAdapter = (TransitionAdapter) adapter;
            mAdapter.getItem(mTransitionPosition).selected = false;
            mAdapter.getItem(position).selected = true;
            mTransitionPosition = position;
            mAdapter.notifyDataSetChanged();
            mMoviePresenter.setTransition(mAdapter.getItem(position).movieType);
        } else if (adapter instanceof FilterAdapter) {
            FilterAdapter mAdapter = (FilterAdapter) adapter;
            mAdapter.getItem(mFilterPosition).setSelected(false);
            mAdapter.getItem(position).setSelected(true);
            mFilterPosition = position;
            mAdapter.notifyDataSetChanged();
            FilterItem item = mAdapter.getItem(position);
            // If the renderer is not ready yet, the selection is still shown but no filter is
            // applied.
            if (item != null) {
                GLMovieRenderer movieRenderer = mMoviePresenter.movieRenderer;
                if (movieRenderer != null) {
                    movieRenderer.setMovieFilter(item.initFilter());
                }
            }
        } else if (adapter instanceof MusicAdapter) {
            MusicAdapter mAdapter = (MusicAdapter) adapter;
            mAdapter.getItem(mMusicPosition).selected = false;
            mAdapter.getItem(position).selected = true;
            mMusicPosition = position;
            mAdapter.notifyDataSetChanged();
            // Builds an android.resource URI from this package name and the item's raw id, e.g.
            // the "无" entry yields a path ending in /0.
            setMusic(Uri.parse("android.resource://" + getPackageName() + "/" + mAdapter.getItem(position).rawId));
        }
    }

    private void getTransitionData() {
        // List order sets the positions used by mTransitionPosition; only entry 0 starts selected.
        mTransitionBeanList.add(new TransitionBean(R.drawable.index_transition_zy, "左右", PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS, true));
        mTransitionBeanList.add(new TransitionBean(R.drawable.index_transition_sx, "上下", PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS, false));
        mTransitionBeanList.add(new TransitionBean(R.drawable.index_transition_dj, "叠加", PhotoMovieFactory.PhotoMovieType.GRADIENT, false));
        mTransitionBeanList.add(new TransitionBean(R.drawable.index_transition_jb, "渐变", PhotoMovieFactory.PhotoMovieType.THAW, false));
    }

    private void getFilterData() {
        // Order defines the filter positions; the first entry applies FilterType.NONE.
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_default, "无", FilterType.NONE));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_gray, "黑白", FilterType.GRAY));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_snow, "下雪", FilterType.SNOW));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_kuwahara, "水彩", FilterType.KUWAHARA));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l1, "复古", FilterType.LUT1));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l2, "油墨", FilterType.LUT2));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_cameo, "石雕", FilterType.CAMEO));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l3, "浓烈", FilterType.LUT3));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l5, "淡雅", FilterType.LUT5));
        mFilterBeanList.add(new FilterItem(R.drawable.ic_pmu_filter_l4, "减色", FilterType.LUT4));
    }

    private void getMusicData() {
        // The "无" entry has raw id 0 and starts selected, matching mMusicPosition 0.
        mMusicBeanList.add(new MusicBean(0, R.drawable.index_none, "无", true));
        mMusicBeanList.add(new MusicBean(R.raw.music1, R.drawable.index_music_icon, "音乐一", false));
        mMusicBeanList.add(new MusicBean(R.raw.music2, R.drawable.index_music_icon, "音乐二", false));
        mMusicBeanList.add(new MusicBean(R.raw.music3, R.drawable.index_music_icon, "音乐三", false));
        mMusicBeanList.add(new MusicBean(R.raw.music4, R.drawable.index_music_icon, "音乐四", false));
        mMusicBeanList.add(new MusicBean(R.raw.music5, R.drawable.index_music_icon, "音乐五", false));
        mMusicBeanList.add(new MusicBean(R.raw.music6, R.drawable.index_music_icon, "音乐六", false));
        mMusicBeanList.add(new MusicBean(R.raw.music7, R.drawable.index_music_icon, "音乐七", false));
        mMusicBeanList.add(new MusicBean(R.raw.music8, R.drawable.index_music_icon, "音乐八", false));
    }

    /**
     * A null URI returns at once without showing the loading dialog. Otherwise the URI is stored
     * on the presenter, and set on the player if one exists, in the background; the result step
     * then re-applies the transition and closes the dialog.
     */
    public void setMusic(Uri musicUri) {
        if (null == musicUri) return;
        showDialog(getString(R.string.loading));

        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // onDestroy may clear the presenter while this runs, so it is read once.
                PhotoMoviePresenter presenter = mMoviePresenter;
                if (presenter == null) return;
                presenter.musicUri = musicUri;
                // When no player exists yet, only the presenter's musicUri is updated.
                PhotoMoviePlayer mMoviePlayer = presenter.moviePlayer;
                if (null != mMoviePlayer) {
                    mMoviePlayer.setMusic(presenter.context, musicUri);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean result) {
                if (mMoviePresenter == null) return;
                // re-apply the current transition so the movie restarts with the new music
                mMoviePresenter.setTransition(mMoviePresenter.movieType);
                dismissDialog();
            }
        });
    }

    @Override
    public void onPreparingPhoto(float progress) {
        // The dialog is shown on every progress report, whatever its value. It is closed on
        // either success or error.
        showDialog(getString(R.string.pmu_loading_pic));
    }

    @Override
    public void onPreparedPhoto(int prepared, int total) {
        dismissDialog();
    }

    @Override
    public void onPreparedError() {
        dismissDialog();
    }
}
