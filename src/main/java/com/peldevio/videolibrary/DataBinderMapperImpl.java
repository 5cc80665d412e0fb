/*
 * Maps a layout resource id and the tag on its root view to the generated binding class for the
 * seven layouts of this module. getDataBinder first turns the resource id into a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag string before it builds the
 * binding. getLayoutId works the other way, from a tag string back to a resource id.
 * convertBrIdToString turns a variable id into its name. collectDependencies returns the mappers
 * of the base adapters library and the photo select module.
 */
package com.peldevio.videolibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.videolibrary.databinding.FiletablistFragmentBindingImpl;
import com.peldevio.videolibrary.databinding.FilewebviewFragmentBindingImpl;
import com.peldevio.videolibrary.databinding.FragmentLiveInfoBindingImpl;
import com.peldevio.videolibrary.databinding.FragmentVideoDetailInfoBindingImpl;
import com.peldevio.videolibrary.databinding.FragmentVideoListBindingImpl;
import com.peldevio.videolibrary.databinding.FragmentVideoTabBindingImpl;
import com.peldevio.videolibrary.databinding.VideoInfoItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * GENERATED CODE
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0 can mean "layout not handled here".
   */
  private static final int LAYOUT_FILETABLISTFRAGMENT = 1;

  private static final int LAYOUT_FILEWEBVIEWFRAGMENT = 2;

  private static final int LAYOUT_FRAGMENTLIVEINFO = 3;

  private static final int LAYOUT_FRAGMENTVIDEODETAILINFO = 4;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 5;

  private static final int LAYOUT_FRAGMENTVIDEOTAB = 6;

  private static final int LAYOUT_VIDEOINFOITEM = 7;

  /**
   * The capacity of 7 matches the seven put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevio.videolibrary.R.layout.filetablist_fragment, LAYOUT_FILETABLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevio.videolibrary.R.layout.filewebview_fragment, LAYOUT_FILEWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevio.videolibrary.R.layout.fragment_live_info, LAYOUT_FRAGMENTLIVEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevio.videolibrary.R.layout.fragment_video_detail_info, LAYOUT_FRAGMENTVIDEODETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevio.videolibrary.R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevio.videolibrary.R.layout.fragment_video_tab, LAYOUT_FRAGMENTVIDEOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.peldevio.videolibrary.R.layout.video_info_item, LAYOUT_VIDEOINFOITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layout gives 0 and
    // falls through to return null; for example, R.layout.fragment_video_list gives 5.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view of a supported layout must carry a tag; without one the call fails with an
      // exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FILETABLISTFRAGMENT: {
          // The tag must equal the exact string; any other tag object makes the call throw
          // IllegalArgumentException rather than return null.
          if ("layout/filetablist_fragment_0".equals(tag)) {
            return new FiletablistFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filetablist_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEWEBVIEWFRAGMENT: {
          if ("layout/filewebview_fragment_0".equals(tag)) {
            return new FilewebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filewebview_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEINFO: {
          if ("layout/fragment_live_info_0".equals(tag)) {
            return new FragmentLiveInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEODETAILINFO: {
          if ("layout/fragment_video_detail_info_0".equals(tag)) {
            return new FragmentVideoDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOTAB: {
          if ("layout/fragment_video_tab_0".equals(tag)) {
            return new FragmentVideoTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOINFOITEM: {
          if ("layout/video_info_item_0".equals(tag)) {
            return new VideoInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_info_item is invalid. Received: " + tag);
        }
      }
    }
    // A null result only happens for layouts missing from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of root views returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the tag of the first view is checked, and only for a layout in the table; no case here
    // builds a binding, so this overload returns null whenever it does not throw.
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
    // A null tag returns 0, the same result as a tag that is not registered.
    if (tag == null) {
      return 0;
    }
    // The keys are the same tag strings that getDataBinder compares against, so this lookup
    // inverts that check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so an unmapped tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id that was not put, such as 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.peldevio.photoselectmoudle.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only ids 0 to 2 are registered in this table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "videoCourse");
      sKeys.put(2, "videoInfo");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/filetablist_fragment_0", com.peldevio.videolibrary.R.layout.filetablist_fragment);
      sKeys.put("layout/filewebview_fragment_0", com.peldevio.videolibrary.R.layout.filewebview_fragment);
      sKeys.put("layout/fragment_live_info_0", com.peldevio.videolibrary.R.layout.fragment_live_info);
      sKeys.put("layout/fragment_video_detail_info_0", com.peldevio.videolibrary.R.layout.fragment_video_detail_info);
      sKeys.put("layout/fragment_video_list_0", com.peldevio.videolibrary.R.layout.fragment_video_list);
      sKeys.put("layout/fragment_video_tab_0", com.peldevio.videolibrary.R.layout.fragment_video_tab);
      sKeys.put("layout/video_info_item_0", com.peldevio.videolibrary.R.layout.video_info_item);
    }
  }
}
