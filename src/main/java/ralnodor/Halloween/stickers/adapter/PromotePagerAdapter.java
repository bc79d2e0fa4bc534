/*
 * A ViewPager adapter that shows one banner image per PromoteBanner, loaded with Glide. Tapping a
 * banner opens its URL with a view intent. instantiateItem inflates a page, adds it to the
 * container and returns the page itself as its key. isViewFromObject matches keys by identity, and
 * destroyItem removes that same view.
 */
package ralnodor.Halloween.stickers.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import ralnodor.Halloween.stickers.R;
import ralnodor.Halloween.stickers.model.PromoteBanner;

public class PromotePagerAdapter extends PagerAdapter {

    private final List<PromoteBanner> promoteBanners;
    private final LayoutInflater mLayoutInflater;
    private final Context context;

    public PromotePagerAdapter(Context context, List<PromoteBanner> promoteBanners) {
        this.context = context;
        this.promoteBanners = promoteBanners;
        // The inflater is taken from the context once and reused for every page.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return promoteBanners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.items_banner_promote, container, false);
        ImageView imageView = itemView.findViewById(R.id.promoteViews);
        // Image and URL are read when the page is created, and the touch listener below keeps this
        // URL.
        String image = promoteBanners.get(position).getPromoteImage();
        String promoteUrl = promoteBanners.get(position).getPromoteUrl();

        // AUTOMATIC lets Glide choose what to keep in its disk cache for this remote image.
        Glide.with(context)
                .load(image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);

        // On touch down the parent stays free to intercept the gesture, so a drag swipes the pager
        // and this listener gets ACTION_CANCEL instead of ACTION_UP. Returning true consumes the
        // other events, so a tap's ACTION_UP reaches this listener.
        imageView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                container.requestDisallowInterceptTouchEvent(false);
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                // A null or empty URL makes the tap do nothing.
                if(promoteUrl != null && !promoteUrl.isEmpty()){
                    try {
                        Intent openUrlIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(promoteUrl));
                        // NEW_TASK is needed when the stored context is not an Activity, since
                        // starting an activity from another context needs it.
                        openUrlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(openUrlIntent);
                    } catch (Exception ignore) {
                    }
                }
            }

            return true;
        });

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
