/*
 * Holds one level's name, the names listed beneath it and a checked flag, and can travel between
 * Android components as a Parcelable. writeToParcel writes the name, the list and the flag, and
 * the Parcel constructor reads them back in that same order, so the two must change together.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LevelMapModel implements Parcelable {
    private String levelName;
    /**
     * The getter and setter hand over this list itself, so changes made through either side show
     * up here.
     */
    private ArrayList<String> downHierarchy;
    private boolean isChecked;

    public LevelMapModel(String levelName, ArrayList<String> downHierarchy, boolean isChecked) {
        this.levelName = levelName;
        this.downHierarchy = downHierarchy;
        this.isChecked = isChecked;
    }

    public ArrayList<String> getDownHierarchy() {
        return downHierarchy;
    }

    public String getLevelName() {
        return levelName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDownHierarchy(ArrayList<String> downHierarchy) {
        this.downHierarchy = downHierarchy;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.levelName);
        dest.writeStringList(this.downHierarchy);
        // The flag goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected LevelMapModel(Parcel in) {
        this.levelName = in.readString();
        this.downHierarchy = in.createStringArrayList();
        // Any non-zero byte reads back as true.
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances, so it must stay
     * public and keep that name.
     */
    public static final Parcelable.Creator<LevelMapModel> CREATOR = new Parcelable.Creator<LevelMapModel>() {
        @Override
        public LevelMapModel createFromParcel(Parcel source) {
            return new LevelMapModel(source);
        }

        @Override
        public LevelMapModel[] newArray(int size) {
            return new LevelMapModel[size];
        }
    };
}
