/*
 * Resolves this module's two layouts, preview picture and selector, to their binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local case number. getDataBinder then
 * checks the root view's tag before building the binding, and getLayoutId maps a tag string back
 * to the R.layout id through a map that is loaded on first use. It depends on the base adapters
 * mapper.
 */
package com.peldevio.photoselectmoudle;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.photoselectmoudle.databinding.ActivityPreviewPictureBindingImpl;
import com.peldevio.photoselectmoudle.databinding.ActivitySelectorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key.
   */
  private static final int LAYOUT_ACTIVITYPREVIEWPICTURE = 1;

  private static final int LAYOUT_ACTIVITYSELECTOR = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevio.photoselectmoudle.R.layout.activity_preview_picture, LAYOUT_ACTIVITYPREVIEWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevio.photoselectmoudle.R.layout.activity_selector, LAYOUT_ACTIVITYSELECTOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the array, get returns 0, and the method
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view must carry the layout tag. A missing tag is an error, and a different tag
      // counts as an invalid argument.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREVIEWPICTURE: {
          // Expected tag format is layout/name_0; any other value, such as the selector layout's
          // tag, makes the next line throw.
          if ("layout/activity_preview_picture_0".equals(tag)) {
            return new ActivityPreviewPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTOR: {
          if ("layout/activity_selector_0".equals(tag)) {
            return new ActivitySelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_selector is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root lookup: a null or empty array gives null. For these layouts only the first view's
    // tag is checked before null is returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its map is built the first time getLayoutId reads it, not when the mapper loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_preview_picture_0", com.peldevio.photoselectmoudle.R.layout.activity_preview_picture);
      sKeys.put("layout/activity_selector_0", com.peldevio.photoselectmoudle.R.layout.activity_selector);
    }
  }
}
