// Stand-in for the image picker library (not served here): collects the options and opens
// ImagePickerActivity for a result.
package com.nguyenhoanglam.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.ArrayList;

public class ImagePicker {

    private final Activity activity;
    private boolean folderMode;
    private String folderTitle;
    private String imageTitle;
    private boolean single;
    private int limit = Integer.MAX_VALUE;
    private int color;
    private ArrayList<Image> origin = new ArrayList<>();

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts in multi mode with no limit.
     */
    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity);
    }

    /**
     * There is no folder list here: folder mode only makes the title the folder title.
     */
    public ImagePicker folderMode(boolean folderMode) {
        this.folderMode = folderMode;
        return this;
    }

    public ImagePicker folderTitle(String folderTitle) {
        this.folderTitle = folderTitle;
        return this;
    }

    public ImagePicker imageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
        return this;
    }

    /**
     * A tap on an image returns it at once.
     */
    public ImagePicker single() {
        single = true;
        return this;
    }

    /**
     * Taps select images; a Done button returns them.
     */
    public ImagePicker multi() {
        single = false;
        return this;
    }

    /**
     * Most images multi mode lets the user select.
     */
    public ImagePicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * ARGB colour of the picker's header and of the selection marks.
     */
    public ImagePicker color(int color) {
        this.color = color;
        return this;
    }

    /**
     * Has no effect: the picker offers no camera.
     */
    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    /**
     * Has no effect: the picker saves no photos.
     */
    public ImagePicker imageDirectory(String imageDirectory) {
        return this;
    }

    /**
     * Images shown as already selected in multi mode; files no longer listed are dropped.
     */
    public ImagePicker origin(ArrayList<Image> origin) {
        this.origin = origin == null ? new ArrayList<Image>() : origin;
        return this;
    }

    /**
     * The caller's onActivityResult gets RESULT_OK with the chosen images under
     * ImagePickerActivity.EXTRA_SELECTED_IMAGES, or RESULT_CANCELED when the user backs out.
     */
    public void start(int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_TITLE, folderMode ? folderTitle : imageTitle);
        intent.putExtra(ImagePickerActivity.EXTRA_SINGLE, single);
        intent.putExtra(ImagePickerActivity.EXTRA_LIMIT, single ? 1 : limit);
        intent.putExtra(ImagePickerActivity.EXTRA_COLOR, color);
        intent.putParcelableArrayListExtra(ImagePickerActivity.EXTRA_ORIGIN, origin);
        activity.startActivityForResult(intent, requestCode);
    }
}
