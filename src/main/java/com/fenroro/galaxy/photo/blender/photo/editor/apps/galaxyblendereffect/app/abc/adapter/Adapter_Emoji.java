/*
 * Lists image strings with the frames_item layout, loads each one with Glide scaled to fit inside
 * its view, and reports a tap on a row's image to StickerSelectListener as the bind-time position
 * with action 1. It keeps no selection state, and the list passed to the constructor is the one it
 * reads.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

import java.util.ArrayList;

public class Adapter_Emoji extends RecyclerView.Adapter<Adapter_Emoji.StickerViewHolder> {
    Context context;
    StickerSelectListener stickerSelectListener;
    public ArrayList<String> imageList;
    public Adapter_Emoji(ArrayList<String> list, Context context, StickerSelectListener listener) {
        this.context = context;
        imageList = list;
        stickerSelectListener = listener;
    }

    public StickerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StickerViewHolder(context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.frames_item, viewGroup, false));
    }

    public void onBindViewHolder(StickerViewHolder stickerViewHolder, final int i) {
        // centerInside scales the image down to fit entirely inside the view without cropping.
        Glide.with(context).load(imageList.get(i)).centerInside().into(stickerViewHolder.img);
        stickerViewHolder.img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (stickerSelectListener != null) {
                    // The listener receives the index captured when the row was bound; this
                    // adapter has no action other than 1.
                    stickerSelectListener.onStickerSelectListener(i, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public interface StickerSelectListener {
        void onStickerSelectListener(int position, int action);
    }

    public static class StickerViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public StickerViewHolder(Context context, View view) {
            super(view);
            img = view.findViewById(R.id.img);
        }
    }
}
