/*
 * Binds one row: a title text, a "more" image and a nested horizontal list, all filled from a
 * child resource bean. setVariable stores the bean and sets bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears both bits under the lock. If either bit was set, it reads
 * the alias, hash id and resource list from the bean and rewrites all three views. Views are found
 * through binding tags alone, so there is no id table.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.adapter.ActionChildAdapter;
import flc.ast.adapter.OtherChildItemClickListener;
import flc.ast.adapter.OtherMoreClickListener;

import java.util.List;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

public class ItemActionBindingImpl extends ItemActionBinding {

    /**
     * The base class declares no view fields, so the three bound views are kept here. The number
     * in each name is the slot it was collected from.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final StkRecycleView mboundView3;

    public ItemActionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id table means only tagged views are collected. Four slots hold the root plus the
        // three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation and stays apart from bit 0x1, which is
                // the bean changing. executeBindings tests both with one mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 1 is the binding variable id of the child resource bean
        if (1 == variableId) {
            this.mChildResource = (StkChildResourceBean) variable;
            synchronized(this) {
                // The OR keeps any pending 0x2. For example, the constructor leaves 0x2, setting a
                // bean makes it 0x3, and one pass covers both.
                mDirtyFlags |= 0x1L;
            }
            // Tells any callbacks registered on this binding that property 1 changed, then
            // requests a rebind.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Any other id returns false, so the caller can see that this layout has no such
            // variable.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setVariable that arrives while the
            // views are being written then sets fresh bits and triggers another pass, and those
            // bits are not wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hashid = null;
        List<StkResourceBean> resources = null;
        java.lang.String alias = null;
        // Reads the field once into a local, so the whole pass uses one bean even if setVariable
        // replaces it midway.
        StkChildResourceBean childResource = mChildResource;

        // Either flag forces a re-read. If childResource is null, the alias, hash id and list all
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (childResource != null) {
                    // read childResource.hashid
                    hashid = childResource.getHashid();
                    // read childResource.resource
                    resources = childResource.getResource();
                    // read childResource.alias
                    alias = childResource.getAlias();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, alias);
            // The listener captures the alias and hash id when it is created. A later bean change
            // reaches it only when the next pass replaces the listener.
            this.mboundView2.setOnClickListener(new OtherMoreClickListener(this.mboundView2, alias, hashid));
            // Every bind creates a new layout manager and adapter: a horizontal list, not reversed.
            this.mboundView3.setLayoutManager(new LinearLayoutManager(this.mboundView3.getContext(), LinearLayoutManager.HORIZONTAL, false));
            BaseQuickAdapter<StkResourceBean, BaseDataBindingHolder<ItemActionChildBinding>> adapter = new ActionChildAdapter();
            // The adapter is attached before it gets its data. The same resource list reference
            // goes to the adapter and to the item click listener, so both see one list.
            this.mboundView3.setAdapter(adapter);
            adapter.setNewInstance(resources);
            adapter.setOnItemClickListener(new OtherChildItemClickListener(this.mboundView3, resources));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childResource
        flag 1 (0x2L): null
    flag mapping end*/
}
