package com.fenroro.galaxy.photo.blender.photo.editor.apps.galaxyblendereffect.Basic.objects;

/**
 * One app entry of the remote config. Gson fills the fields by name; numbers arrive as text.
 */
public class AddData {
    public String appUrl;
    public String app_update;
    public String app_counter;
    public String a_type;
    public String a_loader;
    public String a_admob_id;
    public String a_adx_id;
    public String b_type;
    public String b_loader;
    public String b_admob_id;
    public String b_adx_id;
    public String n_type;
    public String n_loader;
    public String n_admob_id;
    public String n_adx_id;
    public String i_type;
    public String i_loader;
    public String i_admob_id;
    public String i_adx_id;
    public String r_type;
    public String r_loader;
    public String r_admob_id;
    public String r_adx_id;
}
