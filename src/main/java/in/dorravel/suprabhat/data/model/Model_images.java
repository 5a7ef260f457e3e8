/*
 * Pairs a folder string with a list of image path strings. Both fields stay null until their
 * setters run, and the list is kept by reference.
 */
package in.dorravel.suprabhat.data.model;

import java.util.ArrayList;

public class Model_images {

    String str_folder;
    ArrayList<String> al_imagepath;

    public ArrayList<String> getAl_imagepath() {
        return al_imagepath;
    }

    public void setAl_imagepath(ArrayList<String> al_imagepath) {
        this.al_imagepath = al_imagepath;
    }

    public String getStr_folder() {
        return str_folder;
    }

    public void setStr_folder(String str_folder) {
        this.str_folder = str_folder;
    }


}
