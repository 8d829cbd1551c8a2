/*
 * Each test starts at a freshly built home screen, opens SelectFrame and taps a grid position to
 * open CreateCollage. It finds the frame's cells by walking the static
 * CreateCollage.vw_collage_frame, fills them by replaying results from the picker, favourites or
 * camera, and reads pixels back from cell images, the frame background or saved files. Native
 * graphics mode makes bitmaps hold real pixels, so colours written by Screens.writePicture can be
 * compared exactly. Before every test, setUp grants media read permission, mounts external storage
 * and calls Screens.loadPicturesInline.
 */
package com.renrenex.imageeditor.photocollage.CreateCollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nguyenhoanglam.imagepicker.activity.ImagePickerActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.EditImage.EditActivity;
import com.renrenex.imageeditor.photocollage.Favorite.Favorite_Image;
import com.renrenex.imageeditor.photocollage.MainActivity;
import com.renrenex.imageeditor.photocollage.MyCollage.MyCollages;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.Screens;
import com.renrenex.imageeditor.photocollage.Shape.ShapeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The frame collage: SelectFrame's grid, CreateCollage's frames and picture sources, its
 * background strip, saving, and the long-press popup. The screen is a 1080 px wide phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FrameCollageTest {

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Screens.loadPicturesInline();
    }

    @Test
    public void tappedFrameOpensWithItsCellsAndTheGalleryFillsTheTappedCell() throws Exception {
        File red = picture("red.png", Color.RED);
        SelectFrame select = openSelectFrame();
        GridView grid = select.findViewById(R.id.grid_view);
        // The grid shows one item per entry of ConstantData.frame_list.
        assertEquals(ConstantData.frame_list.length, grid.getAdapter().getCount());

        CreateCollage collage = openFrame(select, 1);
        // After position 1 is tapped, its thumbnail takes the light theme colour and position 0
        // keeps the dark one. With no stored theme, the blue colours are expected.
        assertEquals(select.getColor(R.color.theme_blue_light),
                ((ColorDrawable) grid.getChildAt(1).findViewById(R.id.img_grid).getBackground()).getColor());
        assertEquals(select.getColor(R.color.theme_blue_dark),
                ((ColorDrawable) grid.getChildAt(0).findViewById(R.id.img_grid).getBackground()).getColor());
        List<ViewGroup> cells = cells();
        // Frame 1 is expected to build two cells.
        assertEquals(2, cells.size());

        fillFromGallery(collage, cells.get(1), red);

        // Only the tapped cell receives the picture; cell 0 still has no child view.
        assertEquals(Color.RED, centre(cells.get(1)));
        assertEquals(0, cells.get(0).getChildCount());
    }

    @Test
    public void everyFrameBuildsTheCellsItsThumbnailPromisesEachWithItsOwnSlot() {
        SelectFrame select = openSelectFrame();
        for (int position = 0; position < ConstantData.frame_list.length; position++) {
            // A thumbnail imgN or imgN_M stands for a frame of N photos.
            String thumbnail = select.getResources().getResourceEntryName(ConstantData.frame_list[position]);
            // For example, an entry named img3_2 reduces to "3" through this regex, so that frame
            // must produce three cells.
            int photos = Integer.parseInt(thumbnail.replaceAll("img(\\d+).*", "$1"));
            Rect square = bounds(openFrame(select, position).findViewById(R.id.ll_setbackground));
            // A few frames centre cells that have a 10 px margin, which moves them 5 px past an edge.
            square.inset(-5, -5);
            List<ViewGroup> cells = cells();
            assertEquals("cells of frame " + position, photos, cells.size());
            // vw_collage_frame is static and reused across the openFrame calls in this loop. A
            // frame left over from the previous position would show up here as a second child.
            assertEquals("frames shown for " + position, 1, CreateCollage.vw_collage_frame.getChildCount());
            Set<Object> slots = new HashSet<>();
            for (ViewGroup cell : cells) {
                // Set.add returns false for a tag already seen, so two cells sharing a slot number
                // fail here.
                assertTrue("slot " + cell.getTag() + " of frame " + position + " is shared", slots.add(cell.getTag()));
                assertTrue("cell " + cell.getTag() + " of frame " + position + " is hidden or outside the square",
                        cell.getWidth() > 0 && cell.getHeight() > 0 && square.contains(bounds(cell)));
                // Each tap must show the source chooser, and by then the cell's first child must
                // be a CollageView. Dismissing the dialog keeps the next cell's dialog as the
                // latest one.
                cell.performClick();
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                assertTrue(cell.getChildAt(0) instanceof CollageView);
                ShadowDialog.getLatestDialog().dismiss();
            }
        }
    }

    @Test
    public void backgroundStripSetsTheFrameBackgroundAndHighlightsOnlyTheChosenOne() {
        CreateCollage collage = openFrame(openSelectFrame(), 0);
        RecyclerView strip = collage.findViewById(R.id.recycler_view);
        // Taps the third background in the strip; the frame's background and the strip highlight
        // are then checked after settling.
        strip.getChildAt(2).performClick();
        Screens.settle();

        Bitmap shown = ((BitmapDrawable) CreateCollage.vw_collage_frame.getBackground()).getBitmap();
        Bitmap back3 = ((BitmapDrawable) collage.getDrawable(ConstantData.backgrounf_frame_list[2])).getBitmap();
        // sameAs compares pixels, so the frame background must equal the bitmap of the third
        // background drawable.
        assertTrue(shown.sameAs(back3));
        for (int i = 0; i < 4; i++) {
            int colour = ((ColorDrawable) strip.getChildAt(i).findViewById(R.id.crd_background).getBackground()).getColor();
            // Items 0 to 3 are checked: only item 2 has the dark colour, and the others keep the
            // back colour.
            assertEquals(collage.getColor(i == 2 ? R.color.theme_blue_dark : R.color.theme_blue_back), colour);
        }
    }

    @Test
    public void favouritesAndCameraFillTheCellTheyWereOpenedFrom() throws Exception {
        // The favourites folder is the external storage root plus ConstantData.PATH_FAV. The one
        // green picture written there becomes item 0 of the favourites grid.
        File favourites = new File(Environment.getExternalStorageDirectory() + ConstantData.PATH_FAV);
        favourites.mkdirs();
        Screens.writePicture(new File(favourites, "fav.png"), Color.GREEN);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CreateCollage collage = openFrame(openSelectFrame(), 8);
        List<ViewGroup> cells = cells();

        cells.get(2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_fav).performClick();
        ShadowActivity.IntentForResult request = shadowOf(collage).getNextStartedActivityForResult();
        assertEquals(Favorite_Image.class.getName(), request.intent.getComponent().getClassName());
        Favorite_Image favouritesScreen = Robolectric.buildActivity(Favorite_Image.class, request.intent).setup().get();
        GridView favouriteGrid = favouritesScreen.findViewById(R.id.grid_view_fav);
        // Picks item 0 in the favourites grid. receiveResult then delivers that screen's result
        // code and intent to CreateCollage as the original request.
        favouriteGrid.performItemClick(null, 0, 0);
        shadowOf(collage).receiveResult(request.intent, shadowOf(favouritesScreen).getResultCode(),
                shadowOf(favouritesScreen).getResultIntent());
        Screens.settle();
        assertEquals(Color.GREEN, centre(cells.get(2)));

        cells.get(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_camera).performClick();
        request = shadowOf(collage).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // The camera uses request code 1888. RESULT_OK arrives with no data intent, so the picture
        // has to come from the output file that CreateCollage chose.
        assertEquals(1888, request.requestCode);
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(output.getPath());
        // The output file lies in the public Pictures directory. A blue picture is written at that
        // path before the result is delivered.
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), photo.getParentFile());
        Screens.writePicture(photo, Color.BLUE);
        shadowOf(collage).receiveResult(request.intent, Activity.RESULT_OK, null);
        Screens.settle();
        assertEquals(Color.BLUE, centre(cells.get(1)));
        // Filling cell 1 leaves cell 2's green picture in place, and cell 0 is still empty.
        assertEquals(Color.GREEN, centre(cells.get(2)));
        assertEquals(0, cells.get(0).getChildCount());
    }

    @Test
    public void cameraWithoutPermissionAsksFirstThenOpensOnceWhenGranted() throws Exception {
        CreateCollage collage = openFrame(openSelectFrame(), 1);
        cells().get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_camera).performClick();

        // Without camera permission, the first start is the permission request and no camera
        // intent comes with it.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(collage).getNextStartedActivity().getAction());
        assertNull(shadowOf(collage).getNextStartedActivity());
        ShadowActivity.PermissionsRequest asked = shadowOf(collage).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // What a device that still grants the storage permissions answers.
        collage.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        // Once the permissions are granted, exactly one camera intent starts, carrying an output
        // uri.
        Intent camera = shadowOf(collage).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertNull(shadowOf(collage).getNextStartedActivity());
    }

    @Test
    public void checkButtonSavesTheCollageAsPngThatMyCollagesLists() throws Exception {
        File red = picture("red.png", Color.RED);
        CreateCollage collage = openFrame(openSelectFrame(), 1);
        List<ViewGroup> cells = cells();
        fillFromGallery(collage, cells.get(0), red);
        Rect square = bounds(collage.findViewById(R.id.ll_setbackground));
        Rect cell = bounds(cells.get(0));
        // The cell's centre relative to the square's corner in window pixels. These are used as
        // PNG coordinates, which relies on the saved image being drawn one pixel per view pixel,
        // and on this screen the width is 1080.
        int x = cell.centerX() - square.left;
        int y = cell.centerY() - square.top;

        collage.findViewById(R.id.ll_header_round_check).performClick();

        // Saved collages go to the app's external files directory plus ConstantData.PATH_COLLAGE,
        // and this folder must hold exactly one PNG.
        File[] saved = new File(collage.getExternalFilesDir(null) + ConstantData.PATH_COLLAGE).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png"));
        Bitmap png = Screens.decode(saved[0]);
        assertEquals(1080, png.getWidth());
        assertEquals(Color.RED, png.getPixel(x, y));
        assertTrue(collage.isFinishing());
        Intent next = shadowOf(collage).getNextStartedActivity();
        assertEquals(MyCollages.class.getName(), next.getComponent().getClassName());
        MyCollages myCollages = Robolectric.buildActivity(MyCollages.class, next).setup().get();
        GridView grid = myCollages.findViewById(R.id.grid_view_fav);
        // MyCollages shows two items, and the saved file's path is item 1.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(saved[0].toString(), grid.getAdapter().getItem(1));
    }

    @Test
    public void checkButtonWithoutMountedStorageSavesNothingButStillOpensMyCollages() {
        // With storage reported as removed, the check button creates no collage folder but still
        // finishes into MyCollages.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        CreateCollage collage = openFrame(openSelectFrame(), 1);
        collage.findViewById(R.id.ll_header_round_check).performClick();

        assertFalse(new File(collage.getExternalFilesDir(null) + ConstantData.PATH_COLLAGE).exists());
        assertEquals(MyCollages.class.getName(), shadowOf(collage).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void longPressEditAndCutOpenTheToolsOnThePressedPicture() throws Exception {
        File red = picture("red.png", Color.RED);
        CreateCollage collage = openFrame(openSelectFrame(), 1);
        ViewGroup cell = cells().get(1);
        fillFromGallery(collage, cell, red);

        popup(cell).findViewById(R.id.dlg_edit_image).performClick();
        assertEquals(EditActivity.class.getName(), shadowOf(collage).getNextStartedActivity().getComponent().getClassName());
        // Edit stores the pressed picture in CreateCollage's static bitmap before EditActivity
        // starts, so the stored bitmap's centre is red.
        Bitmap stored = CreateCollage.getBitmap();
        assertEquals(Color.RED, stored.getPixel(stored.getWidth() / 2, stored.getHeight() / 2));

        popup(cell).findViewById(R.id.dlg_cut_image).performClick();
        assertEquals(ShapeActivity.class.getName(), shadowOf(collage).getNextStartedActivity().getComponent().getClassName());
        // Cut opens ShapeActivity, which reads the same static bitmap. The bitmap must still match
        // the edited one pixel for pixel.
        assertTrue(CreateCollage.getBitmap().sameAs(stored));
    }

    @Test
    public void longPressColourBackgroundFavouriteAndDeleteActOnFrameAndCell() throws Exception {
        File red = picture("red.png", Color.RED);
        CreateCollage collage = openFrame(openSelectFrame(), 1);
        List<ViewGroup> cells = cells();
        fillFromGallery(collage, cells.get(0), red);
        fillFromGallery(collage, cells.get(1), picture("blue.png", Color.BLUE));
        ViewGroup cell = cells.get(0);

        popup(cell).findViewById(R.id.dlg_back_color_image).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Colour swatches in the picker are found by a tag holding their colour int.
        picker.getWindow().getDecorView().findViewWithTag(Color.GREEN).performClick();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // After OK, the frame background is a plain ColorDrawable of the chosen green.
        assertEquals(Color.GREEN, ((ColorDrawable) CreateCollage.vw_collage_frame.getBackground()).getColor());

        popup(cell).findViewById(R.id.dlg_back_image).performClick();
        // Set-as-background replaces the colour with a bitmap of the pressed picture, whose centre
        // is red.
        Bitmap background = ((BitmapDrawable) CreateCollage.vw_collage_frame.getBackground()).getBitmap();
        assertEquals(Color.RED, background.getPixel(background.getWidth() / 2, background.getHeight() / 2));

        popup(cell).findViewById(R.id.dlg_fav_image).performClick();
        File[] favourites = new File(Environment.getExternalStorageDirectory() + ConstantData.PATH_FAV).listFiles();
        // Favouriting writes exactly one file into the favourites folder, holding the pressed
        // picture.
        assertEquals(1, favourites.length);
        Bitmap favourite = Screens.decode(favourites[0]);
        assertEquals(Color.RED, favourite.getPixel(favourite.getWidth() / 2, favourite.getHeight() / 2));

        popup(cell).findViewById(R.id.dlg_delete_image).performClick();
        // Delete keeps the image view in the cell but gives it a transparent ColorDrawable. The
        // other cell's blue picture is untouched.
        Drawable left = ((ImageView) cell.getChildAt(0)).getDrawable();
        assertTrue(left instanceof ColorDrawable);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) left).getColor());
        assertEquals(Color.BLUE, centre(cells.get(1)));
    }

    // --- helpers ---

    private static SelectFrame openSelectFrame() {
        // A fresh home screen is built each time, and SelectFrame is built from the intent that
        // the create-collage tap started.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ll_create_collage).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(SelectFrame.class, intent).setup().get();
    }

    private static CreateCollage openFrame(SelectFrame select, int position) {
        GridView grid = select.findViewById(R.id.grid_view);
        // Clicks with no item view, using the position as both position and id.
        grid.performItemClick(null, position, position);
        Intent intent = shadowOf(select).getNextStartedActivity();
        assertEquals(CreateCollage.class.getName(), intent.getComponent().getClassName());
        CreateCollage collage = Robolectric.buildActivity(CreateCollage.class, intent).setup().get();
        Screens.settle();
        return collage;
    }

    /** The frame's tappable cells: views with a slot tag and a click listener and no such view inside. */
    private static List<ViewGroup> cells() {
        List<ViewGroup> out = new ArrayList<>();
        collectCells(CreateCollage.vw_collage_frame, out);
        return out;
    }

    /**
     * Post-order walk: children are visited first. A view counts as a cell only if it has a click
     * listener, an Integer tag and no such view beneath it. For example, a tagged clickable
     * wrapper around a tagged clickable cell is skipped because inner is true. The return value
     * says whether this subtree holds any such view.
     */
    private static boolean collectCells(View view, List<ViewGroup> out) {
        boolean inner = false;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                inner |= collectCells(((ViewGroup) view).getChildAt(i), out);
            }
        }
        boolean cell = view.hasOnClickListeners() && view.getTag() instanceof Integer;
        if (cell && !inner) {
            out.add((ViewGroup) view);
        }
        return cell || inner;
    }

    /** Taps the cell, picks the gallery and, in the picker it opens, the given picture. */
    private static void fillFromGallery(CreateCollage collage, ViewGroup cell, File file) {
        cell.performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(R.id.dlg_gallery).performClick();
        // Choosing the gallery must close the chooser before the picker request is read.
        assertFalse(chooser.isShowing());
        ShadowActivity.IntentForResult request = shadowOf(collage).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), request.intent.getComponent().getClassName());
        // Screens.pickInPicker answers the picker request with the given file for this collage.
        Screens.pickInPicker(collage, request.intent, file);
    }

    /** Long-presses the picture in the cell and returns the popup it shows. */
    private static Dialog popup(ViewGroup cell) {
        // The popup is shown by the cell's first child, its picture. Having ll_dlg_edit_main marks
        // it as the edit popup.
        Dialog popup = Screens.popup(cell.getChildAt(0));
        assertNotNull(popup.findViewById(R.id.ll_dlg_edit_main));
        return popup;
    }

    /** Where the view lies in the window. */
    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates put cells and the square on the same origin, so Rect.contains
        // compares them correctly.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The colour at the centre of the picture shown in the cell. */
    private static int centre(ViewGroup cell) {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) cell.getChildAt(0)).getDrawable()).getBitmap();
        // Integer division picks the centre; for example, a width of 101 gives x = 50.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static File picture(String name, int colour) throws Exception {
        // The public Pictures directory is created if missing, and the written file is returned
        // for the picker.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        Screens.writePicture(file, colour);
        return file;
    }
}
