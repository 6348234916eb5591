package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import bdance.dg.xiangce.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMainBinding;
import flc.ast.fragment.HistoryFragment;
import flc.ast.fragment.MovieFragment;

/**
 * Start screen: the home with the four editors, and tabs for the catalogue and the saved works.
 * Each entry asks for the read permission of its media before it opens the picker.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {

    /**
     * Request code of the music album entry; the video entries use their selectVideoType (1 speed,
     * 2 join, 3 cut).
     */
    private static final int REQUEST_ALBUM = 4;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.tvMainAlbum.setOnClickListener(this);
        mDataBinding.tvMainSpeed.setOnClickListener(this);
        mDataBinding.tvMainSplit.setOnClickListener(this);
        mDataBinding.tvMainTailor.setOnClickListener(this);
        mDataBinding.tvMainHome.setOnClickListener(this);
        mDataBinding.tvMainMovie.setOnClickListener(this);
        mDataBinding.tvMainHistory.setOnClickListener(this);
        showPage(1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvMainAlbum) {
            requestMedia(REQUEST_ALBUM, Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (id == R.id.tvMainSpeed) {
            requestVideo(1);
        } else if (id == R.id.tvMainSplit) {
            requestVideo(2);
        } else if (id == R.id.tvMainTailor) {
            requestVideo(3);
        } else if (id == R.id.tvMainHome) {
            showPage(1);
        } else if (id == R.id.tvMainHistory) {
            showPage(2);
        } else if (id == R.id.tvMainMovie) {
            showPage(3);
        }
    }

    private void requestVideo(int selectVideoType) {
        requestMedia(selectVideoType, Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Opens the picker at once when the permission is held, else asks for it first.
     */
    private void requestMedia(int requestCode, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            startPicker(requestCode, true);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        startPicker(requestCode, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The pickers read their statics in initView, so they are set before the start. Without the
     * permission the picker shows its no-permission view.
     */
    private void startPicker(int requestCode, boolean granted) {
        if (requestCode == REQUEST_ALBUM) {
            SelectPictureActivity.hasPermission = granted;
            startActivity(new Intent(mContext, SelectPictureActivity.class));
        } else {
            SelectVideoActivity.hasPermission = granted;
            SelectVideoActivity.selectVideoType = requestCode;
            SelectVideoActivity.selectVideoUrl = "";
            startActivity(new Intent(mContext, SelectVideoActivity.class));
        }
    }

    /**
     * Shows the page of the given page type: 1 the home, 2 the works, 3 the catalogue. Each
     * fragment is made on its first visit and then only hidden and shown, under the tag
     * "page" + type, which also finds it again after the activity is recreated.
     */
    private void showPage(int pageType) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int type = 2; type <= 3; type++) {
            Fragment page = fm.findFragmentByTag("page" + type);
            if (type != pageType) {
                if (page != null) ft.hide(page);
            } else if (page == null) {
                ft.add(R.id.flMainFragment, type == 2 ? new HistoryFragment() : new MovieFragment(), "page" + type);
            } else {
                ft.show(page);
            }
        }
        ft.commit();
        mDataBinding.llMainHome.setVisibility(pageType == 1 ? View.VISIBLE : View.GONE);
        mDataBinding.tvMainHome.setTextColor(Color.parseColor(pageType == 1 ? "#FF7A59" : "#999999"));
        mDataBinding.tvMainHistory.setTextColor(Color.parseColor(pageType == 2 ? "#FF7A59" : "#999999"));
        mDataBinding.tvMainMovie.setTextColor(Color.parseColor(pageType == 3 ? "#FF7A59" : "#999999"));
    }
}
