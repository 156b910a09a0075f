/*
 * Keeps a banking-service row's name text in step with its bound BankingService. Setting the item
 * via setVariable or setBankingeservice ORs bit 0x1 into the dirty flags and requests a rebind.
 * executeBindings later takes and clears those flags under the object's lock and writes getName()
 * into tvServiceName, or null when no item is set. invalidateAll sets 0x2 instead, which also
 * passes the 0x3 test, so a full refresh rewrites the text without a new item.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.BR;
import com.nornerix.mbankcore.R;

public class ItemRowBankingServicesBindingImpl extends ItemRowBankingServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // hence five slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_banking_service, 1);
        sViewsWithIds.put(R.id.iv_banking_service, 2);
        sViewsWithIds.put(R.id.tv_service_name, 3);
        sViewsWithIds.put(R.id.tv_is_new, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRowBankingServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRowBankingServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared, setRootTag records this binding on root, and invalidateAll
        // schedules the first bind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet 0x2 still passes the 0x3 check in executeBindings.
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
        // Only the bankingeservice id is accepted; any other id returns false and leaves state
        // untouched, while a value of the wrong type throws ClassCastException.
        if (BR.bankingeservice == variableId) {
            setBankingeservice((com.nornerix.mbankcore.home.model.BankingService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBankingeservice(@Nullable com.nornerix.mbankcore.home.model.BankingService Bankingeservice) {
        this.mBankingeservice = Bankingeservice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter call during the view update marks
            // the flags dirty again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankingeserviceName = null;
        com.nornerix.mbankcore.home.model.BankingService bankingeservice = mBankingeservice;

        // Example: after setBankingeservice, dirtyFlags is 0x1, or 0x3 if invalidateAll also ran;
        // either ANDed with 0x3 is non-zero, so the name is read and set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bankingeservice != null) {
                    bankingeserviceName = bankingeservice.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvServiceName.setText(bankingeserviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
