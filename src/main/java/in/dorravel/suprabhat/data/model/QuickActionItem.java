/*
 * Holds the data for one quick-action entry: an int action id, an int image id and a String label,
 * all set through the constructor and changeable through setters.
 */
package in.dorravel.suprabhat.data.model;

public class QuickActionItem {
    int actionId;
    int imageId;
    /**
     * Despite its name, labelId holds a String, not an int like the two ids above.
     */
    String labelId;

    public QuickActionItem(int actionId, int imageId, String labelId) {
        this.actionId = actionId;
        this.imageId = imageId;
        this.labelId = labelId;
    }

    public int getActionId() {
        return actionId;
    }

    public int getImageId() {
        return imageId;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }
}
