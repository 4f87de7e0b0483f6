package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Debug;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.Tills.Utils;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.R;
import com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.app.abc.adapter.Adapter_Emoji;

import java.util.ArrayList;

/**
 * Lists the images of the category that the editor stored in pref "EMOJI_TYPE" (one assets folder
 * each) and returns the tapped one as "emoji_path" with RESULT_OK.
 */
public class EmojisData extends LocalActivity implements Adapter_Emoji.StickerSelectListener {
    ArrayList<String> emojiList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emojis_data);
        String type = Utils.getPref(getActivity(), "EMOJI_TYPE", "background");
        ((TextView) findViewById(R.id.header_name)).setText(type);
        // The header's next button has no use on this screen, so it is hidden but still takes up
        // its space.
        findViewById(R.id.ll_next).setVisibility(View.INVISIBLE);
        findViewById(R.id.ll_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // If the folder cannot be listed, the exception is only logged and the grid gets an empty
        // list.
        try {
            for (String name : getAssets().list(type)) {
                emojiList.add("file:///android_asset/" + type + "/" + name);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_emoji);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(new Adapter_Emoji(emojiList, getActivity(), this));
    }

    @Override
    public void onStickerSelectListener(int position, int action) {
        Intent intent = new Intent();
        intent.putExtra("emoji_path", emojiList.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }
}
