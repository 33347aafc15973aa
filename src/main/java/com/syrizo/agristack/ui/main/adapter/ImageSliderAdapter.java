/*
 * Supplies ViewPager pages that each show one image from a list of byte arrays, where the page
 * count equals the list size. Each page is inflated and added to the container in instantiateItem,
 * matched back by identity in isViewFromObject, and removed in destroyItem. Each entry is read as
 * UTF-8 text first, and that text decides whether Glide loads it as a URL or as a Bitmap decoded
 * from the bytes.
 */
package com.syrizo.agristack.ui.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.syrizo.agristack.AppResources;
import com.syrizo.agristack.utils.FileUtil;
import com.syrizo.agristack.utils.MyUtilsManager;

import java.util.ArrayList;

public class ImageSliderAdapter extends PagerAdapter {

    Context context;
    int[] images;
    LayoutInflater mLayoutInflater;
    /**
     * Shared with the caller and not copied, so changes to this list must be followed by
     * notifyDataSetChanged for the pager to see the new count.
     */
    ArrayList<byte[]> strImageList;
    FileUtil fileUtil;

    public ImageSliderAdapter(Context context, ArrayList<byte[]> strImageList) {
        this.context = context;
        this.strImageList = strImageList;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return strImageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check against the object returned by instantiateItem; the cast requires the
        // inflated page root to be a FrameLayout, or this and destroyItem throw
        // ClassCastException.
        return view == ((FrameLayout) object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((FrameLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because PagerAdapter expects the page to be added explicitly
        // below, once.
        View itemView = mLayoutInflater.inflate(AppResources.layout.item_image_slider, container, false);
        ImageView imageView =  itemView.findViewById(AppResources.id.imageViewMain);
        try {
            // An entry holds either the bytes of a URL or the raw image bytes
            String imageUrl = new String(strImageList.get(position), "UTF-8");

            // A text containing "http" anywhere takes the URL branch; otherwise the original
            // bytes, not the decoded text, are handed to the bitmap decoder.
            if(imageUrl.contains("http")){
                Glide.with(context)
                        .load(imageUrl)
                        .into(imageView);
                // Shown each time a URL page is instantiated, which includes neighbouring pages
                // the ViewPager builds ahead of display.
                Toast.makeText(context, "Image loading..", Toast.LENGTH_SHORT).show();
            }else {
                Bitmap bitmap = MyUtilsManager.Companion.decodeBitmap(strImageList.get(position));
                Glide.with(context)
                        .load(bitmap)
                        .into(imageView);
            }

        }catch (Exception e){
            // Any failure, including an unsupported charset or a decode error, is only logged, and
            // the page is still added with the ImageView left as inflated.
            e.printStackTrace();
        }


        // Adding before returning keeps the page and the returned key the same object, which
        // isViewFromObject relies on.
        container.addView(itemView);

        return itemView;
    }
}
