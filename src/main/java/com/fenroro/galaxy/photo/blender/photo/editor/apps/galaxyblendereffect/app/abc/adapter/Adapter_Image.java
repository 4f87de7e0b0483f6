/*
 * Shows image strings as cropped tiles, each row with image, share, download and delete controls.
 * The listener is told the row position together with an action code: 1 for the image, 2 for
 * share, 3 for download and 4 for delete. The download control is hidden on every bind. Every
 * position is read through getAdapterPosition, so after inserts or removals a tap reports the
 * row's current index and not the index at bind time.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

import java.util.List;

public class Adapter_Image extends RecyclerView.Adapter<Adapter_Image.VideoViewHolder> {
    Context context;
    VideoSelectListener videoSelectListener;
    public List<String> imageList;
    public Adapter_Image(List<String> list, Context context, VideoSelectListener listener) {
        this.context = context;
        imageList = list;
        videoSelectListener = listener;
    }

    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_imges, viewGroup, false));
    }

    /**
     * The lint suppression covers the unused bind-position parameter, since the holder's adapter
     * position is read instead.
     */
    public void onBindViewHolder(final VideoViewHolder videoViewHolder, @SuppressLint("RecyclerView") final int i) {
        // Hidden on every bind, so in this adapter action 3 never comes from a visible row.
        videoViewHolder.ll_download.setVisibility(View.GONE);
        // centerCrop fills the view and crops the overflow.
        Glide.with(context).load(imageList.get(videoViewHolder.getAdapterPosition())).centerCrop().into(videoViewHolder.img);
        videoViewHolder.img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (videoSelectListener != null) {
                    // getAdapterPosition is read when the tap happens; RecyclerView returns
                    // NO_POSITION (-1) if the holder is no longer bound to an item.
                    videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), 1);
                }
            }
        });
        videoViewHolder.ll_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (videoSelectListener != null) {
                    // Action 2 is share.
                    videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), 2);
                }
            }
        });
        videoViewHolder.ll_download.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (videoSelectListener != null) {
                    // Action 3 is download.
                    videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), 3);
                }
            }
        });
        videoViewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (videoSelectListener != null) {
                    // Action 4 is delete.
                    videoSelectListener.onVideoSelectListener(videoViewHolder.getAdapterPosition(), 4);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public interface VideoSelectListener {
        void onVideoSelectListener(int position, int action);
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public LinearLayout ll_main;
        public LinearLayout ll_share;
        public LinearLayout ll_download;
        public LinearLayout ll_delete;
        public VideoViewHolder(Context context, View view) {
            super(view);
            img = view.findViewById(R.id.img);
            ll_main = view.findViewById(R.id.ll_main);
            ll_share = view.findViewById(R.id.ll_share);
            ll_download = view.findViewById(R.id.ll_download);
            ll_delete = view.findViewById(R.id.ll_delete);
        }
    }
}
