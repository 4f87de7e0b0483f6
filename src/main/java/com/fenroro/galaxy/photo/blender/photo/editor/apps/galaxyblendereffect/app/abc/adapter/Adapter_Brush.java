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

/**
 * Adapter for brush thumbnails. The selected item gets colorAccent as its background and the
 * others get colorPrimary.
 */
public class Adapter_Brush extends RecyclerView.Adapter<Adapter_Brush.BrushViewHolder> {
    Context context;
    BrushSelectListener BrushSelectListener;
    public ArrayList<BrushModel> DripList;

    public Adapter_Brush(ArrayList<BrushModel> list, Context context,
                         BrushSelectListener listener) {
        this.context = context;
        DripList = list;
        BrushSelectListener = listener;
    }

    public BrushViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BrushViewHolder(context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_brush, viewGroup, false));
    }

    /**
     * The click reports the position i captured at bind time, with action 1. Only a rebind updates
     * that value.
     */
    public void onBindViewHolder(BrushViewHolder dripViewHolder, final int i) {
        // The highlight comes only from the model's isSelected. The listener must change the flags
        // and notify the adapter for it to update.
        if (DripList.get(i).isSelected) {
            dripViewHolder.frm_item.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            dripViewHolder.frm_item.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
        // path is parsed into a Uri before Glide loads it.
        Glide.with(context).load(Uri.parse(DripList.get(i).path)).into(dripViewHolder.img);
        dripViewHolder.img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (BrushSelectListener != null) {
                    BrushSelectListener.onBrushSelectListener(i, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return DripList.size();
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
