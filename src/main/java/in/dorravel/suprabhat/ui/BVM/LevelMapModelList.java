/*
 * Wraps a list of LevelMapModel so the whole list can be passed as one Parcelable. writeTypedList
 * has each element write itself, and createTypedArrayList rebuilds each element through
 * LevelMapModel.CREATOR.
 */
package in.dorravel.suprabhat.ui.BVM;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LevelMapModelList implements Parcelable {
    private ArrayList<LevelMapModel> levelMapModels;

    public LevelMapModelList(ArrayList<LevelMapModel> levelMapModels) {
        this.levelMapModels = levelMapModels;
    }

    public ArrayList<LevelMapModel> getLevelMapModels() {
        return levelMapModels;
    }

    public void setLevelMapModels(ArrayList<LevelMapModel> levelMapModels) {
        this.levelMapModels = levelMapModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and reads back as null.
        dest.writeTypedList(this.levelMapModels);
    }

    protected LevelMapModelList(Parcel in) {
        // Must read exactly what writeToParcel wrote, in the same typed-list form.
        this.levelMapModels = in.createTypedArrayList(LevelMapModel.CREATOR);
    }

    public static final Parcelable.Creator<LevelMapModelList> CREATOR = new Parcelable.Creator<LevelMapModelList>() {
        @Override
        public LevelMapModelList createFromParcel(Parcel source) {
            return new LevelMapModelList(source);
        }

        @Override
        public LevelMapModelList[] newArray(int size) {
            return new LevelMapModelList[size];
        }
    };
}
