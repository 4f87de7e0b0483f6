/*
 * Shows shape entries as image tiles in a RecyclerView, highlights entries whose isSelected flag
 * is set, and reports taps to a listener. Row 0 always shows a built-in drawable. Every other row
 * loads its image from the app's assets under shape/ plus the entry's path. The adapter keeps the
 * caller's list itself, so flag changes show only after the adapter is notified and rows rebind.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.AdpModel.EffectModel;

import java.util.ArrayList;

public class Adapter_Shape extends RecyclerView.Adapter<Adapter_Shape.ShapeViewHolder> {
    /**
     * Shared with the caller, so the caller and this adapter see the same entries and flags.
     */
    public ArrayList<EffectModel> shapeList;
    ShapeSelectListener shapeSelectListener;
    Context context;

    public Adapter_Shape(ArrayList<EffectModel> shapeList, Context activity, ShapeSelectListener shapeSelectListener) {
        this.context = activity;
        this.shapeList = shapeList;
        this.shapeSelectListener = shapeSelectListener;
    }

    @NonNull
    @Override
    public ShapeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShapeViewHolder(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_echo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShapeViewHolder holder, final int position) {

        // Both branches set the background, so a recycled holder never keeps another row's
        // highlight.
        if (shapeList.get(position).isSelected) {
            holder.frm_main.setBackgroundColor(context.getResources().getColor((R.color.colorAccent)));
        } else {
            holder.frm_main.setBackgroundColor(context.getResources().getColor((R.color.colorPrimary)));
        }

        // Row 0 ignores its entry's path and always shows the same drawable.
        if (position == 0) {
            Glide.with(context).load(R.drawable.ic_trans).centerInside().into(holder.img);
        } else {
            Glide.with(context).load(Uri.parse("file:///android_asset/shape/") + shapeList.get(position).path).centerInside().into(holder.img);
        }

        holder.img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (shapeSelectListener != null) {
                    // Sends the position bound when this listener was set, always with type 1.
                    shapeSelectListener.onShapeSelectListener(position, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return shapeList.size();
    }

    /**
     * Receives an index into shapeList and a type code, which this adapter only sends as 1.
     */
    public interface ShapeSelectListener {
        void onShapeSelectListener(int position, int type);
    }

    public static class ShapeViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public FrameLayout frm_main;

        public ShapeViewHolder(Context context, View view) {
            super(view);
            this.img = view.findViewById(R.id.img);
            this.frm_main = view.findViewById(R.id.frm_main);
        }
    }
}
