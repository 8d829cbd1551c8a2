package com.renrenex.imageeditor.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.nguyenhoanglam.imagepicker.activity.ImagePickerActivity;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/** What more than one test class does to open, drive and read the app's screens. */
public final class Screens {

    private Screens() {
    }

    /**
     * Grants the photo permission, taps the home screen's tile or icon with this id and sets up
     * the screen it starts, which must be of the given class.
     */
    public static <T extends Activity> ActivityController<T> openFromHome(int tile, Class<T> screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(tile).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Picasso and Glide decode on their own threads; this gives both inline executors, so that
     * every load finishes while the loopers are idled.
     */
    public static void loadPicturesInline() throws Exception {
        ExecutorService inline = new AbstractExecutorService() {
            public void execute(Runnable r) { r.run(); }
            public void shutdown() { }
            public List<Runnable> shutdownNow() { return Collections.emptyList(); }
            public boolean isShutdown() { return false; }
            public boolean isTerminated() { return false; }
            public boolean awaitTermination(long t, TimeUnit u) { return true; }
        };
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, new Picasso.Builder(RuntimeEnvironment.getApplication()).executor(inline).build());
        Constructor<GlideExecutor> glideExecutor = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
        glideExecutor.setAccessible(true);
        GlideExecutor glideInline = glideExecutor.newInstance(inline);
        Glide.tearDown();
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder()
                .setSourceExecutor(glideInline).setDiskCacheExecutor(glideInline).setAnimationExecutor(glideInline));
    }

    /** Idles every looper, then lets 300 ms pass on the main one; three rounds. */
    public static void settle() {
        for (int round = 0; round < 3; round++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                shadowOf(looper).idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
    }

    /**
     * Opens the picker the screen started with this request, taps the given pictures in this
     * order, taps Done unless the picker has already finished, hands its result back to the
     * screen and settles.
     */
    public static void pickInPicker(Activity screen, Intent request, File... chosen) {
        // Not made visible: the picker's thumbnails would be decoded with decodeFile, which the
        // native graphics need a JVM opening for. Taps and Done work the same without them.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, request).create().start().resume().get();
        View root = picker.getWindow().getDecorView();
        GridView grid = root.findViewWithTag("grid");
        for (File picture : chosen) {
            int index = 0;
            while (!picture.getAbsolutePath().equals(grid.getAdapter().getItem(index))) {
                index++;
            }
            grid.performItemClick(null, index, index);
        }
        if (!picker.isFinishing()) {
            root.findViewWithTag("done").performClick();
        }
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** Long-presses the picture and returns the popup it shows. */
    public static Dialog popup(View picture) {
        picture.performLongClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        return popup;
    }

    /** Lets the screen draw, then taps the grid tile at position. */
    public static void tap(GridView grid, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the positive button of the latest (AndroidX) alert dialog and idles the main looper. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a 40 x 30 PNG of one colour to the file. */
    public static void writePicture(File file, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Makes the folder and writes a blank 8 x 8 PNG of each name into it; returns the folder. */
    public static File writeBlankPictures(File dir, String... names) throws Exception {
        dir.mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        return dir;
    }

    /** Decodes the picture file. */
    public static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
