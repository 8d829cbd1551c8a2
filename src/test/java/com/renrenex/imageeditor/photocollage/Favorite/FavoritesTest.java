/*
 * Drives the favourites screen through the same path a collage cell uses: home opens frame
 * selection, the first frame opens the collage, and the collage cell's chooser starts
 * Favorite_Image for result. Before each open, PNGs are written into the PATH_FAV folder under
 * external storage, so the screen's grid lists them. The tests cover returning a picked path,
 * deleting only ticked files in select mode, and the empty state. The @Before hook resets the
 * static select flag so one test's mode does not carry into the next.
 */
package com.renrenex.imageeditor.photocollage.Favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.renrenex.imageeditor.photocollage.CreateCollage.CreateCollage;
import com.renrenex.imageeditor.photocollage.CreateCollage.SelectFrame;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.MainActivity;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /**
     * The collage screen and the pending request from the most recent openFromCollage call; the
     * pick test hands the favourite's result back through both.
     */
    private CreateCollage collage;
    private ShadowActivity.IntentForResult request;

    @Before
    public void browseMode() {
        // The app keeps select mode in a static field; a test that ends in it must not leak it.
        Favorite_Image.isselect = false;
    }

    /** The folder Favorite_Image lists, with PNGs of the given names in it. */
    private static void favourites(String... names) throws Exception {
        Screens.writeBlankPictures(new File(Environment.getExternalStorageDirectory() + ConstantData.PATH_FAV), names);
    }

    /**
     * Home, create collage, the first frame, its photo cell, then the chooser's favourites entry:
     * opens the screen that entry starts for result.
     */
    private Favorite_Image openFromCollage() {
        // The read-images permission is granted before any screen is built, so every screen in the
        // chain already holds it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ll_create_collage).performClick();
        SelectFrame frames = Robolectric.buildActivity(SelectFrame.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Screens.tap(frames.findViewById(R.id.grid_view), 0);
        collage = Robolectric.buildActivity(CreateCollage.class, shadowOf(frames).getNextStartedActivity()).setup().get();
        // The cell is found by its Integer tag 0; clicking it shows the chooser dialog that the
        // next line reads.
        collage.getWindow().getDecorView().findViewWithTag(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_fav).performClick();
        request = shadowOf(collage).getNextStartedActivityForResult();
        // Checks that the favourites entry started Favorite_Image, then builds that screen from
        // the very same intent so its extras match a real launch.
        assertEquals(Favorite_Image.class.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(Favorite_Image.class, request.intent).setup().get();
    }

    @Test
    public void pickingAFavouriteReturnsItsPathToTheCollage() throws Exception {
        favourites("x.png", "y.png");
        Favorite_Image screen = openFromCollage();
        GridView grid = screen.findViewById(R.id.grid_view_fav);
        assertEquals(2, grid.getAdapter().getCount());
        // The path is read from the adapter before the tap, so the result can be compared with
        // what the grid held at position 1.
        String picked = (String) grid.getAdapter().getItem(1);

        // Outside select mode a grid tap is a pick: the screen sets RESULT_OK with the path and
        // finishes.
        Screens.tap(grid, 1);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // CreateCollage.onActivityResult reads the path under this name.
        assertEquals(picked, result.getStringExtra("result"));
        shadowOf(collage).receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void selectModeDeletesOnlyTheTickedFavouritesAndEndsInTheEmptyState() throws Exception {
        favourites("x.png", "y.png", "z.png");
        Favorite_Image screen = openFromCollage();
        GridView grid = screen.findViewById(R.id.grid_view_fav);
        View bar = screen.findViewById(R.id.ll_delete_fav);
        File first = new File((String) grid.getAdapter().getItem(0));
        File second = new File((String) grid.getAdapter().getItem(1));
        File third = new File((String) grid.getAdapter().getItem(2));

        screen.findViewById(R.id.btn_select).performClick();
        // Ticking 0, then 2, then 0 again leaves only item 2 ticked, because the second tap on 0
        // unticks it; the shared counter ConstantData.number_of_photos therefore ends at 1.
        Screens.tap(grid, 0);
        Screens.tap(grid, 2);
        Screens.tap(grid, 0);
        assertEquals(1, ConstantData.number_of_photos);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The delete bar asks for confirmation and Screens.confirm accepts it. Afterwards only the
        // third file is gone, the grid reloads to two items and the bar hides because nothing is
        // ticked.
        bar.performClick();
        Screens.confirm();
        assertTrue(first.exists());
        assertTrue(second.exists());
        assertFalse(third.exists());
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.GONE, bar.getVisibility());

        // Select mode is still on after the first delete, so these taps tick both remaining items
        // without pressing btn_select again.
        Screens.tap(grid, 0);
        Screens.tap(grid, 1);
        bar.performClick();
        Screens.confirm();
        assertFalse(first.exists());
        assertFalse(second.exists());
        // Once the folder is empty the screen shows txt_nodata and hides btn_select as INVISIBLE,
        // keeping its space in the layout.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_nodata).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.btn_select).getVisibility());
    }

    @Test
    public void withoutAFolderTheEmptyStateShowsAndLeavingSelectModeByBackIsForgotten() throws Exception {
        // No favourites folder has been written in this test yet, so the first open shows the
        // empty state.
        Favorite_Image empty = openFromCollage();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_nodata).getVisibility());
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.btn_select).getVisibility());

        favourites("x.png");
        Favorite_Image screen = openFromCollage();
        screen.findViewById(R.id.btn_select).performClick();
        // ll_header_round leaves the screen while select mode is on. The third open then proves
        // that a tap at position 0 is a pick again, returning RESULT_OK, so the mode did not
        // survive the finish.
        screen.findViewById(R.id.ll_header_round).performClick();
        assertTrue(screen.isFinishing());

        Favorite_Image again = openFromCollage();
        Screens.tap(again.findViewById(R.id.grid_view_fav), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }
}
