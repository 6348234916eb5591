/*
 * Resolves the speed screen views and passes them to the base binding. mapBindings fills a 9-slot
 * array from the id table, and here the slots follow parameter order, from container in slot 1 to
 * rvVideoSpeed in slot 8. mDirtyFlags is declared at the end of the class with all 64 bits set. As
 * an instance field it is initialised after super() returns and before invalidateAll runs in the
 * constructor body, which then narrows it to bit 0; executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bdance.dg.xiangce.R;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for the speed screen. It declares no variables, so it only locates views.
 */
public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

    /**
     * These numbers are the array indexes the private constructor casts, so each entry here must
     * stay in step with its cast there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvVideoSpeedBack, 2);
        sViewsWithIds.put(R.id.tvVideoSpeedConfirm, 3);
        sViewsWithIds.put(R.id.vvVideoSpeed, 4);
        sViewsWithIds.put(R.id.ivVideoSpeedPlay, 5);
        sViewsWithIds.put(R.id.tvVideoSpeedTime, 6);
        sViewsWithIds.put(R.id.tvVideoSpeedTotalTime, 7);
        sViewsWithIds.put(R.id.rvVideoSpeed, 8);
    }

    public ActivityVideoSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root's slot 0 plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityVideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to LinearLayout rather than a Stk container, so the layout root must be
        // a LinearLayout or a subclass of it, or this constructor throws a ClassCastException.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (VideoView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
