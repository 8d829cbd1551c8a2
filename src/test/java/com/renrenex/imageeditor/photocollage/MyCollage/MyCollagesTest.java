package com.renrenex.imageeditor.photocollage.MyCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import com.renrenex.imageeditor.photocollage.CreateCollage.SelectFrame;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.MainActivity;
import com.renrenex.imageeditor.photocollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyCollagesTest {

    /** The folder MyCollages and OpenCollage list, with PNGs of the given names in it. */
    private static File collages(String... names) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null) + ConstantData.PATH_COLLAGE);
        dir.mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return dir;
    }

    /** Taps the home screen's My Collages entry and opens the screen it starts. */
    private static ActivityController<MyCollages> openFromHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ll_mycollage).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MyCollages.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyCollages.class, intent).setup();
    }

    /** Lets the screen draw, then taps the grid tile at position. */
    private static void tap(GridView grid, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappedCollageOpensAtItsPageAndIsSharedAndDeletedThere() throws Exception {
        collages("a.png", "b.png", "c.png");
        ActivityController<MyCollages> controller = openFromHome();
        MyCollages screen = controller.get();
        GridView grid = screen.findViewById(R.id.grid_view_fav);
        assertEquals(4, grid.getAdapter().getCount());
        String shown = (String) grid.getAdapter().getItem(2);

        tap(grid, 2);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, open.getIntExtra(ConstantData.COLLAGEPOSSITION, -1));
        OpenCollage pager = Robolectric.buildActivity(OpenCollage.class, open).setup().get();
        assertEquals("2/3", ((Button) pager.findViewById(R.id.btn_select)).getText().toString());

        pager.findViewById(R.id.img_share).performClick();
        Intent send = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(new File(shown).getName(), stream.getLastPathSegment());

        pager.findViewById(R.id.img_delete).performClick();
        confirm();
        assertFalse(new File(shown).exists());
        assertEquals("2/2", ((Button) pager.findViewById(R.id.btn_select)).getText().toString());

        pager.finish();
        controller.pause().stop().restart().resume();
        assertEquals(3, grid.getAdapter().getCount());
    }

    @Test
    public void selectModeDeletesOnlyTheTickedCollagesAndEndsInTheEmptyState() throws Exception {
        collages("a.png", "b.png", "c.png");
        MyCollages screen = openFromHome().get();
        GridView grid = screen.findViewById(R.id.grid_view_fav);
        View bar = screen.findViewById(R.id.ll_delete_fav);
        File first = new File((String) grid.getAdapter().getItem(1));
        File second = new File((String) grid.getAdapter().getItem(2));
        File third = new File((String) grid.getAdapter().getItem(3));

        screen.findViewById(R.id.btn_select).performClick();
        tap(grid, 1);
        tap(grid, 3);
        tap(grid, 1);
        assertEquals(1, ConstantData.number_of_photos);
        assertEquals(View.VISIBLE, bar.getVisibility());
        bar.performClick();
        confirm();
        assertTrue(first.exists());
        assertTrue(second.exists());
        assertFalse(third.exists());
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(View.GONE, bar.getVisibility());

        tap(grid, 1);
        tap(grid, 2);
        bar.performClick();
        confirm();
        assertFalse(first.exists());
        assertFalse(second.exists());
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_nodata).getVisibility());
        screen.findViewById(R.id.img_plus).performClick();
        assertEquals(SelectFrame.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAFolderTheEmptyStateShowsAndThePlaceholderTileStartsANewCollage() throws Exception {
        MyCollages empty = openFromHome().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txt_nodata).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.img_plus).getVisibility());
        assertEquals(View.INVISIBLE, empty.findViewById(R.id.btn_select).getVisibility());

        collages("a.png");
        MyCollages screen = openFromHome().get();
        screen.findViewById(R.id.btn_select).performClick();
        tap(screen.findViewById(R.id.grid_view_fav), 0);
        assertEquals(0, ConstantData.number_of_photos);
        assertEquals(SelectFrame.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deletingTheLastPageMovesBackAndDeletingTheOnlyOneClosesTheScreen() throws Exception {
        collages("a.png", "b.png");
        MyCollages screen = openFromHome().get();
        GridView grid = screen.findViewById(R.id.grid_view_fav);
        File first = new File((String) grid.getAdapter().getItem(1));
        File last = new File((String) grid.getAdapter().getItem(2));
        tap(grid, 2);
        OpenCollage pager = Robolectric.buildActivity(OpenCollage.class, shadowOf(screen).getNextStartedActivity()).setup().get();

        pager.findViewById(R.id.img_delete).performClick();
        confirm();
        assertFalse(last.exists());
        assertTrue(first.exists());
        assertEquals("1/1", ((Button) pager.findViewById(R.id.btn_select)).getText().toString());

        pager.findViewById(R.id.img_delete).performClick();
        confirm();
        assertFalse(first.exists());
        assertTrue(pager.isFinishing());
    }
}
