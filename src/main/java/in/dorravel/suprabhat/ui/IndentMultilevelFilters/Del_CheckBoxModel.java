package in.dorravel.suprabhat.ui.IndentMultilevelFilters;

/**
 * One entry of a level filter spinner: a level name and whether it is checked.
 */
public class Del_CheckBoxModel {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
