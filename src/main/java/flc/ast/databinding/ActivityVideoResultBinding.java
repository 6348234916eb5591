/*
 * Holds final references to the seven views of the result preview layout, which the subclass
 * resolves and passes in once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the result preview: the player, its controls and the back and save buttons.
 */
public abstract class ActivityVideoResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivVideoResultBack;
    @NonNull
    public final ImageView ivVideoResultConfirm;
    @NonNull
    public final ImageView ivVideoResultPlay;
    @NonNull
    public final SeekBar sbVideoResult;
    @NonNull
    public final TextView tvVideoResultCurrentTime;
    @NonNull
    public final TextView tvVideoResultTotalTime;
    @NonNull
    public final VideoView vvVideoResult;

    /**
     * Parameters are positional and partly same-typed (three ImageViews, two TextViews), so
     * swapping, say, current and total time compiles but shows each time in the other's view.
     * Unlike most bindings in this package, no container view is taken.
     */
    public ActivityVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivVideoResultBack, ImageView ivVideoResultConfirm
            , ImageView ivVideoResultPlay, SeekBar sbVideoResult, TextView tvVideoResultCurrentTime
            , TextView tvVideoResultTotalTime, VideoView vvVideoResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideoResultBack = ivVideoResultBack;
        this.ivVideoResultConfirm = ivVideoResultConfirm;
        this.ivVideoResultPlay = ivVideoResultPlay;
        this.sbVideoResult = sbVideoResult;
        this.tvVideoResultCurrentTime = tvVideoResultCurrentTime;
        this.tvVideoResultTotalTime = tvVideoResultTotalTime;
        this.vvVideoResult = vvVideoResult;
    }
}
