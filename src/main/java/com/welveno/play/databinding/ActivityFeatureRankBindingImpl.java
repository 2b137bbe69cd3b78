/*
 * Binds one variable-free layout. The static table gives six ids the slots 1 to 6. mapBindings
 * builds a seven-slot array with the root LinearLayout at 0, and the private constructor casts
 * each slot into the parent's fields. The dirty flag ties invalidateAll, hasPendingBindings and
 * executeBindings together, and no view content is set after construction.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class ActivityFeatureRankBindingImpl extends ActivityFeatureRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null: the layout includes no other layouts.
        sIncludes = null;

        // Slots must agree with the constructor's indexes. For example, R.id.title goes to slot 2,
        // which becomes titleLayout, so the view with that id must be a FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_top_bg_iv, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.must_back_any, 3);
        sViewsWithIds.put(R.id.must_title_tv, 4);
        sViewsWithIds.put(R.id.must_play_all_any, 5);
        sViewsWithIds.put(R.id.must_recycler_view, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Set to -1 so that every bit starts dirty.
     */
    private long dirtyFlags = -1;

    public ActivityFeatureRankBindingImpl(@Nullable DataBindingComponent binding, @NonNull View view) {
        // The array size 7 holds the root at index 0 and slots 1 to 6.
        this(binding, view, mapBindings(binding, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityFeatureRankBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed fields. For example, bindings[4] comes from must_title_tv and
        // becomes mustTitleTv, and bindings[5] from must_play_all_any becomes mustPlayAllAny.
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (TextView) bindings[5],
                (RecyclerView) bindings[6],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (FrameLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can be
        // retrieved from the view later.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flag for all three methods that touch it. The rebind request is
            // made after the lock is released.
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
        // The value is ignored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, so hasPendingBindings reports false until invalidateAll runs
            // again.
            this.dirtyFlags = 0;
        }
    }
}
