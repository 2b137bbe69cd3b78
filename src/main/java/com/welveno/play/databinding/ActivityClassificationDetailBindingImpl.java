/*
 * Binds one layout that has no variables. The static table gives six view ids the slots 1 to 6.
 * mapBindings fills a seven-slot array, with slot 0 as the root LinearLayout, and the private
 * constructor casts each slot into the matching parent field. The dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jzyldqxkkykj.xkkykjjzyldq.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityClassificationDetailBindingImpl extends ActivityClassificationDetailBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // The slot numbers are indexes into the bindings array, and the constructor reads them
        // back by the same numbers. A change here must be matched there; for example,
        // must_back_any goes to slot 2, and bindings[2] becomes backIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_top_bg_iv, 1);
        sViewsWithIds.put(R.id.must_back_any, 2);
        sViewsWithIds.put(R.id.must_title_tv, 3);
        sViewsWithIds.put(R.id.must_play_all_any, 4);
        sViewsWithIds.put(R.id.must_smart_refresh_layout, 5);
        sViewsWithIds.put(R.id.must_recycler_view, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so pending work is reported even before invalidateAll
     * runs; the constructor then sets it to 1.
     */
    private long dirtyFlags = -1;

    public ActivityClassificationDetailBindingImpl(@Nullable DataBindingComponent binding, @NonNull View view) {
        // The array size 7 is the root plus the six mapped ids. A size at or below the highest
        // slot, 6, would leave that view without a place in the array.
        this(binding, view, mapBindings(binding, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityClassificationDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 tells the base class that no fields are observed. Each cast must match the view's
        // type in the layout, or it throws ClassCastException.
        super(bindingComponent, view, 0,
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (RecyclerView) bindings[6],
                (SmartRefreshLayout) bindings[5],
                (TextView) bindings[3],
                (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then stores this binding as the root tag, so the binding can
        // later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The same lock guards every read and write of dirtyFlags, here, in hasPendingBindings
            // and in executeBindings. requestRebind stays outside it, so the scheduling call is
            // made without holding the lock.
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
        // Stores nothing: the passed object is dropped whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that no observed-field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since there is no variable to copy into a view.
            // hasPendingBindings then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
