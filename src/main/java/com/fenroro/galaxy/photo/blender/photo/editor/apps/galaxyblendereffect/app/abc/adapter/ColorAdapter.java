/*
 * Feeds an AdapterView with color swatches. Each row paints its entry's color string as the
 * background and shows a check view when the entry is selected. addAll replaces the adapter's own
 * list as a whole and then notifies the view. Errors from binding a row are caught and logged, so
 * one bad entry leaves its row partly bound instead of stopping the list.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.AdpModel.ColorModel;

import java.util.ArrayList;

public final class ColorAdapter extends BaseAdapter {
    /**
     * Holds its own copy of the references: later changes to the caller's list don't show here,
     * but changes to the ColorModel objects do once rows redraw.
     */
    private ArrayList<ColorModel> data = new ArrayList<>();
    private Activity mContext;
    private LayoutInflater infalter;
    private String TAG = getClass().getSimpleName();

    public ColorAdapter(Activity context) {
        mContext = context;
        infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ColorModel getItem(int i) {
        return data.get(i);
    }

    /**
     * Clears before copying, so a null argument makes addAll throw after the clear. The list is
     * then empty, the error is logged, and the view is still notified.
     */
    public void addAll(ArrayList<ColorModel> arraylist) {
        try {
            data.clear();
            data.addAll(arraylist);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes when entries move.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // Only new rows are inflated. Recycled rows reuse the holder kept in their tag, which
        // skips the findViewById lookups.
        if (convertView == null) {
            convertView = infalter.inflate(R.layout.row_item_color, null);
            holder = new ViewHolder();
            holder.iv_color = convertView.findViewById(R.id.iv_color);
            holder.iv_selected = convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Color.parseColor throws on an unparseable string such as "#12". The catch then skips
            // the selection update, so a reused row may keep the previous row's check mark.
            holder.iv_color.setBackgroundColor(Color.parseColor(data.get(position).color));
            if (data.get(position).isSelected) {
                holder.iv_selected.setVisibility(View.VISIBLE);
            } else {
                holder.iv_selected.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return convertView;
    }

    public class ViewHolder {
        ImageView iv_color, iv_selected;
    }
}
