/*
 * Binds the project base-info layout to a ProjectBaseInfoFragment and a ProjectBaseInfo. The
 * constructor collects the views. Each setter stores its value, sets a dirty bit and asks for a
 * rebind. executeBindings later reads and clears those bits under the object lock, copies the
 * project's title, department, type and start and end times into four text views, and attaches the
 * ivNoData click listener only on a full invalidation. Clicks come back through
 * _internalCallbackOnClick, which passes them to whatever fragment is set at that moment.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.fragment.admin.ProjectBaseInfoFragment;
import com.peldevio.wxtraining.generated.callback.OnClickListener;
import com.peldevio.wxtraining.model.entity.ProjectBaseInfo;

public class FragmentProjectBaseInfoBindingImpl extends FragmentProjectBaseInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.ll_base_detail, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener ivNoDataListener;

    public FragmentProjectBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0 is the root frame, 1 to 5 are the bound views, and 6 and 7 are
        // the scroll view and detail layout listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentProjectBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot order, because the superclass constructor takes the views
        // by position.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ScrollView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // The bound views' tags are reset to null after mapping, and setRootTag then marks the
        // root with this binding.
        this.ivNoData.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvDepart.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        ivNoDataListener = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4 alone already selects every branch in
                // executeBindings, since both checks test masks that contain 0x4.
                mDirtyFlags = 0x4L;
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

    /**
     * Routes by id: 4 goes to setFragment and 12 to setProject, and any other id stores nothing
     * and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setFragment((ProjectBaseInfoFragment) variable);
        }
        else if (12 == variableId) {
            setProject((ProjectBaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ProjectBaseInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable maps to the fragment.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setProject(@Nullable ProjectBaseInfo Project) {
        this.mProject = Project;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // binding sets a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectBaseInfoFragment fragment = mFragment;
        java.lang.String projectTime1 = null;
        java.lang.String projectDepartName = null;
        ProjectBaseInfo project = mProject;
        java.lang.String projectTypeName = null;
        java.lang.String projectName = null;
        java.lang.String projectTime = null;

        // 0x6 means the project changed (0x2) or everything was invalidated (0x4); a fragment-only
        // change (0x1) skips this, because the fragment feeds no text. The time text joins start
        // and end with 至, so start "09:00" and end "17:00" give "09:00至17:00".
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null project, title, department and type stay null and those text views
                // receive null.
                if (project != null) {
                    // read project.typeName
                    projectTypeName = project.getTypeName();
                    // read project.trainDept
                    projectDepartName = project.getTrainDept();
                    // read project.endTime
                    projectTime1 = project.getEndTime();
                    // read project.startTime
                    projectTime = project.getStartTime();
                    // read project.title
                    projectName = project.getTitle();
                }


                // read ("" + project.startTime) + "至"
                projectTime = ("" + projectTime) + "至";
            // read (("" + project.startTime) + "至") + project.endTime
            projectTime = projectTime + projectTime1;
        }
        // The listener never changes after construction, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivNoData.setOnClickListener(ivNoDataListener);
        }
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // one.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepart, projectDepartName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, projectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, projectTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, projectTypeName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        ProjectBaseInfoFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read once into a local, so the null test and the call use the same
        // reference even if setFragment runs in between; a click before any fragment is set does
        // nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // sourceId is not checked, because ivNoData is the only view with a listener here.
            fragment.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): project
        flag 2 (0x4L): null
    flag mapping end*/
}
