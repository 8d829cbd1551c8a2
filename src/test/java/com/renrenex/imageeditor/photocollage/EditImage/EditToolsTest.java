/*
 * Drives the collage screen, the edit screen and each editing tool under Robolectric, then checks
 * the pixels that come back. The end-to-end tests long-press a collage cell holding a small
 * generated picture and open the edit screen. From there they open one tool, act on that tool's
 * views, and return through the edit screen to the collage to read the cell's bitmap. Screens pass
 * the picture along through the static bitmap held by CreateCollage, so the remaining tests set
 * that bitmap directly and open a single tool alone. The collage and edit controllers live in
 * fields and must be opened in that order, because the helpers that open tools and come back use
 * both.
 */
package com.renrenex.imageeditor.photocollage.EditImage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nguyenhoanglam.imagepicker.model.Image;
import com.renrenex.imageeditor.photocollage.Adjustment.AdjustmentActivity;
import com.renrenex.imageeditor.photocollage.CreateCollage.CreateCollage;
import com.renrenex.imageeditor.photocollage.Crop.CropActivity;
import com.renrenex.imageeditor.photocollage.Crop.ResultActivity;
import com.renrenex.imageeditor.photocollage.Data.ConstantData;
import com.renrenex.imageeditor.photocollage.Data.Photo_Collage_SharedPreference;
import com.renrenex.imageeditor.photocollage.Draw.DrawActivity;
import com.renrenex.imageeditor.photocollage.Effect.EffectActivity;
import com.renrenex.imageeditor.photocollage.Filter.FilterActivity;
import com.renrenex.imageeditor.photocollage.R;
import com.renrenex.imageeditor.photocollage.Rotate.RotateActivity;
import com.renrenex.imageeditor.photocollage.Shape.ShapeActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Native graphics mode makes bitmap drawing and pixel reads real, which every exact colour
 * assertion below relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditToolsTest {

    /**
     * Collage screen controller, set by longPressACellOf and restarted when a tool's result should
     * reach the cell.
     */
    private ActivityController<CreateCollage> collage;
    /**
     * Edit screen controller, set only by openEditorOn; openTool and backInTheCell need that to
     * have run first.
     */
    private ActivityController<EditActivity> edit;

    @Before
    public void theme() {
        // Stores the blue theme's back, light and dark colour ids before each test, so every test
        // starts from the same saved theme.
        Photo_Collage_SharedPreference preferences = new Photo_Collage_SharedPreference(RuntimeEnvironment.getApplication());
        preferences.putInt(ConstantData.COLOR_BACK, R.color.theme_blue_back);
        preferences.putInt(ConstantData.COLOR_LIGHT, R.color.theme_blue_light);
        preferences.putInt(ConstantData.COLOR_DARK, R.color.theme_blue_dark);
    }

    @Test
    public void aFilterPickedInTheFilterToolComesBackIntoTheCell() {
        ImageView cell = openEditorOn(picture(Color.rgb(200, 40, 40)));
        FilterActivity filter = openTool(R.id.img_filter, FilterActivity.class);
        RecyclerView strip = filter.findViewById(R.id.rc_filter);
        // Tapping the invert tile and then the check hands the filtered picture back; inverting
        // (200, 40, 40) gives 255 minus each channel, (55, 215, 215).
        strip.findViewHolderForAdapterPosition(FilterActivity.FILTER_INVERT).itemView.performClick();
        filter.findViewById(R.id.ll_header_round_check).performClick();

        Bitmap shown = backInTheCell(cell);
        assertEquals(Color.rgb(55, 215, 215), shown.getPixel(5, 5));
    }

    @Test
    public void anEffectPickedInTheEffectToolComesBackIntoTheCell() {
        ImageView cell = openEditorOn(picture(Color.rgb(200, 40, 40)));
        EffectActivity effect = openTool(R.id.img_effect, EffectActivity.class);
        RecyclerView strip = effect.findViewById(R.id.thumbnails);
        // The test expects posterizing to push 200 up to 255 and 40 down to 0.
        strip.findViewHolderForAdapterPosition(EffectActivity.EFFECT_POSTERIZE).itemView.performClick();
        effect.findViewById(R.id.ll_header_round_check).performClick();

        assertEquals(Color.rgb(255, 0, 0), backInTheCell(cell).getPixel(5, 5));
    }

    @Test
    public void theBrightnessSetOnTheAdjustmentBarComesBackIntoTheCell() {
        ImageView cell = openEditorOn(picture(Color.rgb(200, 40, 40)));
        AdjustmentActivity adjustment = openTool(R.id.img_adjustment, AdjustmentActivity.class);
        // 75 of 0..100 maps to +50 on the brightness scale -100..100.
        ((SeekBar) adjustment.findViewById(R.id.seekbar)).setProgress(75);
        adjustment.findViewById(R.id.ll_header_round_forward).performClick();

        // Adding 50 to (200, 40, 40) gives (250, 90, 90), still under 255, so nothing clips.
        assertEquals(Color.rgb(250, 90, 90), backInTheCell(cell).getPixel(5, 5));
    }

    @Test
    public void aQuarterTurnInTheRotateToolComesBackIntoTheCell() {
        ImageView cell = openEditorOn(halves(Color.RED, Color.BLUE));
        RotateActivity rotate = openTool(R.id.img_rotate, RotateActivity.class);
        // The tool screen's rotate button shares its id with the edit screen's button that opened
        // the tool; here one tap turns the picture a quarter.
        rotate.findViewById(R.id.img_rotate).performClick();
        rotate.findViewById(R.id.ll_header_round_check).performClick();

        Bitmap shown = backInTheCell(cell);
        // A 32 x 16 picture turned a quarter becomes 16 x 32, taller than wide.
        assertTrue(shown.getHeight() > shown.getWidth());
        // Turned clockwise: the left half is now on top.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, 5));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() - 5));
    }

    @Test
    public void aStrokeDrawnInTheDrawToolComesBackIntoTheCell() {
        // About the pad's size, so the 5 px stroke stays a few pixels wide on the picture.
        ImageView cell = openEditorOn(Bitmap.createScaledBitmap(picture(Color.WHITE), 320, 160, false));
        DrawActivity draw = openTool(R.id.img_draw, DrawActivity.class);
        View pad = draw.findViewById(R.id.signature_pad);
        // One stroke across the middle row of the pad; on this tool the forward button, not the
        // check, hands the drawing back.
        stroke(pad, pad.getHeight() / 2f);
        draw.findViewById(R.id.ll_header_round_forward).performClick();

        Bitmap shown = backInTheCell(cell);
        // The stroke's centre on the picture must be dark, judged by the red channel alone, while
        // the top row stays untouched white.
        assertTrue(Color.red(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)) < 100);
        assertEquals(Color.WHITE, shown.getPixel(shown.getWidth() / 2, 5));
    }

    @Test
    public void aSquareCutInTheCropScreenComesBackIntoTheCell() {
        // Must run before the crop tool is built, because building it already starts the crop
        // screen on the stored picture.
        keepTheMediaStoreInMemory();
        ImageView cell = openEditorOn(halves(Color.RED, Color.BLUE));
        CropActivity crop = openTool(R.id.img_crop, CropActivity.class);
        // The crop tool starts the crop screen for a result; that intent is replayed into a real
        // UCropActivity.
        Intent cropScreen = shadowOf(crop).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, cropScreen).setup().get();
        ViewGroup ratios = cropper.findViewById(R.id.layout_aspect_ratio);
        // Finds the 1:1 option by its label rather than by its position.
        for (int i = 0; i < ratios.getChildCount(); i++) {
            if ("1:1".contentEquals(((TextView) ratios.getChildAt(i)).getText())) {
                ratios.getChildAt(i).performClick();
            }
        }
        cropper.findViewById(R.id.menu_crop).performClick();
        // Hands the cropper's result code and data back to the crop tool as if the system had
        // returned them.
        shadowOf(crop).receiveResult(cropScreen, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertTrue(crop.isFinishing());
        // On success the crop tool finishes and starts the result screen, whose title shows the
        // cut's size taken from the shared bitmap.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shadowOf(crop).getNextStartedActivity()).setup().get();
        Bitmap cut = CreateCollage.getBitmap();
        assertEquals(result.getString(R.string.format_crop_result_d_d, cut.getWidth(), cut.getHeight()),
                result.getSupportActionBar().getTitle());
        // Back on the result screen ends the crop flow before the edit screen resumes.
        result.onBackPressed();

        Bitmap shown = backInTheCell(cell);
        // The 1:1 ratio makes the cut square, and its left and right edges still fall in the red
        // and blue halves.
        assertEquals(shown.getWidth(), shown.getHeight());
        // The picture went through the media store as a JPEG, so its colours are only close.
        int left = shown.getPixel(5, shown.getHeight() / 2), right = shown.getPixel(shown.getWidth() - 5, shown.getHeight() / 2);
        assertTrue(Color.red(left) > 200 && Color.blue(left) < 60);
        assertTrue(Color.blue(right) > 200 && Color.red(right) < 60);
    }

    @Test
    public void leavingTheCropScreenByBackClosesTheCropToolAndKeepsThePicture() {
        keepTheMediaStoreInMemory();
        Bitmap photo = picture(Color.RED);
        CreateCollage.setBitmap(photo);
        ActivityController<CropActivity> crop = Robolectric.buildActivity(CropActivity.class).setup();
        Intent cropScreen = shadowOf(crop.get()).getNextStartedActivityForResult().intent;
        // Stopping the crop tool first mirrors it going to the background while the cropper is in
        // front.
        crop.pause().stop();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, cropScreen).setup().get();
        // Back on the cropper leaves without cropping; whatever result it set is handed to the
        // crop tool.
        cropper.onBackPressed();
        shadowOf(crop.get()).receiveResult(cropScreen, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        crop.restart();

        assertTrue(crop.get().isFinishing());
        // Same object, not merely the same pixels: the shared bitmap must not be replaced when
        // nothing was cropped.
        assertSame(photo, CreateCollage.getBitmap());
    }

    @Test
    public void aShapeCutFromThePopupComesBackIntoTheCell() {
        ImageView cell = longPressACellOf(picture(Color.RED));
        // The cut option in the popup starts the shape tool instead of the edit screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_cut_image).performClick();
        collage.pause().stop();
        ShapeActivity shape = Robolectric.buildActivity(ShapeActivity.class, shadowOf(collage.get()).getNextStartedActivity()).setup().get();
        // The strip starts with the "no shape" tile; the circle comes next.
        ((ViewGroup) shape.findViewById(R.id.ll_hz_shape)).getChildAt(1).performClick();
        shape.findViewById(R.id.ll_header_round_check).performClick();
        // The cut picture reaches the cell when the collage restarts.
        collage.restart().resume();

        Bitmap shown = ((BitmapDrawable) cell.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // A circle cut from the 32 x 16 picture leaves its corners transparent while the centre
        // keeps the photo's red.
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, shown.getPixel(shown.getWidth() - 1, shown.getHeight() - 1));
    }

    @Test
    public void theNoShapeTileGivesTheUncutPhotoBack() {
        Bitmap photo = picture(Color.RED);
        CreateCollage.setBitmap(photo);
        ShapeActivity shape = Robolectric.buildActivity(ShapeActivity.class).setup().get();
        ((ViewGroup) shape.findViewById(R.id.ll_hz_shape)).getChildAt(1).performClick();
        // After the circle is picked, this image undoes the choice, so the check must hand back
        // the very bitmap first set.
        shape.findViewById(R.id.img_shap).performClick();
        shape.findViewById(R.id.ll_header_round_check).performClick();

        assertSame(photo, CreateCollage.getBitmap());
        // The static flag records that the check was pressed on the shape tool.
        assertTrue(ShapeActivity.isCheckedInShape);
    }

    @Test
    public void theAdjustmentBarEndsMapOntoBrightnessAndContrastAndEachKeepsItsPosition() {
        CreateCollage.setBitmap(picture(Color.rgb(200, 40, 40)));
        AdjustmentActivity adjustment = Robolectric.buildActivity(AdjustmentActivity.class).setup().get();
        SeekBar bar = adjustment.findViewById(R.id.seekbar);
        ImageView shown = adjustment.findViewById(R.id.imageview);

        bar.setProgress(0); // brightness -100
        // Brightness -100 on (200, 40, 40): 200 drops to 100 and 40 clips at 0.
        assertEquals(Color.rgb(100, 0, 0), pixelOf(shown));
        // Switching to contrast moves the bar to contrast's own position, 50, while brightness
        // stays at -100.
        adjustment.findViewById(R.id.contrast_button).performClick();
        assertEquals(50, bar.getProgress());
        bar.setProgress(0); // contrast 0: flat grey, then brightness -100
        // Zero contrast sends every channel to 128, and -100 brightness then leaves 28.
        assertEquals(Color.rgb(28, 28, 28), pixelOf(shown));
        bar.setProgress(100); // contrast 2 around 128
        // Contrast 2 gives (200 - 128) * 2 + 128 = 272, and 272 - 100 = 172; 40 gives -48, then
        // -148, clipped to 0. Clipping comes only after both steps, or 200 would end at 155.
        assertEquals(Color.rgb(172, 0, 0), pixelOf(shown));
        adjustment.findViewById(R.id.brightness_button).performClick();
        // Back on brightness, the bar returns to 0, where it was left.
        assertEquals(0, bar.getProgress());
    }

    @Test
    public void autoEnhanceSpreadsTheLuminanceOverTheWholeRangeAndResetUndoesEverything() {
        // Two greys only 20 apart, the darker one on the left.
        Bitmap photo = halves(Color.rgb(100, 100, 100), Color.rgb(120, 120, 120));
        CreateCollage.setBitmap(photo);
        AdjustmentActivity adjustment = Robolectric.buildActivity(AdjustmentActivity.class).setup().get();
        SeekBar bar = adjustment.findViewById(R.id.seekbar);
        ImageView shown = adjustment.findViewById(R.id.imageview);

        adjustment.findViewById(R.id.auto_en_button).performClick();
        Bitmap enhanced = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // Stretching 100..120 onto 0..255 sends the darker half to black and the lighter half to
        // white.
        assertEquals(Color.BLACK, enhanced.getPixel(0, 0));
        assertEquals(Color.WHITE, enhanced.getPixel(31, 0));

        bar.setProgress(90);
        // Reset after a bar move must drop both the enhancement and the move.
        adjustment.findViewById(R.id.reset_button).performClick();
        // The original bitmap object is shown again, and the bar sits at 50, neutral brightness.
        assertSame(photo, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertEquals(50, bar.getProgress());
        bar.setProgress(75);
        // 75 now adds 50 to the original grey, 100 + 50 = 150, which shows the enhancement is gone
        // and is not reapplied.
        assertEquals(Color.rgb(150, 150, 150), pixelOf(shown));
    }

    @Test
    public void eachOpeningOfRotateTurnsFromItsOwnPictureAndAFlipHandsBackTheSurfaceFrame() {
        CreateCollage.setBitmap(halves(Color.RED, Color.BLUE));
        RotateActivity rotate = Robolectric.buildActivity(RotateActivity.class).setup().get();
        rotate.findViewById(R.id.img_rotate).performClick();
        rotate.findViewById(R.id.img_rotate).performClick();
        // Two quarter turns make a half turn, which the check stores as the shared bitmap.
        rotate.findViewById(R.id.ll_header_round_check).performClick();
        Bitmap halfTurn = CreateCollage.getBitmap();
        assertEquals(32, halfTurn.getWidth());
        // A half turn keeps the 32 x 16 size and moves the blue half to the left.
        assertEquals(Color.BLUE, halfTurn.getPixel(2, 8));

        // A fresh opening starts from the half-turned picture, not from the first one.
        rotate = Robolectric.buildActivity(RotateActivity.class).setup().get();
        rotate.findViewById(R.id.img_rotate).performClick();
        Bitmap quarterMore = ((BitmapDrawable) ((ImageView) rotate.findViewById(R.id.img_rotate_view)).getDrawable()).getBitmap();
        assertEquals(16, quarterMore.getWidth());
        // A further clockwise quarter turn puts that left blue half on top, 16 pixels wide.
        assertEquals(Color.BLUE, quarterMore.getPixel(8, 2));

        // A flip is drawn on the GL surface, which hides the turned picture; the check then hands
        // back the last frame read from the surface.
        rotate.findViewById(R.id.img_flip1).performClick();
        assertEquals(View.GONE, rotate.findViewById(R.id.img_rotate_view).getVisibility());
        assertEquals(View.VISIBLE, rotate.findViewById(R.id.effectsview_rotate).getVisibility());
        Bitmap frame = picture(Color.GREEN);
        // The surface is not read back in the test, so the frame it would give is set directly.
        RotateActivity.inBitmap = frame;
        rotate.findViewById(R.id.ll_header_round_check).performClick();
        assertSame(frame, CreateCollage.getBitmap());
    }

    @Test
    public void aFlipTappedAfterTheOtherFlipIsAppliedAgain() {
        CreateCollage.setBitmap(halves(Color.RED, Color.BLUE));
        ActivityController<RotateActivity> controller = Robolectric.buildActivity(RotateActivity.class).setup();
        RotateActivity rotate = controller.get();
        // Flip one, flip two, then flip one again; the third tap must take effect even though flip
        // one was tapped before.
        rotate.findViewById(R.id.img_flip1).performClick();
        rotate.findViewById(R.id.img_flip2).performClick();
        rotate.findViewById(R.id.img_flip1).performClick();
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // The saved state holds the current rotate effect, which must match the third tap.
        assertEquals(1, state.getInt("current_effect_rotate"));
    }

    @Test
    public void undoTakesBackOnlyTheLastStroke() {
        CreateCollage.setBitmap(Bitmap.createScaledBitmap(picture(Color.WHITE), 320, 160, false));
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        View pad = draw.findViewById(R.id.signature_pad);
        // Two strokes, at a quarter and at three quarters of the pad's height.
        stroke(pad, pad.getHeight() / 4f);
        stroke(pad, pad.getHeight() * 3 / 4f);
        // Undo removes only the later, lower stroke.
        draw.findViewById(R.id.btn_undo).performClick();
        draw.findViewById(R.id.ll_header_round_forward).performClick();

        Bitmap drawn = CreateCollage.getBitmap();
        // Row 40 of the 160-high picture is a quarter down, under the kept stroke; row 120 lies
        // under the undone stroke.
        assertTrue(Color.red(drawn.getPixel(160, 40)) < 100);
        assertEquals(Color.WHITE, drawn.getPixel(160, 120));
    }

    /** The crop tool stores the picture in the media store and the crop screen reads it back. */
    private static void keepTheMediaStoreInMemory() {
        // Collects whatever the crop tool writes to the store.
        ByteArrayOutputStream stored = new ByteArrayOutputStream();
        Uri item = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ShadowContentResolver media = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // With the next insert id set to 1, the inserted image's URI matches item.
        media.setNextDatabaseIdForInserts(1);
        media.registerOutputStream(item, stored);
        // The supplier copies the bytes only when a stream is opened, so it sees data written
        // after this setup and gives a fresh stream each time.
        media.registerInputStreamSupplier(item, () -> new ByteArrayInputStream(stored.toByteArray()));
    }

    /** Taps a tool button on the edit screen and opens the screen it starts. */
    private <T extends Activity> T openTool(int button, Class<T> tool) {
        // The edit screen is stopped before the tool opens, as when a real activity covers it, so
        // a later restart runs its return path.
        edit.get().findViewById(button).performClick();
        edit.pause().stop();
        Intent intent = shadowOf(edit.get()).getNextStartedActivity();
        // Fails early if the button opened some other screen.
        assertEquals(tool.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(tool, intent).setup().get();
    }

    /**
     * After a tool has finished: back on the edit screen, its check, then back on the collage;
     * returns the picture the cell shows.
     */
    private Bitmap backInTheCell(ImageView cell) {
        // Restarting and resuming the edit screen makes it show the tool's result, checked by
        // identity against the shared bitmap.
        edit.restart().resume();
        ImageView preview = edit.get().findViewById(R.id.img_edit);
        assertSame(CreateCollage.getBitmap(), ((BitmapDrawable) preview.getDrawable()).getBitmap());
        // The edit check must finish the edit screen; the collage restart then puts the picture
        // into the cell.
        edit.get().findViewById(R.id.ll_header_round_check).performClick();
        assertTrue(edit.get().isFinishing());
        collage.restart().resume();
        return ((BitmapDrawable) cell.getDrawable()).getBitmap();
    }

    /** A 32 x 16 picture, its left half one colour and its right half another. */
    private static Bitmap halves(int left, int right) {
        // Starts fully in the right colour, then paints columns 0 to 15 of all 16 rows in the left
        // colour.
        Bitmap bitmap = picture(right);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                bitmap.setPixel(x, y, left);
            }
        }
        return bitmap;
    }

    /** A horizontal finger stroke across the middle half of the view, at height y. */
    private static void stroke(View view, float y) {
        float from = view.getWidth() / 4f, to = view.getWidth() * 3 / 4f;
        // Down at a quarter of the width, a move at the middle and up at three quarters, 100 ms
        // apart, all at the same y.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, to, y, 0));
    }

    private static int pixelOf(ImageView view) {
        // Pixel (5, 5) lies in the left half of a halves picture.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(5, 5);
    }

    /** A 32 x 16 picture of one colour. */
    private static Bitmap picture(int color) {
        // ARGB_8888 keeps full 8-bit channels and alpha, so exact colour comparisons hold.
        Bitmap bitmap = Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Opens a two-cell frame, puts the picture into the first cell through the gallery result and
     * long-presses it; returns the cell, with the edit popup showing.
     */
    private ImageView longPressACellOf(Bitmap bitmap) {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreateCollage.class)
                .putExtra(ConstantData.FRAME_POSSITON, 1);
        // Setup runs create, start and resume, so the frame's views exist before they are looked
        // up.
        collage = Robolectric.buildActivity(CreateCollage.class, open).setup();
        CreateCollage activity = collage.get();
        // vw_collage_frame is static; its first child holds the cells, and the first of those is
        // the cell used.
        ViewGroup firstCell = (ViewGroup) ((ViewGroup) CreateCollage.vw_collage_frame.getChildAt(0)).getChildAt(0);
        firstCell.performClick();
        // Choosing the gallery starts the image picker for a result, which is answered below with
        // one image.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_gallery).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image("/picked.png"));
        // The picker result carries a single image under the selectedImages extra.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImages", images));
        // No such file, so the picker result loads nothing and the cell gets the test's picture.
        ImageView cell = (ImageView) firstCell.getChildAt(0);
        cell.setImageBitmap(bitmap);
        // Idling the main looper runs queued work, so the popup is up before the test looks for
        // the latest dialog.
        cell.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        return cell;
    }

    /** Long-presses a cell holding the picture and picks "edit"; returns the cell. */
    private ImageView openEditorOn(Bitmap bitmap) {
        ImageView cell = longPressACellOf(bitmap);
        // Edit in the popup starts the edit screen; the collage is stopped as it would be when
        // covered.
        ShadowDialog.getLatestDialog().findViewById(R.id.dlg_edit_image).performClick();
        collage.pause().stop();
        // The edit screen is built from the intent the collage started, so it receives whatever
        // that intent carries.
        edit = Robolectric.buildActivity(EditActivity.class, shadowOf(collage.get()).getNextStartedActivity()).setup();
        return cell;
    }
}
