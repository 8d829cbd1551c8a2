/*
 * Drives FreestyleCollage end to end under Robolectric with native graphics, so the bitmaps it
 * builds carry real pixels that the helpers can read back. Each picture is known only by its
 * colour: pictureIn samples a cell's centre pixel and maps it back to its index in COLOURS, and
 * cells walks the collage frame's view tree to gather every CollageView in view order. pick and
 * deliverPick turn index lists into picker results, tapStrip sends a real down and up pair to the
 * layout strip, and layout flattens a view tree into a string so two layouts can be compared as
 * text.
 */
package com.renrenex.imageeditor.photocollage.Freestyle;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nguyenhoanglam.imagepicker.activity.ImagePickerActivity;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.renrenex.imageeditor.photocollage.CreateCollage.CollageView;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.EditImage.EditActivity;
import com.renrenex.imageeditor.photocollage.Favorite.Favorite_Image;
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
import org.robolectric.android.controller.ActivityController;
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
 * The freestyle collage: the home screen opens it, it asks the picker for 1 to 14 pictures, lays
 * them out, switches layouts from its strip, replaces a picture, offers the long-press popup and
 * saves the collage for MyCollages. The pictures are 14 solid colours, picture i newest-but-i in
 * the picker, so picking the first n gives pictures 0 to n-1 in that order.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreestyleCollageTest {

    /**
     * One colour per picture; picture i is recognised by COLOURS[i] at a cell's centre.
     */
    private static final int[] COLOURS = new int[14];

    static {
        for (int i = 0; i < COLOURS.length; i++) {
            // Red rises by 17 and green falls by 13 per step, so every channel stays within 0..255
            // and no two entries are equal. For example, picture 0 is (10, 240, 0) and picture 13
            // is (231, 71, 177), its blue being 13 × 53 = 689 mod 256.
            COLOURS[i] = Color.rgb(10 + i * 17, 240 - i * 13, (i * 53) % 256);
        }
    }

    /**
     * Files written in setUp, indexed like COLOURS, so a picker result can be built from plain
     * indices.
     */
    private final File[] pictures = new File[COLOURS.length];

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Environment reports external storage as mounted, so the public Pictures directory below
        // can be created and written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < COLOURS.length; i++) {
            pictures[i] = new File(dir, "p" + i + ".png");
            Screens.writePicture(pictures[i], COLOURS[i]);
            // Each file is one second older than the one before, so a newest-first listing puts
            // picture 0 first and picture i at position i.
            pictures[i].setLastModified(1_700_000_000_000L - i * 1000L);
        }
        Screens.loadPicturesInline();
    }

    @Test
    public void picksAreLaidOutTheStripSwitchesLayoutAndTheCheckSavesForMyCollages() throws Exception {
        FreestyleCollage screen = Screens.openFromHome(R.id.ll_freestyle, FreestyleCollage.class).get();
        // Picks pictures 0, 1 and 2; the default layout for three is kept as a shape string to
        // compare after the strip tap.
        pick(screen, 0, 1, 2);
        assertCellsShowPicturesInOrder(screen, 3);
        String first = layout(frame(screen));

        // Strip position 4 is another layout for the same three pictures: the shape must change
        // while each cell still shows its own picture.
        tapStrip(screen, 4);
        assertNotEquals(first, layout(frame(screen)));
        assertCellsShowPicturesInOrder(screen, 3);
        RecyclerView strip = screen.findViewById(R.id.recycler_view);
        for (int position : new int[]{3, 4, 5}) {
            // The tapped thumbnail at position 4 takes the dark theme colour, and its neighbours
            // on either side keep the back colour, so the strip marks the current choice.
            int expected = screen.getColor(position == 4 ? R.color.theme_blue_dark : R.color.theme_blue_back);
            assertEquals(expected, ((ColorDrawable) strip.getLayoutManager().findViewByPosition(position).getBackground()).getColor());
        }

        // Robolectric draws no frames (a view's drawing time stays 0), so the cells' 100 ms
        // zoom-in never advances; it is cleared, leaving them at the full size it ends on.
        for (CollageView cell : cells(screen)) {
            cell.clearAnimation();
        }
        // The centre of the third cell's box (its picture is larger and clipped to the box).
        int[] at = centreIn((View) cells(screen).get(2).getParent(), screen.findViewById(R.id.ll_setbackground));
        // The header check saves the collage, starts MyCollages and finishes the screen.
        screen.findViewById(R.id.ll_header_round_check).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyCollages.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The save lands in the PATH_COLLAGE folder under the app's external files directory, and
        // this save wrote one file there.
        File[] saved = new File(screen.getExternalFilesDir(null) + ConstantData.PATH_COLLAGE).listFiles();
        assertEquals(1, saved.length);
        Bitmap png = Screens.decode(saved[0]);
        // The collage is saved as the square it is, with no blank band under it.
        assertEquals(png.getWidth(), png.getHeight());
        // The pixel at the third box's centre must be picture 2's colour, which shows the saved
        // image keeps the laid-out positions.
        assertEquals(COLOURS[2], png.getPixel(at[0], at[1]));

        // MyCollages is built from the started intent to check that the saved collage is listed.
        MyCollages myCollages = Robolectric.buildActivity(MyCollages.class, next).setup().get();
        // The placeholder tile and the saved collage.
        assertEquals(2, ((GridView) myCollages.findViewById(R.id.grid_view_fav)).getAdapter().getCount());
    }

    @Test
    public void everyCountAndEveryStripVariantHasOneCellPerPictureInPickOrderAndATapOnACellsBoxReplacesThatCell() {
        // Indexed by photo count with index 0 unused, so lists[count] is the strip list expected
        // for that many pictures.
        int[][] lists = {null, ConstantData.frame_list_1, ConstantData.frame_list_2, ConstantData.frame_list_3,
                ConstantData.frame_list_4, ConstantData.frame_list_5, ConstantData.frame_list_6, ConstantData.frame_list_7,
                ConstantData.frame_list_8, ConstantData.frame_list_9, ConstantData.frame_list_10, ConstantData.frame_list_11,
                ConstantData.frame_list_12, ConstantData.frame_list_13, ConstantData.frame_list_14};
        // Each count gets a fresh screen opened from home, and pictures 0..count-1 are picked in
        // order.
        for (int count = 1; count <= 14; count++) {
            FreestyleCollage screen = Screens.openFromHome(R.id.ll_freestyle, FreestyleCollage.class).get();
            int[] picked = new int[count];
            for (int i = 0; i < count; i++) {
                picked[i] = i;
            }
            pick(screen, picked);
            assertCellsShowPicturesInOrder(screen, count);
            HLVAdapter_Freestyle strip = (HLVAdapter_Freestyle) ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter();
            // The strip adapter must carry exactly the frame list for this count, element by
            // element.
            assertArrayEquals(lists[count], strip.arrayList);

            List<String> layouts = new ArrayList<>();
            // Every strip position is tapped in turn, so every layout the strip offers for this
            // count is built and checked.
            for (int position = 0; position < strip.getItemCount(); position++) {
                tapStrip(screen, position);
                assertCellsShowPicturesInOrder(screen, count);
                layouts.add(layout(frame(screen)));
                // A tap on each cell's box opens the chooser for that cell's slot: the gallery
                // pick (the cell's own picture again) lands in a new picture in that box.
                for (CollageView cell : cells(screen)) {
                    // The where text labels each assertion with count, position and cell tag, so a
                    // failure names its case.
                    String where = "photo count " + count + ", strip position " + position + ", cell " + cell.getTag();
                    ViewGroup box = (ViewGroup) cell.getParent();
                    // performClick returns true only when the box has a click listener, so this
                    // asserts that every cell's box is tappable.
                    assertTrue(where, box.performClick());
                    ShadowDialog.getLatestDialog().findViewById(R.id.dlg_gallery).performClick();
                    Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
                    ArrayList<Image> chosen = new ArrayList<>();
                    // The chosen file is the one matching the cell's tag, so the replacement
                    // should show the same picture, but in a new view.
                    chosen.add(new Image(pictures[(int) cell.getTag()].getAbsolutePath()));
                    shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                            new Intent().putParcelableArrayListExtra(ImagePickerActivity.EXTRA_SELECTED_IMAGES, chosen));
                    Screens.settle();
                    // The new CollageView is the box's last child; assertNotSame proves it is a
                    // different object, and the tag check proves it shows the tagged picture.
                    CollageView replaced = (CollageView) box.getChildAt(box.getChildCount() - 1);
                    assertNotSame(where, cell, replaced);
                    assertEquals(where, cell.getTag(), pictureIn(replaced));
                    // Rechecking every cell after each replacement shows that the other cells are
                    // untouched and their order holds.
                    assertCellsShowPicturesInOrder(screen, count);
                }
            }
            // Each thumbnail builds its own layout; only frame_list_13 shows img13_1 twice, and
            // both positions build frame13_1.
            Set<String> distinct = new HashSet<>(layouts);
            // Counting distinct shape strings: all positions must differ except for count 13,
            // where one pair repeats, so the set is one smaller than the list. The pair is
            // positions 0 and 4.
            assertEquals("photo count " + count, count == 13 ? layouts.size() - 1 : layouts.size(), distinct.size());
            if (count == 13) {
                assertEquals(layouts.get(0), layouts.get(4));
            }
        }
    }

    @Test
    public void aPickDeliveredAfterTheScreenWasRecreatedLeavesOnlyItsOwnStripListener() {
        // The screen is recreated while its first picker is open: the new screen opens a second
        // picker, and both pickers' results reach the new screen, five pictures then three.
        ActivityController<FreestyleCollage> controller = Screens.openFromHome(R.id.ll_freestyle, FreestyleCollage.class);
        // The first picker's intent is captured before the recreate so its result can be delivered
        // later.
        Intent firstPicker = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // recreate makes a new activity instance, which opens its own picker; pick on the next
        // lines answers that one.
        controller.recreate();
        FreestyleCollage screen = controller.get();
        pick(screen, 0, 1, 2, 3, 4);
        // The stale picker's result, pictures 5, 6 and 7, arrives after the five-picture pick.
        deliverPick(screen, firstPicker, 5, 6, 7);

        tapStrip(screen, 1);
        // The cells must show 5, 6 and 7, so the strip lays out only the last delivered pick.
        assertCellsShow(screen, 5, 6, 7);
    }

    @Test
    public void tappingACellReplacesItsPictureFromTheGallery() {
        FreestyleCollage screen = Screens.openFromHome(R.id.ll_freestyle, FreestyleCollage.class).get();
        pick(screen, 0, 1);
        // The cell's parent is the box that takes the tap.
        ViewGroup container = (ViewGroup) cells(screen).get(1).getParent();
        container.performClick();
        Dialog source = ShadowDialog.getLatestDialog();
        assertTrue(source.isShowing());
        source.findViewById(R.id.dlg_gallery).performClick();
        // Choosing the gallery dismisses the chooser, and the picker it starts is answered by pick
        // below.
        assertFalse(source.isShowing());
        pick(screen, 9);

        assertCellsShow(screen, 0, 9);
        // The new picture takes the cell's long press, and the popup acts on that cell.
        Screens.popup(cells(screen).get(1)).findViewById(R.id.dlg_delete_image).performClick();
        assertEquals(0, pictureIn(cells(screen).get(0)));
        // -1 means the delete left cell 1 showing none of the pictures, while cell 0 keeps picture
        // 0.
        assertEquals(-1, pictureIn(cells(screen).get(1)));
    }

    @Test
    public void popupOptionsActOnTheLongPressedPicture() throws Exception {
        FreestyleCollage screen = Screens.openFromHome(R.id.ll_freestyle, FreestyleCollage.class).get();
        pick(screen, 0, 1, 2);
        View frame = screen.findViewById(R.id.vw_collage_frame);

        // Screens.popup long-presses a cell and returns its popup. The edit entry opens
        // EditActivity, whose image must be the pressed cell's picture 1.
        Screens.popup(cells(screen).get(1)).findViewById(R.id.dlg_edit_image).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
        assertEquals(COLOURS[1], centre(((ImageView) editor.findViewById(R.id.img_edit)).getDrawable()));

        Screens.popup(cells(screen).get(2)).findViewById(R.id.dlg_cut_image).performClick();
        // The cut entry starts ShapeActivity.
        assertEquals(ShapeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        Screens.popup(cells(screen).get(0)).findViewById(R.id.dlg_back_color_image).performClick();
        AlertDialog colours = (AlertDialog) ShadowDialog.getLatestDialog();
        // The colour dialog's swatches are tagged with their own colour; hue 120 at full
        // saturation and value is pure green, matching Color.GREEN below.
        View swatch = colours.getWindow().getDecorView().findViewWithTag(Color.HSVToColor(new float[]{120f, 1f, 1f}));
        swatch.performClick();
        colours.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pending main-looper work runs before the frame's background is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.GREEN, ((ColorDrawable) frame.getBackground()).getColor());

        Screens.popup(cells(screen).get(2)).findViewById(R.id.dlg_back_image).performClick();
        // Using picture 2 as background makes the frame's background a bitmap whose centre is
        // COLOURS[2].
        assertEquals(COLOURS[2], centre(frame.getBackground()));

        Screens.popup(cells(screen).get(1)).findViewById(R.id.dlg_fav_image).performClick();
        // Favouriting writes one file into the PATH_FAV folder under external storage, and
        // decoding it gives picture 1.
        File[] favourites = new File(Environment.getExternalStorageDirectory() + ConstantData.PATH_FAV).listFiles();
        assertEquals(1, favourites.length);
        assertEquals(COLOURS[1], centre(new BitmapDrawable(screen.getResources(), Screens.decode(favourites[0]))));

        Screens.popup(cells(screen).get(2)).findViewById(R.id.dlg_delete_image).performClick();
        // Deleting cell 2 leaves cell 1 on picture 1, so the popup acted only on its own cell.
        assertEquals(-1, pictureIn(cells(screen).get(2)));
        assertEquals(1, pictureIn(cells(screen).get(1)));
    }

    @Test
    public void aCellTakesAFavouriteOrACameraPictureAndTheCameraStartsOnceAfterPermissions() throws Exception {
        FreestyleCollage screen = Screens.openFromHome(R.id.ll_freestyle, FreestyleCollage.class).get();
        pick(screen, 0, 1);
        // Picture 0 is saved as a favourite first, so the favourites grid below has an entry at
        // position 0.
        Screens.popup(cells(screen).get(0)).findViewById(R.id.dlg_fav_image).performClick();

        ((View) cells(screen).get(1).getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_fav).performClick();
        ShadowActivity.IntentForResult favourites = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Favorite_Image.class.getName(), favourites.intent.getComponent().getClassName());
        Favorite_Image collection = Robolectric.buildActivity(Favorite_Image.class, favourites.intent).setup().get();
        ((GridView) collection.findViewById(R.id.grid_view_fav)).performItemClick(null, 0, 0);
        shadowOf(screen).receiveResult(favourites.intent, shadowOf(collection).getResultCode(), shadowOf(collection).getResultIntent());
        Screens.settle();
        // Cell 1 now shows picture 0 too, taken from the favourite file.
        assertCellsShow(screen, 0, 0);

        // Without the camera permission the source asks for it with both storage permissions;
        // granting all three starts one capture into a new file under Pictures.
        ((View) cells(screen).get(0).getParent()).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_camera).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        shadowOf(screen).grantPermissions(asked.requestedPermissions);
        int granted = PackageManager.PERMISSION_GRANTED;
        // The permission result is delivered by hand with all three permissions granted.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{granted, granted, granted});
        List<ShadowActivity.IntentForResult> captures = new ArrayList<>();
        // Every pending started intent is drained and only image-capture intents are counted, so
        // exactly one capture must be among them.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction())) {
                captures.add(started);
            }
        }
        assertEquals(1, captures.size());
        ShadowActivity.IntentForResult capture = captures.get(0);

        // EXTRA_OUTPUT names the file the camera is to write. The test writes picture 13's colour
        // there itself before returning RESULT_OK with no data.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(output.getPath());
        // The output file sits in the same Pictures directory as the test pictures.
        assertEquals(pictures[0].getParentFile(), photo.getParentFile());
        Screens.writePicture(photo, COLOURS[13]);
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Screens.settle();
        // Cell 0 must now show picture 13, read from that output file.
        assertEquals(13, pictureIn(cells(screen).get(0)));
    }

    @Test
    public void backingOutOfTheFirstPickerClosesTheScreen() {
        FreestyleCollage screen = Screens.openFromHome(R.id.ll_freestyle, FreestyleCollage.class).get();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Cancelling the picker that opens with the screen, before any pick, finishes the screen.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
    }

    /** Picks the given pictures, in this order, in the picker the screen opened last. */
    private void pick(FreestyleCollage screen, int... chosen) {
        // Takes the most recent started-for-result intent and checks that it is the picker before
        // answering it.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), request.getComponent().getClassName());
        deliverPick(screen, request, chosen);
    }

    private void deliverPick(FreestyleCollage screen, Intent request, int... chosen) {
        File[] files = new File[chosen.length];
        for (int i = 0; i < chosen.length; i++) {
            // Maps indices to files in the given order; the result's order becomes the cells'
            // order.
            files[i] = pictures[chosen[i]];
        }
        Screens.pickInPicker(screen, request, files);
    }

    /** Scrolls the strip to the thumbnail and taps it. */
    private static void tapStrip(FreestyleCollage screen, int position) {
        RecyclerView strip = screen.findViewById(R.id.recycler_view);
        // The strip is scrolled and the looper idled so the thumbnail has a laid-out view to hit.
        strip.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = strip.getLayoutManager().findViewByPosition(position);
        // The touch goes to the thumbnail's centre in strip coordinates, a down and then an up 50
        // ms later, so the strip's own touch handling decides the tap.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle();
    }

    private static View frame(FreestyleCollage screen) {
        return screen.findViewById(R.id.vw_collage_frame);
    }

    /** Exactly count cells, tagged 0 to count-1, the cell tagged i showing picture i. */
    private static void assertCellsShowPicturesInOrder(FreestyleCollage screen, int count) {
        List<CollageView> cells = cells(screen);
        assertEquals(count, cells.size());
        // The set reaches count only if no two cells share a tag; since each tag equals the cell's
        // picture, no picture appears twice.
        Set<Object> tags = new HashSet<>();
        for (CollageView cell : cells) {
            assertEquals(cell.getTag(), pictureIn(cell));
            tags.add(cell.getTag());
        }
        assertEquals(count, tags.size());
    }

    /** The cells in view order show these pictures. */
    private static void assertCellsShow(FreestyleCollage screen, int... expected) {
        List<CollageView> cells = cells(screen);
        // Reads each cell's picture index in the view order that cells returns, then compares the
        // whole array at once.
        int[] shown = new int[cells.size()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = pictureIn(cells.get(i));
        }
        assertArrayEquals(expected, shown);
    }

    private static List<CollageView> cells(FreestyleCollage screen) {
        List<CollageView> out = new ArrayList<>();
        collectCells(frame(screen), out);
        return out;
    }

    private static void collectCells(View view, List<CollageView> out) {
        // A CollageView is taken as a leaf. Any other ViewGroup is searched depth first, children
        // in index order, so the list follows view order.
        if (view instanceof CollageView) {
            out.add((CollageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCells(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Which picture the cell shows, or -1 when it shows none. */
    private static int pictureIn(CollageView cell) {
        // The centre pixel must equal a COLOURS entry exactly. A drawable that is not a bitmap
        // gives 0 from centre, which matches no entry because each entry has full alpha, so that
        // cell reads -1.
        int colour = centre(cell.getDrawable());
        for (int i = 0; i < COLOURS.length; i++) {
            if (COLOURS[i] == colour) {
                return i;
            }
        }
        return -1;
    }

    private static int centre(Drawable drawable) {
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Integer halves pick the middle pixel; on a 5-by-4 bitmap that is (2, 2).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int[] centreIn(View view, View ancestor) {
        int[] a = new int[2];
        int[] v = new int[2];
        // The difference of the two window locations is the view's offset inside the ancestor, and
        // adding half its size gives the centre. For example, a 100-wide view 40 px right of the
        // ancestor's left edge centres at x 90.
        ancestor.getLocationInWindow(a);
        view.getLocationInWindow(v);
        return new int[]{v[0] - a[0] + view.getWidth() / 2, v[1] - a[1] + view.getHeight() / 2};
    }

    /** The shape of the layout: each view's kind, orientation, size and weight, nested. */
    private static String layout(View view) {
        // Class name, then width x height (negative for MATCH_PARENT and WRAP_CONTENT), the weight
        // for LinearLayout children, the orientation for LinearLayouts, and children in brackets.
        // A full-size horizontal LinearLayout inside a FrameLayout begins LinearLayout-1x-1o0[.
        StringBuilder out = new StringBuilder(view.getClass().getSimpleName());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        out.append(params.width).append('x').append(params.height);
        if (params instanceof LinearLayout.LayoutParams) {
            out.append('w').append(((LinearLayout.LayoutParams) params).weight);
        }
        if (view instanceof LinearLayout) {
            out.append('o').append(((LinearLayout) view).getOrientation());
        }
        // A CollageView's content is not descended into, so the string reflects the boxes and
        // cells of the layout, not what a cell holds.
        if (view instanceof ViewGroup && !(view instanceof CollageView)) {
            out.append('[');
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(layout(((ViewGroup) view).getChildAt(i))).append(',');
            }
            out.append(']');
        }
        return out.toString();
    }
}
