/*
 * Reads the layout-key table generated for each of three data-binding modules and inflates every
 * listed layout through DataBindingUtil with the app theme. For each layout it checks that the
 * binding class matches the layout name and that every public final view or nested-binding field
 * was filled. The count across all modules catches a reflective lookup that finds tables nearly
 * empty.
 */
package com.peldevio.wxtraining;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Every layout that the mappers list inflates through DataBindingUtil into its binding, each mapped view present. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // Wrapping the application in the app theme lets theme attributes referenced by the
        // layouts resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = 0;
        for (String mapper : new String[]{"com.peldevio.wxtraining", "com.peldevio.videolibrary", "com.peldevio.photoselectmoudle"}) {
            // Each module has its own generated mapper, and its nested lookup class holds a static
            // map from layout key to layout resource id, so the field is read with a null
            // receiver.
            Class<?> lookup = Class.forName(mapper + ".DataBinderMapperImpl$InnerLayoutIdLookup");
            Field keys = lookup.getDeclaredField("sKeys");
            keys.setAccessible(true);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) keys.get(null)).entrySet()) {
                String tag = (String) entry.getKey();
                // Drops the prefix and the last two characters, so a key such as layout/item_row_0
                // gives item_row.
                String name = tag.substring("layout/".length(), tag.length() - 2);
                // A parent is passed so the root's layout params resolve, but attach is false so
                // the view stays detached from it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) entry.getValue(), new FrameLayout(context), false);
                assertNotNull(tag, binding);
                assertEquals(tag, mapper + ".databinding." + camel(name) + "BindingImpl", binding.getClass().getName());
                // Fields are read from the superclass, the generated binding class that the Impl
                // subclass extends.
                for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())
                            && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                        assertNotNull(tag + " " + field.getName(), field.get(binding));
                    }
                }
                count++;
            }
        }
        // A lower bound rather than an exact count, so adding layouts keeps the test passing while
        // an empty table still fails it.
        assertTrue(count > 140);
    }

    /**
     * Capitalises the first letter of each underscore-separated part and joins them, so item_row
     * becomes ItemRow; an empty part, as from two underscores in a row, makes charAt throw.
     */
    private static String camel(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
