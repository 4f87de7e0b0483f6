/*
 * Lists font entries, each shown as sample text in its own typeface, plus a "more" entry shown as
 * a two-line download prompt. For ordinary entries the font field is a file path given to
 * Typeface.createFromFile; the literal "more" marks the prompt. Selected rows get the accent
 * background and the rest get the dark primary color. addAll replaces the adapter's own list and
 * notifies, and errors from binding a row are caught and logged.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.AdpModel.FontModel;

import java.util.ArrayList;

public final class FontAdapter extends BaseAdapter {
    /**
     * Holds its own copy of the entry references, filled only by addAll.
     */
    private ArrayList<FontModel> data = new ArrayList<>();
    private Activity mContext;
    private LayoutInflater infalter;

    public FontAdapter(Activity context) {
        mContext = context;
        infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public FontModel getItem(int i) {
        return data.get(i);
    }

    /**
     * Clears first, so a null argument leaves the list empty after the logged exception, and the
     * view is still notified.
     */
    public void addAll(ArrayList<FontModel> arraylist) {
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
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // New rows inflate without a parent and store their holder in the tag, and recycled rows
        // read it back.
        if (convertView == null) {
            convertView = infalter.inflate(R.layout.row_item_text, null);
            holder = new ViewHolder();
            holder.txt_font_style = convertView.findViewById(R.id.txt_font_style);
            holder.ll_bg = convertView.findViewById(R.id.ll_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {

            // The sample text is reset on every bind, and its lines and size for a font row,
            // because a reused row may still show the "more" prompt.
            holder.txt_font_style.setText("Abc");
            // The font text "more" is matched exactly and with case. A null font throws here, so
            // the row keeps what it showed before.
            if (data.get(position).font.equals("more")) {

                holder.txt_font_style.setLines(2);
                holder.txt_font_style.setText("Download \n More");
                holder.txt_font_style.setTextSize(18f);
            } else {
                holder.txt_font_style.setLines(1);
                holder.txt_font_style.setTextSize(16f);
                // The typeface is loaded from the file on every bind. An exception from that load
                // is caught below, which also skips the background update for the row.
                holder.txt_font_style.setTypeface(Typeface.createFromFile(data.get(position).font));
            }

            // Set on every successful bind, so a recycled row takes this entry's selection state.
            if (data.get(position).isSelected) {
                holder.ll_bg.setBackgroundColor(mContext.getResources().getColor((R.color.colorAccent)));
            } else {
                holder.ll_bg.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return convertView;
    }

    /**
     * Caches the two views a row needs, so binding doesn't look them up again.
     */
    public class ViewHolder {

        TextView txt_font_style;
        LinearLayout ll_bg;
    }
}
