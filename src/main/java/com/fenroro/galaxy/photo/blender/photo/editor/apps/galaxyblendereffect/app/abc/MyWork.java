/*
 * Lists pictures in a two-column grid and routes taps on them. For tabtype 2 it reads PNG files
 * from the app's work folder, newest first, and reloads them when Home.Flag_Mywork is set. For
 * tabtype 1 it fetches a JSON list of paths from the server and turns each into a full URL. The
 * adapter and the tap handler share imageList, so a tapped position indexes it directly and a
 * delete removes the entry from both. Idea images are downloaded through Glide and saved to a file
 * before anything is shared.
 */
package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.ChangeConstants;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Utils;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.Adapter_Image;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.Adapter_State_Image;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.databinding.MyworkAlbumBinding;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Album screen. tabtype 2 lists the saved work, newest first; tabtype 1 lists the server's idea
 * images. A tap opens IdeaWall on the list at that position.
 */
public class MyWork extends LocalActivity implements Adapter_Image.VideoSelectListener, Adapter_State_Image.StatusImgSelectListener {
    MyworkAlbumBinding binding;
    /**
     * 2 means saved work and is the default when the extra is missing; any other value shows the
     * server ideas.
     */
    int tabtype;
    ArrayList<String> imageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyworkAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.llAd.setVisibility(View.GONE);
        tabtype = getIntent().getIntExtra("tabtype", 2);
        ((TextView) findViewById(R.id.header_name)).setText(tabtype == 2 ? "My Work" : "Ideas");
        findViewById(R.id.ll_next).setVisibility(View.INVISIBLE);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both tabs offer the same create button, which calls StartBlend just as Home's start
        // button does.
        binding.llCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartBlend();
            }
        });
        binding.recyclerViewVideo.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        if (tabtype == 2) {
            LoadMyWork();
        } else {
            LoadIdeas();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // IdeaWall sets the flag after a delete.
        if (tabtype == 2 && Home.Flag_Mywork == 1) {
            // The flag is cleared before reloading, so one delete causes one reload; the ideas tab
            // never looks at it.
            Home.Flag_Mywork = 0;
            LoadMyWork();
        }
    }

    private void LoadMyWork() {
        // The list is cleared first because onResume calls this method again on the same list
        // object.
        imageList.clear();
        // listFiles returns null when the folder is missing or unreadable, and the grid then gets
        // an empty list.
        File[] files = new File(ChangeConstants.getDir_My(getActivity())).listFiles();
        if (files != null) {
            // Sorts by lastModified in descending order: a file modified at 2000 ms comes before
            // one modified at 1000 ms.
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File file : files) {
                // Only names ending in .png are listed; any other files in the folder are left
                // out.
                if (file.getName().endsWith(".png")) {
                    imageList.add(file.getAbsolutePath());
                }
            }
        }
        binding.recyclerViewVideo.setAdapter(new Adapter_Image(imageList, getActivity(), this));
    }

    /**
     * The server lists its ideas as a JSON array of paths of the full ("_o") images.
     */
    private void LoadIdeas() {
        // Without a connection no request is made and no adapter is set, so the grid stays empty.
        if (!Utils.isInternetConnected(getActivity())) {
            Toast.makeText(getApplicationContext(), "Please Connect the Internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        new AsyncHttpClient().get(ChangeConstants.getServerUrlPath("wallpaper/ideas/ideas.json"), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    // A body that is not a JSON array of strings lands in the catch block. The
                    // adapter is still set with whatever was added before the failure.
                    List<String> paths = new Gson().fromJson(new String(responseBody, "UTF-8"),
                            new TypeToken<List<String>>() {
                            }.getType());
                    for (String path : paths) {
                        imageList.add(ChangeConstants.getServerUrlPath(path));
                    }
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                binding.recyclerViewVideo.setAdapter(new Adapter_State_Image(imageList, getActivity(), MyWork.this));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failed request is only logged, and the grid stays without an adapter.
                Debug.e(TAG, "ideas: " + error);
            }
        });
    }

    @Override
    public void onVideoSelectListener(int position, int action) {
        // Negative positions are ignored before any list access.
        if (position < 0) {
            return;
        }
        if (action == 1) {
            Intent intent = new Intent(getActivity(), IdeaWall.class);
            // A copy of the list is passed, so IdeaWall gets the list as it stands at the moment
            // of the tap.
            intent.putStringArrayListExtra("imagepager", new ArrayList<>(imageList));
            intent.putExtra("currentPos", position);
            intent.putExtra("tabtype", tabtype);
            startActivity(intent);
        } else if (tabtype == 1) {
            // Share (2) and download (3) save a copy as IdeaWall does; share then sends the copy.
            SaveIdea(imageList.get(position), action == 2);
        } else if (action == 2) {
            // Saved work is shared straight from its file path, with no copy made.
            ChangeConstants.ShareImage(getActivity(), imageList.get(position));
        } else if (action == 4) {
            // The row is removed only when the file was actually deleted; otherwise the list and
            // the grid stay unchanged.
            if (new File(imageList.get(position)).delete()) {
                imageList.remove(position);
                binding.recyclerViewVideo.getAdapter().notifyItemRemoved(position);
            }
        }
    }

    private void SaveIdea(String url, final boolean share) {
        if (!Utils.isInternetConnected(getActivity())) {
            Toast.makeText(getApplicationContext(), "Please Connect the Internet.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is dismissed in both the ready and the failed callback, so it closes however
        // the load ends.
        Utils.progressDialog(getActivity());
        Glide.with(getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Utils.progressDialogDismiss();
                // The file is named IMG_ plus the current time in whole seconds and saved as PNG
                // at quality 100. A null path means the save failed, and nothing is then shared.
                String path = Utils.savePicture(getActivity(), resource, "IMG_" + System.currentTimeMillis() / 1000, 100, "png");
                if (path == null) {
                    Toast.makeText(getApplicationContext(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(getApplicationContext(), "Download completed.", Toast.LENGTH_SHORT).show();
                if (share) {
                    ChangeConstants.ShareImage(getActivity(), path);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Utils.progressDialogDismiss();
            }

            // Nothing needs releasing here, because the bitmap is used only inside
            // onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
