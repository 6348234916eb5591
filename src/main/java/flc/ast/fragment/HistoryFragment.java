/*
 * Lists the files saved in four internal app folders, one per tab, and lets the user play, save to
 * the gallery, share, rename or delete them. The selected tab is held in type, and getHistoryData
 * rebuilds mHistoryBeanList from that tab's folder. The broadcastReceiver reloads the list when a
 * save for the tab being shown is announced. Tapping a row stores its path and name in
 * mSelectFileUrl and mSelectFileName, which the More, rename and delete dialogs read later, so a
 * row must be tapped before any dialog action. Every dialog button reports to onClick, the same
 * handler as the tabs.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import bdance.dg.xiangce.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.VideoPlayActivity;
import flc.ast.activity.VideoResultActivity;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.bean.HistoryBean;
import flc.ast.databinding.FragmentHistoryBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class HistoryFragment extends BaseNoModelFragment<FragmentHistoryBinding> implements View.OnClickListener {

    /**
     * Path of the row last tapped in onItemClickCallback. The download, share, rename and delete
     * handlers all act on this path.
     */
    private String mSelectFileUrl;
    private String mSelectFileName;
    private HistoryAdapter mHistoryAdapter;
    private List<HistoryBean> mHistoryBeanList;

    /**
     * Selected tab: 1 is /appVideoSpeed, 2 is /appVideoSplit, 3 is /appVideoTailor and 4 is
     * /appMusicAlbum. The receiver compares each broadcast's preserveType against it.
     */
    private int type;
    /**
     * Each of the three dialogs is built again every time it is shown. The fields keep the latest
     * one so that onClick and onDestroy can dismiss it.
     */
    private Dialog mDialogMore;
    private Dialog mDialogDelete;
    private Dialog mDialogRename;
    /**
     * Field for the name input of the latest rename dialog. The rename confirm case reads its
     * text.
     */
    private EditText mEtRenameName;

    /**
     * Renames a file or folder inside its own directory and returns the new path, or null if the
     * source is missing or the trimmed name is empty. A file keeps its extension and a folder gets
     * none. For example, "/a/appVideoSpeed/clip1.mp4" with " clip2 " becomes
     * "/a/appVideoSpeed/clip2.mp4".
     */
    public static String FixFileName(String spathname, String s_fileName) {
        File file = new File(spathname);
        if (!file.exists()) {
            return null;
        }
        s_fileName = s_fileName.trim();
        if (s_fileName.equals("") || s_fileName == null) {
            return null;
        }
        String s_newPath = "";
        if (file.isDirectory()) {
            s_newPath = spathname.substring(0, spathname.lastIndexOf("/")) + "/" + s_fileName;
        } else {
            s_newPath = spathname.substring(0, spathname.lastIndexOf("/")) + "/" + s_fileName + spathname.substring(spathname.lastIndexOf("."));
        }
        File newFile = new File(s_newPath);
        try {
            file.renameTo(newFile);
            return s_newPath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * With a ParsePosition, SimpleDateFormat.parse returns null instead of throwing when the text
     * does not match the pattern.
     */
    public static Date stringToDate(String strTime, String formatType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        return formatter.parse(strTime, new ParsePosition(0));
    }

    // Reloads the list when a file of the currently shown type has been saved
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // preserveType defaults to 0, which matches no tab, so an intent without it reloads
            // nothing.
            if ("1".equals(intent.getExtras().getString("preserveSuccess"))) {
                int preserveType=intent.getExtras().getInt("preserveType",0);
                // Only the visible tab is reloaded. A save for another tab still shows up, because
                // clicking that tab rereads its folder.
                if (preserveType== type){
                    if (preserveType==4){
                        getHistoryData("/appMusicAlbum");
                    }else if (preserveType==1){
                        getHistoryData("/appVideoSpeed");
                    }else if (preserveType==2){
                        getHistoryData("/appVideoSplit");
                    }else if (preserveType==3){
                        getHistoryData("/appVideoTailor");

                    }
                }

            }
        }
    };

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        mHistoryBeanList = new ArrayList<>();

        // Starts on tab 4 because initData loads /appMusicAlbum, so the receiver's type check
        // agrees with the first list shown.
        type=4;
        mDataBinding.flHistoryMusic.setOnClickListener(this);
        mDataBinding.flHistorySplit.setOnClickListener(this);
        mDataBinding.flHistoryTailor.setOnClickListener(this);
        mDataBinding.flHistorySpeed.setOnClickListener(this);

        mDataBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        mHistoryAdapter = new HistoryAdapter();
        mDataBinding.rvHistory.setAdapter(mHistoryAdapter);

        // These are the ids that onItemClickCallback switches on: the row opens the player and the
        // icon opens the More dialog.
        mHistoryAdapter.addChildClickViewIds(R.id.llHistory, R.id.ivHistoryMore);
        mHistoryAdapter.setOnItemClickListener(this);
        mHistoryAdapter.setOnItemChildClickListener(this);

        // The Context.RECEIVER_NOT_EXPORTED flag exists from API 33 and keeps broadcasts from
        // other apps out. onDestroy unregisters this receiver.
        IntentFilter i=new IntentFilter(VideoResultActivity.preserveSuccess);
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(broadcastReceiver, i, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(broadcastReceiver, i);
        }
    }

    @Override
    public void initData() {
        getHistoryData("/appMusicAlbum");
    }

    /**
     * Rebuilds the list from the given folder under PathUtils.getInternalAppFilesPath(). An empty
     * folder shows the empty layout instead of the list.
     */
    private void getHistoryData(String file) {
        if (FileUtils.createOrExistsDir(PathUtils.getInternalAppFilesPath() + file)) {
            List<File> fileList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + file);
            if (fileList.size() == 0) {
                mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
                mDataBinding.rvHistory.setVisibility(View.GONE);
            } else {
                mHistoryBeanList.clear();
                mDataBinding.emptyLayout.setVisibility(View.GONE);
                mDataBinding.rvHistory.setVisibility(View.VISIBLE);
                for (File f : fileList) {
                    File lastFile = FileUtils.getFileByPath(f.getPath());
                    // updateTime is "更新于" plus a "yyyy.MM.dd HH:mm" time. sortNewestFirst splits
                    // on "于" and parses with the same pattern, so the prefix and pattern must
                    // change together.
                    mHistoryBeanList.add(new HistoryBean(f.getName(), f.getPath(), "更新于"
                            + TimeUtils.millis2String(lastFile == null ? -1 : lastFile.lastModified(), "yyyy.MM.dd HH:mm"), TimeUtils.millis2String(MediaUtil.getDuration(f.getPath()), "mm:ss"),
                            FileUtils.getSize(f.getPath()), false));
                }
                // Sorting happens before setList, so the adapter receives the rows newest first.
                sortNewestFirst();
                mHistoryAdapter.setList(mHistoryBeanList);
            }
        }
    }

    // Newest first, by the time after "于" in updateTime
    private void sortNewestFirst() {
        Collections.sort(mHistoryBeanList, new Comparator<HistoryBean>() {
            @Override
            public int compare(HistoryBean t0, HistoryBean t1) {
                // Comparing t1 to t0 reverses the natural date order, which puts the newest first.
                // Times have minute precision, so files saved in the same minute compare equal.
                // Collections.sort is stable, so such files keep their order from the folder
                // listing.
                return stringToDate(t1.updateTime.split("于")[1], "yyyy.MM.dd HH:mm").compareTo(stringToDate(t0.updateTime.split("于")[1], "yyyy.MM.dd HH:mm"));
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_history;
    }

    @Override
    public void onClick(View v) {
        // The four tab cases each follow the same order: initControl greys every tab, the chosen
        // tab is highlighted, type is set, then that tab's folder is loaded. Setting type before
        // the load means a broadcast arriving afterwards is checked against the new tab.
        switch (v.getId()) {
            case R.id.flHistoryTailor:
                initControl();
                mDataBinding.tvHistoryTailor.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.vHistoryTailor.setVisibility(View.VISIBLE);
                type=3;
                getHistoryData("/appVideoTailor");
                break;
            case R.id.flHistorySplit:
                initControl();
                mDataBinding.tvHistorySplit.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.vHistorySplit.setVisibility(View.VISIBLE);
                type=2;
                getHistoryData("/appVideoSplit");
                break;
            case R.id.flHistoryMusic:
                initControl();
                mDataBinding.tvHistoryMusic.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.vHistoryMusic.setVisibility(View.VISIBLE);
                type=4;
                getHistoryData("/appMusicAlbum");
                break;
            case R.id.flHistorySpeed:
                initControl();
                mDataBinding.tvHistorySpeed.setTextColor(Color.parseColor("#FFFFFF"));
                mDataBinding.vHistorySpeed.setVisibility(View.VISIBLE);
                type=1;
                getHistoryData("/appVideoSpeed");
                break;
            // Copies the selected file to public storage in the background and shows a loading
            // dialog until accept runs. The More dialog stays open here, unlike the rename and
            // delete cases.
            case R.id.tvMoreDownload:
                showDialog("下载中...");
                RxUtil.create(new RxUtil.Callback<Uri>() {
                    @Override
                    public void doBackground(ObservableEmitter<Uri> e) throws Throwable {
                        e.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, mSelectFileUrl));
                    }

                    @Override
                    public void accept(Uri s) {
                        dismissDialog();
                        ToastUtils.showShort("已保存到相册");
                    }
                });
                break;
            case R.id.tvMoreShare:
                IntentUtil.shareVideo(mContext, mSelectFileUrl);

                break;
            case R.id.tvMoreRename:
                mDialogMore.dismiss();
                showRenameDialog();
                break;
            case R.id.tvMoreDelete:
                mDialogMore.dismiss();
                showDeleteDialog();
                break;
            case R.id.tvMoreCancel:
                mDialogMore.dismiss();
                break;
            // An empty name is rejected. A name clashes when some row's name, with ".mp4" removed,
            // equals the typed text. On success the file is renamed on disk, and each row with the
            // old path gets the new path and the typed name plus ".mp4". The list is then reset
            // without re-sorting.
            case R.id.ivRenameConfirm:
                if (TextUtils.isEmpty(mEtRenameName.getText().toString().trim())) {
                    ToastUtils.showShort("请先输入名字");
                    return;
                }
                boolean removeDuplication = false;
                for (HistoryBean historyBean : mHistoryBeanList) {
                    if (historyBean.name.replace(".mp4", "").equals(mEtRenameName.getText().toString())) {
                        removeDuplication = true;
                        break;
                    }
                }
                if (removeDuplication) {
                    ToastUtils.showShort("该名字已经存在，请重新换一个");
                } else {
                    String newPath = FixFileName(mSelectFileUrl, mEtRenameName.getText().toString());
                    for (HistoryBean historyBean : mHistoryBeanList) {
                        if (historyBean.path.equals(mSelectFileUrl)) {
                            historyBean.name = mEtRenameName.getText().toString() + ".mp4";
                            historyBean.path = newPath;
                        }
                    }
                    mHistoryAdapter.setList(mHistoryBeanList);
                    ToastUtils.showShort("重命名成功");
                    mDialogRename.dismiss();
                }
                break;
            case R.id.ivRenameCancel:
                mDialogRename.dismiss();
                break;
            // Removes every row whose path equals the selected one and deletes the file on disk.
            // Decrementing i after remove makes the loop check the row that shifted into that
            // index. An emptied list switches to the empty layout.
            case R.id.ivDeleteConfirm:
                mDialogDelete.dismiss();
                for (int i = 0; i < mHistoryBeanList.size(); i++) {
                    if (mHistoryBeanList.get(i).path.equals(mSelectFileUrl)) {
                        FileUtils.delete(mHistoryBeanList.get(i).path);
                        mHistoryBeanList.remove(i);
                        i--;
                    }
                }
                mHistoryAdapter.setList(mHistoryBeanList);
                if (mHistoryBeanList.size() == 0) {
                    mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
                    mDataBinding.rvHistory.setVisibility(View.GONE);
                }
                break;
            case R.id.ivDeleteCancel:
                mDialogDelete.dismiss();
                break;
        }
    }

    /**
     * Prefills the input with the selected name minus ".mp4". tvCount then shows the current
     * length over 20 after each edit. The dialog is centred and its width is 75% of the screen, so
     * 1080 px becomes 810 px.
     */
    private void showRenameDialog() {
        mDialogRename = new Dialog(mContext, R.style.DialogRemoveStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        mEtRenameName = view.findViewById(R.id.etRenameName);
        TextView tvCount = view.findViewById(R.id.tvRenameCount);
        ImageView ivRenameConfirm = view.findViewById(R.id.ivRenameConfirm);
        ImageView ivRenameCancel = view.findViewById(R.id.ivRenameCancel);
        mEtRenameName.setText(mSelectFileName.replace(".mp4", "") );
        ivRenameConfirm.setOnClickListener(this);
        ivRenameCancel.setOnClickListener(this);
        mEtRenameName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(s.length() + "/20");
            }
        });
        mDialogRename.setContentView(view);
        Window window = mDialogRename.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) (dm.widthPixels * 0.75);
        window.setAttributes(wlp);
        mDialogRename.show();
    }

    /**
     * The Download, Share, Rename, Delete and Cancel entries all report to onClick. With gravity
     * BOTTOM, y lifts the dialog 10 dp above the bottom edge. Its width is 90% of the screen, so
     * 1080 px becomes 972 px.
     */
    private void showMoreDialog() {
        mDialogMore = new Dialog(mContext, R.style.DialogRemoveStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        TextView tvMoreDownload = view.findViewById(R.id.tvMoreDownload);
        TextView tvMoreShare = view.findViewById(R.id.tvMoreShare);
        TextView tvMoreRename = view.findViewById(R.id.tvMoreRename);
        TextView tvMoreDelete = view.findViewById(R.id.tvMoreDelete);
        TextView tvMoreCancel = view.findViewById(R.id.tvMoreCancel);
        tvMoreDownload.setOnClickListener(this);
        tvMoreShare.setOnClickListener(this);
        tvMoreRename.setOnClickListener(this);
        tvMoreDelete.setOnClickListener(this);
        tvMoreCancel.setOnClickListener(this);
        mDialogMore.setContentView(view);
        Window window = mDialogMore.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) (dm.widthPixels * 0.9);
        wlp.y = SizeUtils.dp2px(10);
        window.setAttributes(wlp);
        mDialogMore.show();
    }

    /**
     * Centred confirmation dialog whose width is 75% of the screen. Both buttons report to
     * onClick, where confirm deletes the selected file.
     */
    private void showDeleteDialog() {
        mDialogDelete = new Dialog(mContext, R.style.DialogRemoveStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        ImageView ivDeleteCancel = view.findViewById(R.id.ivDeleteCancel);
        ImageView ivDeleteConfirm = view.findViewById(R.id.ivDeleteConfirm);
        ivDeleteCancel.setOnClickListener(this);
        ivDeleteConfirm.setOnClickListener(this);
        mDialogDelete.setContentView(view);
        Window window = mDialogDelete.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) (dm.widthPixels * 0.75);
        window.setAttributes(wlp);
        mDialogDelete.show();
    }

    /**
     * Puts all four tabs back to grey text with hidden indicators. Each tab case then highlights
     * only its own tab.
     */
    private void initControl() {
        mDataBinding.tvHistoryMusic.setTextColor(Color.parseColor("#5B5B5B"));
        mDataBinding.tvHistorySplit.setTextColor(Color.parseColor("#5B5B5B"));
        mDataBinding.tvHistoryTailor.setTextColor(Color.parseColor("#5B5B5B"));
        mDataBinding.tvHistorySpeed.setTextColor(Color.parseColor("#5B5B5B"));

        mDataBinding.vHistoryMusic.setVisibility(View.GONE);
        mDataBinding.vHistorySplit.setVisibility(View.GONE);
        mDataBinding.vHistoryTailor.setVisibility(View.GONE);
        mDataBinding.vHistorySpeed.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The selection is stored before the switch, so it stays valid for the More dialog's later
        // actions.
        mSelectFileUrl = mHistoryAdapter.getItem(position).path;
        mSelectFileName = mHistoryAdapter.getItem(position).name;
        switch (view.getId()) {
            case R.id.llHistory:
                // The path and title go through static fields that must be set before
                // startActivity, so that VideoPlayActivity reads this row.
                VideoPlayActivity.videoPlayUrl = mSelectFileUrl;
                VideoPlayActivity.videoPlayTitle = mSelectFileName;
                startActivity(new Intent(mContext, VideoPlayActivity.class));
                break;
            case R.id.ivHistoryMore:
                showMoreDialog();
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in initView. Any of the three dialogs still open are
        // dismissed with the fragment.
        mContext.unregisterReceiver(broadcastReceiver);
        if (mDialogMore != null) {
            mDialogMore.dismiss();
        }
        if (mDialogDelete != null) {
            mDialogDelete.dismiss();
        }
        if (mDialogRename != null) {
            mDialogRename.dismiss();
        }
    }
}
