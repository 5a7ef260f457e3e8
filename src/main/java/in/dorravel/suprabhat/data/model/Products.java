/*
 * Pairs an int image resource with a display name; both are set once in the constructor and only
 * read afterwards.
 */
package in.dorravel.suprabhat.data.model;

public class Products {
    private final int imageResource;
    private final String imageName;

    public Products(int imageResource, String imageName) {
        this.imageResource = imageResource;
        this.imageName = imageName;
    }

    public String getImageName() {
        return imageName;
    }

    public int getImageResource() {
        return imageResource;
    }
}
