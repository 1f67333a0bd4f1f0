/*
 * Listens for the image pipeline to finish loading a photo in the viewer pager, then passes the
 * decoded width and height to that page's PhotoDraweeView.
 */
package com.cyrolia.jtCar.ui.activity;

import android.graphics.drawable.Animatable;

import com.cyrolia.jtCar.ui.widget.photodraweeview.PhotoDraweeView;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Hands the size of the loaded photo to its view.
 */
class PhotoImageListener extends BaseControllerListener<ImageInfo> {
    final PhotoActivity.PhotoPagerAdapter adapter;
    final PhotoDraweeView view;

    PhotoImageListener(PhotoActivity.PhotoPagerAdapter adapter, PhotoDraweeView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        super.onFinalImageSet(id, imageInfo, animatable);
        // This runs after the base listener has handled the final image.
        view.update(imageInfo.getWidth(), imageInfo.getHeight());
    }
}
