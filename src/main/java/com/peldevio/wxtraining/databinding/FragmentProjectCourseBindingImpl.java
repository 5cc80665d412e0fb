/*
 * Connects the project course layout to a ProjectCourseFragment, which serves here only as the
 * target of clicks on two no-data images. The constructor maps seven views, creates one callback
 * per image and invalidates, and the first executeBindings then attaches both callbacks. Each
 * click arrives in _internalCallbackOnClick with its source id and is passed, together with the
 * clicked view, to the fragment's onClick.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.fragment.admin.ProjectCourseFragment;
import com.peldevio.wxtraining.generated.callback.OnClickListener;

public class FragmentProjectCourseBindingImpl extends FragmentProjectCourseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_role_select, 3);
        sViewsWithIds.put(R.id.sp_roles, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.lv_course, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener ivNoDataAllListener;
    @Nullable
    private final android.view.View.OnClickListener ivNoDataListener;

    public FragmentProjectCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentProjectCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: ivNoData is slot 2 and ivNoDataAll is slot 1, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (com.peldevio.wxtraining.widget.NoScrollListView) bindings[6]
                , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[5]
                , (android.widget.Spinner) bindings[4]
        );
        this.ivNoData.setTag(null);
        this.ivNoDataAll.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        ivNoDataAllListener = new OnClickListener(this, 1);
        ivNoDataListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only bit that executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable; any other id stores nothing and returns false.
        if (4 == variableId) {
            setFragment((ProjectCourseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ProjectCourseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings does not test it, because clicks read the
            // fragment at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectCourseFragment fragment = mFragment;
        // The listeners never change, so they are attached only on a full invalidation; setting
        // the fragment alone leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivNoData.setOnClickListener(ivNoDataListener);
            this.ivNoDataAll.setOnClickListener(ivNoDataAllListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        ProjectCourseFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Both cases do the same thing, and the fragment tells the images apart by the view it
        // receives; an id with no matching case is ignored.
        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
