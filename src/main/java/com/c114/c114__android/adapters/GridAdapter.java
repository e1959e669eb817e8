/*
 * Shows each path of the list in a square image tile. Real paths are loaded with Glide, and any
 * entry equal to the marker shows a fixed add-picture icon instead, so the caller shows or hides
 * the add tile by adding or removing the marker in the same list. Count, item and id all come
 * straight from that list, and the id is the position.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.c114.c114__android.R;

import java.util.List;

/** The contribution's picture grid: the chosen pictures, and the add tile for the marker "000000". */
public class GridAdapter extends BaseAdapter {
    private final List<String> paths;
    private final Context context;

    public GridAdapter(List<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public String getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // The tile is 80 dp square, turned into pixels: at density 2.0 that is 160 px, cut to an
        // int.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new AbsListView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String path = paths.get(position);
        if ("000000".equals(path)) {
            image.setImageResource(R.mipmap.forum_mine_ic_add_picture);
        } else {
            Glide.with(context).load(path).into(image);
        }
        return image;
    }
}
