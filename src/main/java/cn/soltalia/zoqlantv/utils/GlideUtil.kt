/*
 * Loads remote images into ImageViews through Glide, and every request shows the app icon when a
 * load fails. The crop and fit loaders use a fixed-size request that skips the memory cache on API
 * 23 and below.
 */
package cn.soltalia.zoqlantv.utils

import android.os.Build
import android.widget.ImageView

import cn.soltalia.zoqlantv.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object GlideUtil {
    /**
     * 显示头像
     */
    fun showAvatar(imageView: ImageView, url: String) {
        // Glide.with(imageView) ties the request to the view's lifecycle, and into(imageView)
        // cancels any earlier request on the same view.
        Glide.with(imageView)
            .load(url)
            .error(R.drawable.icon)
            .circleCrop()
            .into(imageView)
    }

    /**
     * 跟随百分比裁切 ：跟随比例，将图片裁切居中，一个坐标为0，边的坐标为负数
     */
    fun showImageUrlCenterCrop(imageView: ImageView, url: String) {
        // SDK_INT 23 or lower takes this branch, and 24 and above take the else branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // override decodes at 200×200 instead of the view's size. centerCrop scales a 400×100
            // image by 2 to 800×200, then trims it to the middle 200×200.
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon).error(R.drawable.icon).fallback(R.drawable.icon)
                .override(200, 200)
            // skipMemoryCache keeps these bitmaps out of RAM, so repeat loads decode from disk.
            // DiskCacheStrategy.ALL stores both the source data and the transformed result.
            Glide.with(imageView).asDrawable().load(url)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).apply(options)
                .into(imageView)
        } else {
            // Newer devices keep the memory cache and size the decode to the view.
            Glide.with(imageView).load(url).placeholder(R.drawable.icon)
                .error(R.drawable.icon).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }

    /**
     * 等比缩放居中显示
     */
    fun showImageFitCenterCrop(imageView: ImageView, url: String) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // fitCenter keeps the whole image, so 400×100 scales by 0.5 to 200×50 inside the
            // 200×200 box instead of being trimmed.
            val options = RequestOptions()
                .fitCenter()
                .placeholder(R.drawable.icon).error(R.drawable.icon).fallback(R.drawable.icon)
                .override(200, 200)
            Glide.with(imageView).asDrawable().load(url)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).apply(options)
                .into(imageView)
        } else {
            Glide.with(imageView).load(url).placeholder(R.drawable.icon)
                .error(R.drawable.icon).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }

    /**
     * Always uses the newer-device path of showImageUrlCenterCrop, whatever the API level.
     */
    fun showImageUrlCenterCropNo(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url)
            .placeholder(R.drawable.icon)
            .error(R.drawable.icon)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }

}
