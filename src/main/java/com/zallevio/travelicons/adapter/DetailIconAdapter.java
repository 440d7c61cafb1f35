/*
 * Feeds the detail list: each row shows one icon's drawable and name, followed by a plus sign
 * except on the last row. getView recycles rows through a holder kept in the view's tag. It loads
 * the drawable synchronously from resources rather than through an image loader.
 */
package com.zallevio.travelicons.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallevio.travelicons.R;
import com.zallevio.travelicons.model.Icon;

import java.util.List;

public class DetailIconAdapter extends BaseAdapter{
    private List<Icon> icons;
    private Context context;
    /**
     * Position of the final row, set from the list size when a row is first inflated.
     */
    private int lastIndex;
    private String resourcePath;

    public DetailIconAdapter(List<Icon> icons, Context context) {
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
        DetailIconViewHolder holder;
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.detail_icon_item, null);
            holder = new DetailIconViewHolder();

            holder.nameView = (TextView)convertView.findViewById(R.id.tvIconName);
            holder.iconView = (ImageView)convertView.findViewById(R.id.ivIcon);
            holder.plusView = (ImageView)convertView.findViewById(R.id.ivPlus);

            convertView.setTag(holder);

            // For three icons lastIndex is 2, so rows 0 and 1 show the plus and row 2 hides it.
            lastIndex = icons.size() - 1;
        }else{
            holder = (DetailIconViewHolder)convertView.getTag();
        }
        // The Icon's image name is turned into a resource id by name; an image name "taxi" looks
        // up drawable taxi in the app package.
        resourcePath = "drawable/" + icons.get(position).getImageName();
        int resourceID = context.getResources().getIdentifier(resourcePath, null, context.getPackageName());
        Drawable icon = context.getResources().getDrawable(resourceID);
        holder.iconView.setImageDrawable(icon);

        // The plus sign is shown on every position except lastIndex, so nothing follows the final
        // icon.
        holder.plusView.setVisibility(lastIndex != position ? View.VISIBLE : View.GONE);

        holder.nameView.setText(icons.get(position).getName());

        return convertView;
    }

    private static class DetailIconViewHolder{
        ImageView iconView;
        ImageView plusView;
        TextView nameView;
    }
}
