/*
 * Binds one StkChildResourceBean to a row made of a title, a more icon and a nested list.
 * setVariable stores the bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings, run after requestRebind, copies the bean's alias, hashid and resource list onto
 * the views whenever either bit is set. Each pass builds a fresh layout manager, OtherChildAdapter
 * and click listeners, so the ones from earlier passes are replaced.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.adapter.OtherChildAdapter;
import flc.ast.adapter.OtherChildItemClickListener;
import flc.ast.adapter.OtherMoreClickListener;

import java.util.List;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

public class ItemOtherBindingImpl extends ItemOtherBinding {

    /**
     * Bit 0x1 means the child resource changed and bit 0x2 means everything is invalid; the field
     * starts with all bits set.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final StkRecycleView mboundView3;

    public ItemOtherBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // No id table is passed, so the four slots come only from binding tags in the layout: the
        // root at 0 and the bound views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemOtherBindingImpl(DataBindingComponent bindingComponent,
                                 View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (StkRecycleView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 because bit 0x1 is taken by the child resource variable.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true only for id 5; any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 5 is the binding id of the child resource variable
        if (5 == variableId) {
            this.mChildResource = (StkChildResourceBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            // Schedules executeBindings instead of updating the views at once, so several sets
            // before the next pass are merged into one.
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setVariable arriving during binding
        // marks a new pass instead of being lost. Example: after construction and setVariable(5,
        // bean) the flags are 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so the views are bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<StkResourceBean> resourceList = null;
        StkChildResourceBean childResource = mChildResource;
        String childResourceHashid = null;
        String childResourceAlias = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean all three values stay null, so the title is cleared and the adapter
            // is given a null list.
            if (childResource != null) {
                // read childResource.resource
                resourceList = childResource.getResource();
                // read childResource.hashid
                childResourceHashid = childResource.getHashid();
                // read childResource.alias
                childResourceAlias = childResource.getAlias();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, childResourceAlias);
            // The listener captures the alias and hashid read in this pass; later changes to the
            // bean need another rebind to reach it.
            this.mboundView2.setOnClickListener(new OtherMoreClickListener(this.mboundView2, childResourceAlias, childResourceHashid));
            // A new layout manager and adapter on every pass means the previous adapter, its items
            // and its listener are dropped.
            this.mboundView3.setLayoutManager(new LinearLayoutManager(this.mboundView3.getContext()));
            OtherChildAdapter childAdapter = new OtherChildAdapter();
            this.mboundView3.setAdapter(childAdapter);
            childAdapter.setNewInstance(resourceList);
            // The item listener receives the same list instance that was handed to the adapter in
            // this pass.
            childAdapter.setOnItemClickListener(new OtherChildItemClickListener(this.mboundView3, resourceList));
        }
    }
}
