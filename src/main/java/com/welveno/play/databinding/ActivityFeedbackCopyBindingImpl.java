/*
 * Binds one layout with no variables. The static table maps six ids to slots 1 to 6, and
 * mapBindings builds a seven-slot array whose slot 0 is the root ShapeLinearLayout. The private
 * constructor casts each slot into the parent's fields. One dirty flag, guarded by a lock,
 * connects invalidateAll, hasPendingBindings and executeBindings.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class ActivityFeedbackCopyBindingImpl extends ActivityFeedbackCopyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts exist to expand.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // This id comes from the com.welveno.base module's resource class, not the app's own R.
        // Slot 3 therefore becomes titleTv only if that view exists in this layout.
        sViewsWithIds.put(com.welveno.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.et_contact, 5);
        sViewsWithIds.put(R.id.bt_commit, 6);
    }

    @NonNull
    private final ShapeLinearLayout rootLayout;
    /**
     * The initial -1 marks every bit dirty.
     */
    private long dirtyFlags = -1;

    public ActivityFeedbackCopyBindingImpl(@Nullable DataBindingComponent binding, @NonNull View view) {
        // The array size 7 is the root plus six slots.
        this(binding, view, mapBindings(binding, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackCopyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed fields. For example, bindings[4] from et_content becomes
        // contentEt, and bindings[5] from et_contact becomes contactEt.
        super(bindingComponent, view, 0,
                (ShapeTextView) bindings[6],
                (EditText) bindings[5],
                (EditText) bindings[4],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (View) bindings[1]);
        // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (ShapeLinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the shared lock, and the rebind is requested after the lock is released.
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
        // The object passed in is discarded for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated; only the flag is reset.
            this.dirtyFlags = 0;
        }
    }
}
