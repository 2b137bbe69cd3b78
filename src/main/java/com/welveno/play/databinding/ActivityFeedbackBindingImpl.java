/*
 * Binds one layout without variables. The static table puts six ids in slots 1 to 6. mapBindings
 * returns a seven-slot array with the root LinearLayout at 0, and the private constructor casts
 * the slots into the parent's fields. The dirty flag is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, and these three methods share one lock.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so none are expanded.
        sIncludes = null;

        // The constructor reads these slots by number. For example, v_status_bar goes to slot 1,
        // and bindings[1] becomes statusBarView. et_content goes to slot 3, which becomes
        // contentEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_limit, 4);
        sViewsWithIds.put(R.id.et_contact, 5);
        sViewsWithIds.put(R.id.bt_commit, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so the binding is dirty from creation.
     */
    private long dirtyFlags = -1;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent binding, @NonNull View view) {
        // The array size 7 is one root slot plus six mapped ids.
        this(binding, view, mapBindings(binding, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the layout's view type, or construction throws ClassCastException.
        // The 0 means nothing is observed.
        super(bindingComponent, view, 0,
                (ShapeTextView) bindings[6],
                (EditText) bindings[5],
                (EditText) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (View) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's tag and then sets this binding as the root tag, so the binding can be
        // found from the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Under the lock so that the write pairs with the locked read and clear; requestRebind
            // runs after the lock is released.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is returned in every case.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole binding pass.
            this.dirtyFlags = 0;
        }
    }
}
