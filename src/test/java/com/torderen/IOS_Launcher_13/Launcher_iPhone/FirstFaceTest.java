/*
 * Checks that each grid cell's thumbnail and the preview it opens show the same picture, comparing
 * top-left pixel colours. It also checks that the cells send the names 1 to 10, 14 and 15 in that
 * order.
 */
package com.torderen.IOS_Launcher_13.Launcher_iPhone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirstFaceTest {
    @Test
    public void tapOnEachThumbnailOpensThePreviewOfThatSamePicture() {
        First_Face face = Robolectric.setupActivity(First_Face.class);
        GridView grid = face.gridview;
        // Spot-checks the first and eleventh cells against their decoded drawables before any
        // click.
        assertEquals(SingleItemActivityTest.colourOf(R.drawable.imeg2), thumbColour(grid, 0));
        assertEquals(SingleItemActivityTest.colourOf(R.drawable.imeg15), thumbColour(grid, 10));

        List<String> names = new ArrayList<>();
        for (int position = 0; position < grid.getAdapter().getCount(); position++) {
            // Clicks through the grid's listener with a freshly built view, then takes the Intent
            // that First_Face started and opens a preview from it.
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
            Intent intent = shadowOf(face).getNextStartedActivity();
            assertEquals(Single_Item_Activity.class.getName(), intent.getComponent().getClassName());
            names.add(intent.getStringExtra("name"));
            Single_Item_Activity preview = Robolectric.buildActivity(Single_Item_Activity.class, intent).setup().get();
            assertEquals("position " + position, thumbColour(grid, position), SingleItemActivityTest.previewColour(preview));
        }
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "14", "15"), names);
    }

    /**
     * Returns the top-left pixel of the thumbnail the adapter builds for a position; it throws
     * ClassCastException if the image is not a BitmapDrawable.
     */
    static int thumbColour(GridView grid, int position) {
        ImageView thumb = (ImageView) grid.getAdapter().getView(position, null, grid);
        return ((BitmapDrawable) thumb.getDrawable()).getBitmap().getPixel(0, 0);
    }
}
