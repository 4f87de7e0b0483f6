/*
 * Shows FilterModel entries as preview tiles. Each entry's Filter string is looked up at bind time
 * as a drawable resource name in this app's package and loaded with Glide, with a placeholder
 * frame shown while it loads. The tile background shows the accent color for selected entries and
 * the primary color otherwise. A tap reports the position with action 1 to GPUSelectListener.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.AdpModel.FilterModel;

import java.util.ArrayList;

public class Adapter_GPU extends RecyclerView.Adapter<Adapter_GPU.GPUViewHolder> {
    Context context;
    GPUSelectListener gPUSelectListener;
    public ArrayList<FilterModel> gpuList;
    public Adapter_GPU(ArrayList<FilterModel> list, Context context, GPUSelectListener listener) {
        this.context = context;
        gpuList = list;
        gPUSelectListener = listener;
    }

    public GPUViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GPUViewHolder(context, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_effect, viewGroup, false));
    }

    public void onBindViewHolder(GPUViewHolder holder, final int i) {
        try {
            // getIdentifier returns 0 when the package has no drawable with that name.
            int resFilter = context.getResources().getIdentifier(gpuList.get(i).Filter, "drawable", context.getPackageName());
            Glide.with(context).load(resFilter).placeholder(R.drawable.bg_frame_broder).into(holder.img);
        } catch (Exception e) {
            // An exception during lookup or loading is only logged, and the row still gets its
            // selection color and click listener below.
            Debug.PrintException(e);
        }

        // Both branches set a color because recycled holders keep whatever background was set
        // last.
        if (gpuList.get(i).isSelected) {
            holder.frm_main.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            holder.frm_main.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
        holder.img.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (gPUSelectListener != null) {
                    gPUSelectListener.onGPUSelectListener(i, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return gpuList.size();
    }

    public interface GPUSelectListener {
        void onGPUSelectListener(int position, int action);
    }

    public static class GPUViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public FrameLayout frm_main;

        public GPUViewHolder(Context context, View view) {
            super(view);
            img = view.findViewById(R.id.img);
            frm_main = view.findViewById(R.id.frm_main);
        }
    }
}
