/*
 * Robolectric tests of the saved-collages screen and the pager it opens. Each test writes blank
 * PNGs into the collage folder, opens MyCollages from the home screen's tile, and drives it
 * through grid taps, select mode and confirm dialogs. The tests check the files left on disk, the
 * page counter and which activity starts. Grid position 0 is a tile that starts a new collage, so
 * collage tiles begin at position 1.
 */
package com.renrenex.imageeditor.photocollage.MyCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.renrenex.imageeditor.photocollage.CreateCollage.SelectFrame;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyCollagesTest {

    /** The folder MyCollages and OpenCollage list, with PNGs of the given names in it. */
    private static File collages(String... names) throws Exception {
        // The folder is the app's external files directory plus PATH_COLLAGE, made if missing,
        // with an 8 x 8 PNG for each name.
        return Screens.writeBlankPictures(
                new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null) + ConstantData.PATH_COLLAGE), names);
    }

    @Test
    public void tappedCollageOpensAtItsPageAndIsSharedAndDeletedThere() throws Exception {
        collages("a.png", "b.png", "c.png");
        // The controller is kept so the lifecycle can be driven later, bringing the screen back
        // after the pager closes.
        ActivityController<MyCollages> controller = Screens.openFromHome(R.id.ll_mycollage, MyCollages.class);
        MyCollages screen = controller.get();
        GridView grid = screen.findViewById(R.id.grid_view_fav);
        // Three collages plus the leading new-collage tile give 4.
        assertEquals(4, grid.getAdapter().getCount());
        // Adapter items are file paths; this one is read before the tap so that sharing and
        // deleting can be checked against it.
        String shown = (String) grid.getAdapter().getItem(2);

        Screens.tap(grid, 2);
        Intent open = shadowOf(screen).getNextStartedActivity();
        // The tile at grid position 2 opens collage index 1, one less because of the leading tile.
        assertEquals(1, open.getIntExtra(ConstantData.COLLAGEPOSSITION, -1));
        OpenCollage pager = Robolectric.buildActivity(OpenCollage.class, open).setup().get();
        // The counter reads index + 1 over the count, so index 1 of 3 shows "2/3".
        assertEquals("2/3", ((Button) pager.findViewById(R.id.btn_select)).getText().toString());

        pager.findViewById(R.id.img_share).performClick();
        // Sharing starts a chooser; the ACTION_SEND intent is carried inside it as EXTRA_INTENT.
        Intent send = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the last path segment is compared, so the check holds whatever scheme or folder the
        // Uri carries.
        assertEquals(new File(shown).getName(), stream.getLastPathSegment());

        pager.findViewById(R.id.img_delete).performClick();
        Screens.confirm();
        assertFalse(new File(shown).exists());
        // After deleting page 2 of 3, the pager stays at index 1, which now holds the collage that
        // was third.
        assertEquals("2/2", ((Button) pager.findViewById(R.id.btn_select)).getText().toString());

        pager.finish();
        // The screen goes through pause, stop, restart and resume, as it would when the pager
        // closes; the grid then lists the new-collage tile and the two collages left.
        controller.pause().stop().restart().resume();
        assertEquals(3, grid.getAdapter().getCount());
    }

    @Test
    public void selectModeDeletesOnlyTheTickedCollagesAndEndsInTheEmptyState() throws Exception {
        collages("a.png", "b.png", "c.png");
        MyCollages screen = Screens.openFromHome(R.id.ll_mycollage, MyCollages.class).get();
        GridView grid = screen.findViewById(R.id.grid_view_fav);
        View bar = screen.findViewById(R.id.ll_delete_fav);
        File first = new File((String) grid.getAdapter().getItem(1));
        File second = new File((String) grid.getAdapter().getItem(2));
        File third = new File((String) grid.getAdapter().getItem(3));

        screen.findViewById(R.id.btn_select).performClick();
        Screens.tap(grid, 1);
        Screens.tap(grid, 3);
        Screens.tap(grid, 1);
        // Tiles 1 and 3 are ticked, then tile 1 again, which unticks it, so one collage stays
        // ticked.
        assertEquals(1, ConstantData.number_of_photos);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.performClick();
        Screens.confirm();
        assertTrue(first.exists());
        assertTrue(second.exists());
        assertFalse(third.exists());
        // The new-collage tile plus the two collages that were not ticked.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(View.GONE, bar.getVisibility());

        // btn_select is not pressed again: after the first deletion, taps still tick collages.
        Screens.tap(grid, 1);
        Screens.tap(grid, 2);
        bar.performClick();
        Screens.confirm();
        assertFalse(first.exists());
        assertFalse(second.exists());
        // With no collages left, the grid is hidden and the empty-state text and the plus icon
        // take over.
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_nodata).getVisibility());
        screen.findViewById(R.id.img_plus).performClick();
        assertEquals(SelectFrame.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAFolderTheEmptyStateShowsAndThePlaceholderTileStartsANewCollage() throws Exception {
        // No collage folder is written here, so the screen opens with nothing to list.
        MyCollages empty = Screens.openFromHome(R.id.ll_mycollage, MyCollages.class).get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_nodata).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.img_plus).getVisibility());
        // INVISIBLE rather than GONE, so the button keeps its space in the layout.
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.btn_select).getVisibility());

        collages("a.png");
        MyCollages screen = Screens.openFromHome(R.id.ll_mycollage, MyCollages.class).get();
        screen.findViewById(R.id.btn_select).performClick();
        // Even in select mode, the new-collage tile at position 0 is not ticked; it starts
        // SelectFrame and finishes the screen.
        Screens.tap(screen.findViewById(R.id.grid_view_fav), 0);
        assertEquals(0, ConstantData.number_of_photos);
        assertEquals(SelectFrame.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deletingTheLastPageMovesBackAndDeletingTheOnlyOneClosesTheScreen() throws Exception {
        collages("a.png", "b.png");
        MyCollages screen = Screens.openFromHome(R.id.ll_mycollage, MyCollages.class).get();
        GridView grid = screen.findViewById(R.id.grid_view_fav);
        File first = new File((String) grid.getAdapter().getItem(1));
        File last = new File((String) grid.getAdapter().getItem(2));
        // Position 2 is the last of two collages, so the pager opens on its last page.
        Screens.tap(grid, 2);
        OpenCollage pager = Robolectric.buildActivity(OpenCollage.class, shadowOf(screen).getNextStartedActivity()).setup().get();

        pager.findViewById(R.id.img_delete).performClick();
        Screens.confirm();
        assertFalse(last.exists());
        assertTrue(first.exists());
        // Deleting the last page moves the pager back to the page before it.
        assertEquals("1/1", ((Button) pager.findViewById(R.id.btn_select)).getText().toString());

        pager.findViewById(R.id.img_delete).performClick();
        Screens.confirm();
        assertFalse(first.exists());
        // Deleting the only collage left closes the pager.
        assertTrue(pager.isFinishing());
    }
}
