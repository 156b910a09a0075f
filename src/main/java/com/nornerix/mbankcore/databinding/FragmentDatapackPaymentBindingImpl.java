/*
 * Builds the payment-screen binding by locating every view in one walk of the inflated tree. A
 * static map assigns each view id a slot from 1 to 21, the root takes slot 0, and the private
 * constructor casts each slot to its view type for the parent's fields. One dirty bit tracks
 * whether a pass is due, but the pass updates no view, so each rebind only clears that bit.
 */
package com.nornerix.mbankcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornerix.mbankcore.R;

public class FragmentDatapackPaymentBindingImpl extends FragmentDatapackPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so no include table is needed.
        sIncludes = null;
        // Each id gets a fixed slot; the constructor must read the same numbers, e.g. the amount
        // view stored at slot 15 is read back as bindings[15].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
        sViewsWithIds.put(R.id.iv_title1, 2);
        sViewsWithIds.put(R.id.image_button_show_instructions, 3);
        sViewsWithIds.put(R.id.cb_favourite, 4);
        sViewsWithIds.put(R.id.spinner_Account, 5);
        sViewsWithIds.put(R.id.tv_mobile_number, 6);
        sViewsWithIds.put(R.id.til_mobile_NUmber, 7);
        sViewsWithIds.put(R.id.et_mobile_number, 8);
        sViewsWithIds.put(R.id.details_part, 9);
        sViewsWithIds.put(R.id.lv_packages, 10);
        sViewsWithIds.put(R.id.spinner_packages, 11);
        sViewsWithIds.put(R.id.tv_package_disc, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.layout_amount, 14);
        sViewsWithIds.put(R.id.amount, 15);
        sViewsWithIds.put(R.id.layout_pay_amount, 16);
        sViewsWithIds.put(R.id.pay_amount, 17);
        sViewsWithIds.put(R.id.lv_details, 18);
        sViewsWithIds.put(R.id.rv_details, 19);
        sViewsWithIds.put(R.id.btn_cancel, 20);
        sViewsWithIds.put(R.id.btnproceed, 21);
    }
    // views

    public FragmentDatapackPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 22 covers the root at 0 plus the 21 id'd views; too small a count would leave
        // later ids out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDatapackPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: slot 15 comes first as
        // the amount text, and slot 0 comes sixteenth as the root coordinator layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's tag once mapping is finished, so the root no longer looks unbound.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty; the all-ones initial value is
                // replaced here during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between an invalidation and the next pass, e.g. after construction the
            // flags are 1 until the pass resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted and the value discarded.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The switch has no cases because no observable fields are registered, so this always
            // answers false.
            switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so an invalidation arriving later starts
        // a fresh pass; no view is updated from the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
