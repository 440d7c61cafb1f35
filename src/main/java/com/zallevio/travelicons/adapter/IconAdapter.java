/*
 * Feeds the icon list of one category: each row shows an icon's small image and its name. getView
 * reuses recycled rows through a holder in the view tag. It loads the image with Glide from a
 * drawable resolved by the icon's image name.
 */
package com.zallevio.travelicons.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zallevio.travelicons.R;
import com.zallevio.travelicons.model.Icon;

import java.util.List;

public class IconAdapter extends BaseAdapter{
    private List<Icon> icons;
    private Context context;
    private String resourceName;

    public IconAdapter(List<Icon> icons, Context context) {
        this.icons = icons;
        this.context = context;
    }

    @Override
    public int getCount() {
        return icons.size();
    }

    @Override
    public Object getItem(int position) {
        return icons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IconViewHolder holder;
        // Rows are inflated and their child views looked up only when no recycled view is passed
        // in.
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.icon_item, null);
            holder = new IconViewHolder();

            holder.nameView = (TextView)convertView.findViewById(R.id.tvIconName);
            holder.imageView = (ImageView) convertView.findViewById(R.id.ivIconMini);

            convertView.setTag(holder);
        }else{
            holder = (IconViewHolder) convertView.getTag();
        }
        // The resource id comes from "drawable/" plus getImageName, resolved in this app's
        // package. A missing name gives id 0.
        resourceName = "drawable/"+icons.get(position).getImageName();
        int resourceID = context.getResources().getIdentifier(resourceName, null, context.getPackageName());
        // Glide loads into the holder's image view and keeps the transformed result in its disk
        // cache.
        Glide.with(context).load(resourceID).diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.imageView);

        holder.nameView.setText(icons.get(position).getName());


        return convertView;
    }

    private static class IconViewHolder{
        TextView nameView;
        ImageView imageView;
    }
}
