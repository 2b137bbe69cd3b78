/*
 * Binds one layout with no variables. The static table places six ids in slots 1 to 6. mapBindings
 * fills a seven-slot array whose slot 0 is the root LinearLayout, and the private constructor
 * casts the slots into the parent's fields. A single dirty flag is the only state: invalidateAll
 * sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.welveno.play.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.jzyldqxkkykj.xkkykjjzyldq.R;

public class ActivityContactServiceBindingImpl extends ActivityContactServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts exist here for mapBindings to expand.
        sIncludes = null;

        // The constructor reads each slot by the number given here. For example, img_qr goes to
        // slot 5, and bindings[5] is cast to ImageView and becomes imgQr.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_exit, 1);
        sViewsWithIds.put(R.id.layout_parent, 2);
        sViewsWithIds.put(R.id.layout_rght, 3);
        sViewsWithIds.put(R.id.layout_dialog, 4);
        sViewsWithIds.put(R.id.img_qr, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Initially -1, so every bit is set, and the binding counts as dirty from the start.
     */
    private long dirtyFlags = -1;

    public ActivityContactServiceBindingImpl(@Nullable DataBindingComponent binding, @NonNull View view) {
        // The array size 7 is the root in slot 0 plus the six ids mapped above.
        this(binding, view, mapBindings(binding, view, 7, sIncludes, sViewsWithIds));
    }

    private ActivityContactServiceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The three layout views are cast only to View, so any view type at those ids is accepted.
        // btnSave must be a ShapeTextView, or the cast throws ClassCastException.
        super(bindingComponent, view, 0,
                (ShapeTextView) bindings[6],
                (ImageView) bindings[1],
                (ImageView) bindings[5],
                (View) bindings[4],
                (View) bindings[2],
                (View) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's own tag, then registers this binding as the root tag, so the binding
        // can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock keeps it consistent with hasPendingBindings and
            // executeBindings. requestRebind then schedules executeBindings.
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
        // Accepts any id and keeps no reference to the passed object.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is returned and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the whole binding pass; no view is written to.
            this.dirtyFlags = 0;
        }
    }
}
