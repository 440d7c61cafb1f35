/*
 * Feeds the category grid: each cell shows a category name with a drawable looked up by that name.
 * getView reuses recycled cells through a view holder stored as the view's tag.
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

import java.util.List;

public class CategoryAdapter extends BaseAdapter{
    private Context context;
    private List<String> names;
    private String resourceName;

    public CategoryAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        // A new cell is inflated, and its child views cached in the tag, only when no recycled
        // view is offered. Otherwise the cached holder is reused.
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.grid_view_item, null);
            holder = new CategoryViewHolder();

            holder.nameView = (TextView)convertView.findViewById(R.id.tvCategoryName);
            holder.imageView = (ImageView) convertView.findViewById(R.id.ivCategory);

            convertView.setTag(holder);
        }else{
            holder = (CategoryViewHolder) convertView.getTag();
        }
        holder.nameView.setText(names.get(position));
        // The image resource name is built from the category string, so a category "beach"
        // resolves to drawable gv_beach. getIdentifier returns 0 when no such drawable exists.
        resourceName = "drawable/gv_"+names.get(position);
        int resourceID = context.getResources().getIdentifier(resourceName, null, context.getPackageName());
        // Glide loads the resource id into the cell and caches the transformed result on disk.
        Glide.with(context).load(resourceID).diskCacheStrategy(DiskCacheStrategy.RESULT).into(holder.imageView);


        return convertView;
    }

    private static class CategoryViewHolder{
        TextView nameView;
        ImageView imageView;
    }
}
