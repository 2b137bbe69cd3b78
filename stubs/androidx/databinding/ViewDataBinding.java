// Stands in for the androidx.databinding runtime (databinding-runtime is not served here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base of every generated binding: holds the root view, finds the bound views of a layout
 * (mapBindings) and runs the subclass's executeBindings on the main looper after a change.
 */
public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    /**
     * Rebinds go through a Handler on the main looper, where the androidx class posts a
     * Choreographer frame callback.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            // This runs even while the root is detached from its window. The androidx class
            // instead waits until the root is attached before executing.
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;

    /**
     * {@code bindingComponent} must be a DataBindingComponent or null. {@code localFieldCount}
     * (the number of observable fields the layout watches) is accepted but not used: this runtime
     * does not register observers on bound fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object component) {
        if (component == null) {
            return null;
        }
        if (!(component instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("bindingComponent must be a DataBindingComponent,"
                    + " not " + component.getClass().getName());
        }
        return (DataBindingComponent) component;
    }

    /** Sets a layout variable by BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** True when some expression changed since the last executeBindings. */
    public abstract boolean hasPendingBindings();

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    /** Called for a change of a watched observable; true when it dirtied an expression. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** The outermost view of the layout (the first one for a merge layout). */
    public View getRoot() {
        return mRoot;
    }

    /** The component given at creation, or null. */
    public DataBindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * While an owner is set, rebinds wait until it is at least STARTED; pending bindings run when
     * it reaches ON_START.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            executePendingBindings();
                        }
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /**
     * Schedules executePendingBindings on the main looper, once however often it is called before
     * it runs. Nothing is posted while the lifecycle owner (if any) is not yet started.
     */
    protected void requestRebind() {
        // There is no containing binding here, so an included binding rebinds on its own. In
        // androidx, the request goes to the outermost binding instead.
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    /** Runs executeBindings now if anything is pending (must be called on the main thread). */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No OnRebindCallback can halt or observe this step. The androidx class calls ON_REBIND
        // before executeBindings and ON_BOUND after it.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Stores this binding on {@code view}, where getBinding and DataBindingUtil find it. */
    protected void setRootTag(View view) {
        view.setTag(tagKey(view), this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(tagKey(view), this);
        }
    }

    private static int sTagKey;

    /** The app's id "dataBinding" (this stand-in is compiled before the app's R exists). */
    private static int tagKey(View view) {
        if (sTagKey == 0) {
            // The id is looked up by name in the app's package, where the androidx class uses its
            // own R.id.dataBinding. An app without that id gets 0 here, and View.setTag with key 0
            // throws.
            sTagKey = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        }
        return sTagKey;
    }

    /** The binding that setRootTag stored on {@code view}, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object tag = view.getTag(tagKey(view));
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /** Inflates and binds a layout; used by the generated static inflate methods. */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /** Binds an inflated layout; used by the generated static bind methods. */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    /**
     * Collects the views of a layout into an array of {@code numBindings} slots: the root's
     * "layout/<name>_N" tag puts it at N, a "binding_N" tag puts a view at N, and a view whose id
     * is a key of {@code viewsWithIds} goes to the index stored there. An included data-binding
     * layout listed in {@code includes} is not walked into: its binding is created and put at its
     * index instead.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for the top-level views of a merge layout. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already bound, for example by an include handled earlier
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                index = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        // Includes are looked for only among the children of a tagged view, in layout order.
        int includesRow = includes == null ? -1 : index;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includesRow < 0 || includesRow >= includes.layouts.length
                    || includes.layouts[includesRow] == null
                    ? -1 : findInclude(child, includes.layouts[includesRow], minInclude);
            if (include < 0) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            minInclude = include + 1;
            int target = includes.indexes[includesRow][include];
            int layoutId = includes.layoutIds[includesRow][include];
            int last = lastOfMerge(group, i);
            if (last == i) {
                bindings[target] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                // A merge layout was included: its top-level views are consecutive children
                // tagged "layout/<name>_0", "layout/<name>_1", ...
                View[] roots = new View[last - i + 1];
                for (int j = 0; j < roots.length; j++) {
                    roots[j] = group.getChildAt(i + j);
                }
                bindings[target] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
                i = last;
            }
        }
    }

    /** Index in {@code layouts}, from {@code min} on, of the layout {@code child} is root of. */
    private static int findInclude(View child, String[] layouts, int min) {
        Object objTag = child.getTag();
        if (!(objTag instanceof String)) {
            return -1;
        }
        String tag = (String) objTag;
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || slash < 0 || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = min; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /** Last child after {@code first} that continues the same "layout/<name>_N" sequence. */
    private static int lastOfMerge(ViewGroup group, int first) {
        String firstTag = (String) group.getChildAt(first).getTag();
        String base = firstTag.substring(0, firstTag.length() - 1); // "layout/<name>_"
        int last = first;
        for (int i = first + 1; i < group.getChildCount(); i++) {
            Object objTag = group.getChildAt(i).getTag();
            String tag = objTag instanceof String ? (String) objTag : null;
            if (tag == null || !tag.startsWith(base) || !isNumeric(tag, base.length())
                    || tag.equals(firstTag)) {
                break; // not part of it, or the start of another instance of the same layout
            }
            last = i;
        }
        return last;
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The data-binding layouts included by a layout: row i describes the includes found under the
     * view at binding index i, giving for each its layout name, the binding index its binding goes
     * to, and its layout id.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
