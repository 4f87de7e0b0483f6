package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.objects;

import java.util.ArrayList;

/**
 * Root of the remote config response: {"addDatas": [...]}.
 */
public class MetaValuesData {
    public ArrayList<AddData> addDatas;
}
