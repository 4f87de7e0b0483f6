/*
 * Lists image paths as thumbnails, each with share, download and delete controls. Every tap goes
 * through one listener method with a type code: 1 for the image, 2 for share, 3 for download and 4
 * for delete. Glide loads each thumbnail from a path derived from its entry, with the launcher
 * icon shown until the load ends. The delete control is hidden on each bind. The list is the
 * caller's own, so edits to it show only after the adapter is notified.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;

import java.util.List;

public class Adapter_State_Image extends RecyclerView.Adapter<Adapter_State_Image.VideoViewHolder> {
    StatusImgSelectListener imgSelectListener;
    Context context;
    public List<String> imageList;

    public Adapter_State_Image(List<String> imageList, Context activity, StatusImgSelectListener listener) {
        this.context = activity;
        this.imageList = imageList;
        this.imgSelectListener = listener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imges, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, final int position) {

        // Set first on every bind, so recycled rows hide the delete control as well.
        holder.ll_delete.setVisibility(View.GONE);

        // String.replace swaps every "_o", not just the first. For example, "dir_o/a_o.jpg"
        // becomes "dir_t/a_t.jpg", and a path with no "_o" loads as it is.
        String imgPath = imageList.get(position).replace("_o", "_t");
        // centerCrop fills the view and cuts off whatever doesn't fit, while the placeholder stays
        // until the load ends.
        Glide.with(context).load(imgPath).centerCrop().
                placeholder(R.mipmap.ic_launcher).into(holder.img);

        holder.img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With a null listener the tap is ignored; each control's listener sends the same
                // position with its own code.
                if (imgSelectListener != null) {
                    imgSelectListener.onVideoSelectListener(position, 1);
                }
            }
        });

        holder.ll_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgSelectListener != null) {
                    imgSelectListener.onVideoSelectListener(position, 2);
                }
            }
        });

        holder.ll_download.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgSelectListener != null) {
                    imgSelectListener.onVideoSelectListener(position, 3);
                }
            }
        });

        // Wired like the others even though the control was set to GONE above.
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imgSelectListener != null) {
                    imgSelectListener.onVideoSelectListener(position, 4);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list, so adding or removing entries there needs a notify
        // call before rows match.
        return imageList.size();
    }

    /**
     * The position is an index into imageList, and type is one of 1 to 4.
     */
    public interface StatusImgSelectListener {
        void onVideoSelectListener(int position, int type);
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_main;
        public ImageView img;
        public LinearLayout ll_share, ll_download, ll_delete;

        /**
         * Silences lint's check that the view types found match the declared field types.
         */
        @SuppressLint("WrongViewCast")
        public VideoViewHolder(Context context, View view) {
            super(view);
            this.img = view.findViewById(R.id.img);
            this.ll_main = view.findViewById(R.id.ll_main);
            this.ll_share = view.findViewById(R.id.ll_share);
            this.ll_download = view.findViewById(R.id.ll_download);
            this.ll_delete = view.findViewById(R.id.ll_delete);
        }
    }
}
