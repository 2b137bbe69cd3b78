/*
 * Binds one variable-free layout whose root is a ConstraintLayout. The static table gives nine ids
 * the slots 1 to 9. mapBindings fills a ten-slot array with the root at 0, and the private
 * constructor casts each slot into the parent's fields. The dirty flag is the only mutable state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class ActivityHomeRankingBindingImpl extends ActivityHomeRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null: no included layouts.
        sIncludes = null;

        // The constructor reads each slot by its number. For example, play_all goes to slot 6,
        // which becomes playAllLayout, and must_play_all_any goes to slot 7, which becomes
        // playAllTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_top_bg_iv, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.must_back_any, 3);
        sViewsWithIds.put(R.id.must_title_tv, 4);
        sViewsWithIds.put(R.id.must_content_tv, 5);
        sViewsWithIds.put(R.id.play_all, 6);
        sViewsWithIds.put(R.id.must_play_all_any, 7);
        sViewsWithIds.put(R.id.must_recycler_view, 8);
        sViewsWithIds.put(R.id.must_container_any, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets all bits, so the binding starts out dirty.
     */
    private long dirtyFlags = -1;

    public ActivityHomeRankingBindingImpl(@Nullable DataBindingComponent binding, @NonNull View view) {
        // The array size 10 is the root plus nine ids. Adding an id to the table without raising
        // this size leaves the new slot outside the array.
        this(binding, view, mapBindings(binding, view, 10, sIncludes, sViewsWithIds));
    }

    private ActivityHomeRankingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 means no observed fields. For example, bindings[9] from must_container_any must be
        // a FrameLayout and becomes containerLayout, and bindings[2] from R.id.title becomes
        // titleLayout.
        super(bindingComponent, view, 0,
                (ImageView) bindings[3],
                (FrameLayout) bindings[9],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (RecyclerView) bindings[8],
                (TextView) bindings[4],
                (ImageView) bindings[1],
                (ShapeFrameLayout) bindings[6],
                (FrameLayout) bindings[2]);
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding there for later lookup from
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock as the read and the clear; requestRebind runs outside it.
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
        // Every id is accepted, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Without observed fields, this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The binding pass only clears the flag and leaves every view as it is.
            this.dirtyFlags = 0;
        }
    }
}
