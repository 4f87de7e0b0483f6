/*
 * Binds a list of BrushModel entries to a RecyclerView. Each row loads its brush image with Glide
 * from the entry's path string parsed as a Uri, and its frame shows the accent color when the
 * entry's isSelected flag is set and the primary color otherwise. A tap on the image reports the
 * row position with action 1 to the listener given to the constructor. The adapter holds the
 * caller's list object itself, so changes to selection flags appear after the caller notifies the
 * adapter.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.AdpModel.BrushModel;

import java.util.ArrayList;

public class Adapter_Brush extends RecyclerView.Adapter<Adapter_Brush.BrushViewHolder> {
    Context context;
    BrushSelectListener brushSelectListener;
    public ArrayList<BrushModel> brushList;

    public Adapter_Brush(ArrayList<BrushModel> list, Context context,
                         BrushSelectListener listener) {
        this.context = context;
        brushList = list;
        brushSelectListener = listener;
    }

    public BrushViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates item_brush against the parent without attaching it, since RecyclerView attaches
        // rows itself.
        return new BrushViewHolder(context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_brush, viewGroup, false));
    }

    /**
     * The background is set in both branches because holders are reused and could still carry
     * another row's color.
     */
    public void onBindViewHolder(BrushViewHolder holder, final int i) {
        if (brushList.get(i).isSelected) {
            holder.frm_item.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.frm_item.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
        Glide.with(context).load(Uri.parse(brushList.get(i).path)).into(holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (brushSelectListener != null) {
                    // The position passed is the one captured at bind time, and this adapter
                    // always reports action 1.
                    brushSelectListener.onBrushSelectListener(i, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return brushList.size();
    }

    public interface BrushSelectListener {
        void onBrushSelectListener(int position, int action);
    }

    public static class BrushViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout frm_item;
        public ImageView img;

        public BrushViewHolder(Context context, View view) {
            super(view);
            frm_item = view.findViewById(R.id.frm_item);
            img = view.findViewById(R.id.img);
        }
    }
}
