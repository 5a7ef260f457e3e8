/*
 * Holds a single shift and route name string behind a plain getter and setter.
 */
package in.dorravel.suprabhat.data.model;

public class ShiftAndRoutePojo {
    private String shiftRouteName;

    public String getShiftRouteName() {
        return shiftRouteName;
    }

    public void setShiftRouteName(String shiftRouteName) {
        this.shiftRouteName = shiftRouteName;
    }
}
