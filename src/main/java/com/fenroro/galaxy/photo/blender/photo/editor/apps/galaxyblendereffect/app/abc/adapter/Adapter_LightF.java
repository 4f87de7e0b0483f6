/*
 * Shows EffectModel entries as tiles drawn over one shared thumbnail bitmap. For each row, the
 * effect's path string selects the display. A path containing "NONE" shows a transparent icon
 * labeled None, and a path containing "more" shows a download icon labeled More; both hide the
 * thumbnail. Any other path is loaded with Glide over the visible thumbnail. Selected entries get
 * the accent background and the rest light gray. A tap on a row's image reports the position with
 * action 1 to LightFSelectListener.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.AdpModel.EffectModel;

import java.util.ArrayList;

public class Adapter_LightF extends RecyclerView.Adapter<Adapter_LightF.StickerViewHolder> {
    Context context;
    /**
     * The one bitmap shared by every row; effects that are neither None nor More are drawn on top
     * of it.
     */
    Bitmap thumb;
    public ArrayList<EffectModel> effectList;
    LightFSelectListener lightFSelectListener;
    public Adapter_LightF(Bitmap bitmap, ArrayList<EffectModel> list, Context context, LightFSelectListener listener) {
        thumb = bitmap;
        this.context = context;
        effectList = list;
        lightFSelectListener = listener;
    }

    public StickerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StickerViewHolder(context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_light_f, viewGroup, false));
    }

    public void onBindViewHolder(StickerViewHolder stickerViewHolder, final int i) {
        // The label is hidden first because holders are reused, and only the None and More
        // branches turn it back on.
        stickerViewHolder.txt_n.setVisibility(View.GONE);
        if (effectList.get(i).isSelected) {
            stickerViewHolder.frm_main.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            stickerViewHolder.frm_main.setBackgroundColor(context.getResources().getColor(R.color.txt_light_gray));
        }
        // The thumbnail is set on every row, even on rows whose branch below then hides it.
        stickerViewHolder.img_thumb.setImageBitmap(thumb);
        String str = effectList.get(i).path;
        // contains is case-sensitive and the branches are checked in order, so a path holding both
        // markers, for example "NONE_more", takes the None branch.
        if (str.contains("NONE")) {
            Glide.with(context).load(R.drawable.ic_trans).centerInside().into(stickerViewHolder.img);
            stickerViewHolder.txt_n.setVisibility(View.VISIBLE);
            stickerViewHolder.txt_n.setText("None");
            stickerViewHolder.img_thumb.setVisibility(View.GONE);
        } else if (str.contains("more")) {
            Glide.with(context).load(R.drawable.ic_download_idea).centerInside().into(stickerViewHolder.img);
            stickerViewHolder.txt_n.setVisibility(View.VISIBLE);
            stickerViewHolder.txt_n.setText("More");
            stickerViewHolder.img_thumb.setVisibility(View.GONE);
        } else {
            // Visibility is restored here because a recycled holder may still have the thumbnail
            // hidden from a None or More row.
            stickerViewHolder.img_thumb.setVisibility(View.VISIBLE);
            Glide.with(context).load(str).centerInside().into(stickerViewHolder.img);
        }
        stickerViewHolder.img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (lightFSelectListener != null) {
                    // The position is the one captured at bind time, and this adapter reports only
                    // action 1.
                    lightFSelectListener.onLightSelectListener(i, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return effectList.size();
    }

    public interface LightFSelectListener {
        void onLightSelectListener(int position, int action);
    }

    public static class StickerViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout frm_main;
        public ImageView img;
        public ImageView img_thumb;
        public TextView txt_n;
        public StickerViewHolder(Context context, View view) {
            super(view);
            frm_main = view.findViewById(R.id.frm_main);
            img = view.findViewById(R.id.img);
            img_thumb = view.findViewById(R.id.img_thumb);
            txt_n = view.findViewById(R.id.txt_n);
        }
    }
}
