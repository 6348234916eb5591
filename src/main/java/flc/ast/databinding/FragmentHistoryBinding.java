/*
 * Holds final, non-null references to the works list's views, each set once in the constructor
 * after the first three arguments go unchanged to ViewDataBinding. The four tabs follow one
 * pattern: a frame, a label and an indicator named with the same suffix, Music, Speed, Split or
 * Tailor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the works list: the ad container, the four tabs with their labels and indicators, the
 * no-data image and the list.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final StkFrameLayout flHistoryMusic;
    @NonNull
    public final StkFrameLayout flHistorySpeed;
    @NonNull
    public final StkFrameLayout flHistorySplit;
    @NonNull
    public final StkFrameLayout flHistoryTailor;
    /**
     * emptyLayout is typed as an ImageView, not a layout, so only ImageView methods reach it
     * through this field.
     */
    @NonNull
    public final ImageView emptyLayout;
    @NonNull
    public final StkRecycleView rvHistory;
    @NonNull
    public final TextView tvHistoryMusic;
    @NonNull
    public final TextView tvHistorySpeed;
    @NonNull
    public final TextView tvHistorySplit;
    @NonNull
    public final TextView tvHistoryTailor;
    /**
     * The indicator fields are typed as plain View, so only View methods, such as visibility,
     * apply to them through these fields.
     */
    @NonNull
    public final View vHistoryMusic;
    @NonNull
    public final View vHistorySpeed;
    @NonNull
    public final View vHistorySplit;
    @NonNull
    public final View vHistoryTailor;

    /**
     * Fields take the arguments by position. The four frames, the four labels and the four
     * indicators each share a type, so two swapped arguments within one group still compile and
     * silently bind one tab's view to another tab.
     */
    public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StkRelativeLayout containerLayout, StkFrameLayout flHistoryMusic
            , StkFrameLayout flHistorySpeed, StkFrameLayout flHistorySplit
            , StkFrameLayout flHistoryTailor, ImageView emptyLayout, StkRecycleView rvHistory
            , TextView tvHistoryMusic, TextView tvHistorySpeed, TextView tvHistorySplit
            , TextView tvHistoryTailor, View vHistoryMusic, View vHistorySpeed, View vHistorySplit
            , View vHistoryTailor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.flHistoryMusic = flHistoryMusic;
        this.flHistorySpeed = flHistorySpeed;
        this.flHistorySplit = flHistorySplit;
        this.flHistoryTailor = flHistoryTailor;
        this.emptyLayout = emptyLayout;
        this.rvHistory = rvHistory;
        this.tvHistoryMusic = tvHistoryMusic;
        this.tvHistorySpeed = tvHistorySpeed;
        this.tvHistorySplit = tvHistorySplit;
        this.tvHistoryTailor = tvHistoryTailor;
        this.vHistoryMusic = vHistoryMusic;
        this.vHistorySpeed = vHistorySpeed;
        this.vHistorySplit = vHistorySplit;
        this.vHistoryTailor = vHistoryTailor;
    }
}
