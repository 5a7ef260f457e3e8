/*
 * Pairs one image file with its name, a customer id, an S3 URL and a flag marking signature
 * images. All five values are set together through the constructor and can be changed later
 * through setters.
 */
package in.dorravel.suprabhat.data.model;

import java.io.File;

public class ModelForBVMBulkImagesSequenceHolder {

    private String imageName = "";
    /**
     * Holds a File object, not a name string, despite the field name.
     */
    private File fileName = null;
    private String custId = "";
    private String s3Url = "";
    private boolean signatureImage = false;

    /**
     * As the only constructor, this overwrites every default above, so the initializers never show
     * through. A null argument leaves that field null.
     */
    public ModelForBVMBulkImagesSequenceHolder(String imageName, File fileName, String custId, String s3Url, boolean signatureImage) {
        this.imageName = imageName;
        this.fileName = fileName;
        this.custId = custId;
        this.s3Url = s3Url;
        this.signatureImage = signatureImage;
    }

    public String getCustId() {
        return custId;
    }

    public File getFileName() {
        return fileName;
    }

    public String getImageName() {
        return imageName;
    }

    public String getS3Url() {
        return s3Url;
    }

    public boolean isSignatureImage() {
        return signatureImage;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setFileName(File fileName) {
        this.fileName = fileName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setS3Url(String s3Url) {
        this.s3Url = s3Url;
    }

    public void setSignatureImage(boolean signatureImage) {
        this.signatureImage = signatureImage;
    }
}
