// Replacement for the stark.common library's empty provider, which no registry serves: its own view type with an empty cell of the given size, built in code.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int mWidthDp;
    private final int mHeightDp;

    public StkEmptyProvider(int widthDp, int heightDp) {
        mWidthDp = widthDp;
        mHeightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return 1002;
    }

    /** Not inflated: onCreateViewHolder builds the cell. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = new View(parent.getContext());
        cell.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(mWidthDp), SizeUtils.dp2px(mHeightDp)));
        return new BaseViewHolder(cell);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
    }
}
